// Stand-in of Minecraft's Blocks: those the example host lays.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block SHORT_GRASS = new Block();
    public static final Block FERN = new Block();
    public static final Block POPPY = new Block();
}
