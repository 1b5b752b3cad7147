// Stand-in of Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return isDamageableItem() && damage >= item.durability();
    }

    public boolean isDamageableItem() {
        return item.durability() > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Adds amount as given, even in creative or for undamageable items, unlike the game.
     */
    public void hurtAndBreak(int amount, Player player, InteractionHand slot) {
        damage += amount;
    }
}
