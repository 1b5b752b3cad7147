// Stand-in of Minecraft's Player, in "survival", "creative" or "spectator" mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final ItemStack mainHand;
    private final String gameMode;
    private final Abilities abilities = new Abilities();

    public Player(ItemStack mainHand, String gameMode) {
        this.mainHand = mainHand;
        this.gameMode = gameMode;
        abilities.instabuild = gameMode.equals("creative");
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return EquipmentSlot.MAINHAND;
    }

    public boolean isSpectator() {
        return gameMode.equals("spectator");
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
