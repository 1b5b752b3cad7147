// Stand-in of Minecraft's Item: its durability, 0 where it takes no damage.
package net.minecraft.world.item;

public class Item {
    final int durability;

    public Item(int durability) {
        this.durability = durability;
    }
}
