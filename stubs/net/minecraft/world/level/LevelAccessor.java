// Stand-in of Minecraft's LevelAccessor: a client or server level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
