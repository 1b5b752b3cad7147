// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    final int durability;

    public Item(int durability) {
        this.durability = durability;
    }
}
