// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

public record Item(int durability) {
}
