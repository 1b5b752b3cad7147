// Stand-in of Minecraft's BuiltInRegistries: Blocks by field name.
package net.minecraft.core.registries;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BuiltInRegistries {
    public static final Registry BLOCK = new Registry();

    public static final class Registry {
        public Optional<Block> getOptional(ResourceLocation id) {
            try {
                // Finds only the Blocks stub's fields, and only under minecraft, unlike the game's
                // full registry.
                return Optional.of((Block) Blocks.class.getField(id.path().toUpperCase()).get(null))
                        .filter(block -> id.namespace().equals("minecraft"));
            } catch (ReflectiveOperationException e) {
                return Optional.empty();
            }
        }
    }
}
