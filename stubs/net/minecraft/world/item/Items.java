// Stand-in of Minecraft's Items: the six hoes.
package net.minecraft.world.item;

public final class Items {
    public static final Item WOODEN_HOE = new Item(59);
    public static final Item STONE_HOE = new Item(131);
    public static final Item IRON_HOE = new Item(250);
    public static final Item GOLDEN_HOE = new Item(32);
    public static final Item DIAMOND_HOE = new Item(1561);
    public static final Item NETHERITE_HOE = new Item(2031);
}
