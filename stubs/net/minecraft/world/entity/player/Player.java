// Stand-in of Minecraft's Player, in "survival", "creative" or "spectator" mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(ItemStack getMainHandItem, String gameMode) {
    public static InteractionHand getSlotForHand(InteractionHand hand) {
        return hand;
    }

    public boolean isSpectator() {
        return gameMode.equals("spectator");
    }

    /**
     * Each call builds new Abilities, so changes don't persist, unlike the game's player.
     */
    public Abilities getAbilities() {
        Abilities abilities = new Abilities();
        abilities.instabuild = gameMode.equals("creative");
        return abilities;
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
