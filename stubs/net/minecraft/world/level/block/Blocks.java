// Stand-in of Minecraft's Blocks: air, the mod's default plants and the poppy.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block SHORT_GRASS = new Block();
    public static final Block TALL_GRASS = new Block();
    public static final Block FERN = new Block();
    public static final Block LARGE_FERN = new Block();
    public static final Block SEAGRASS = new Block();
    public static final Block TALL_SEAGRASS = new Block();
    public static final Block POPPY = new Block();
}
