/*
 * Declares the config: one radius per vanilla hoe tier, from 0 to 32, and a list of block id
 * strings. Radii are read from the spec on each getRadius call. The block list is turned into a
 * Set of blocks only when refreshClearableBlocks runs, so isClearable rejects every block until
 * the first refresh. Entries that fail to parse, or that name no registered block, are dropped
 * without error.
 */
package io.github.eldevex.hoescythes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class HoeScythesConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue WOODEN_HOE_RADIUS;
    public static final ModConfigSpec.IntValue STONE_HOE_RADIUS;
    public static final ModConfigSpec.IntValue IRON_HOE_RADIUS;
    public static final ModConfigSpec.IntValue GOLDEN_HOE_RADIUS;
    public static final ModConfigSpec.IntValue DIAMOND_HOE_RADIUS;
    public static final ModConfigSpec.IntValue NETHERITE_HOE_RADIUS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> CLEARABLE_BLOCKS;

    private static final List<String> DEFAULT_CLEARABLE_BLOCKS = List.of(
            "minecraft:short_grass",
            "minecraft:tall_grass",
            "minecraft:fern",
            "minecraft:large_fern",
            "minecraft:seagrass",
            "minecraft:tall_seagrass"
    );

    /**
     * This starts empty and is swapped for a new set on each refresh rather than changed in place.
     */
    private static Set<Block> clearableBlocks = Set.of();

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("hoes");
        // A radius of 0 turns clearing off for that tier. At the maximum of 32 the square is
        // 65x65, which is 4225 columns of up to three blocks each.
        WOODEN_HOE_RADIUS = builder
                .comment("Radius for wooden hoes. Area size is radius * 2 + 1. Default 1 = 3x3.")
                .defineInRange("woodenHoeRadius", 1, 0, 32);
        STONE_HOE_RADIUS = builder
                .comment("Radius for stone hoes. Area size is radius * 2 + 1. Default 1 = 3x3.")
                .defineInRange("stoneHoeRadius", 1, 0, 32);
        IRON_HOE_RADIUS = builder
                .comment("Radius for iron hoes. Area size is radius * 2 + 1. Default 2 = 5x5.")
                .defineInRange("ironHoeRadius", 2, 0, 32);
        GOLDEN_HOE_RADIUS = builder
                .comment("Radius for golden hoes. Area size is radius * 2 + 1. Default 2 = 5x5.")
                .defineInRange("goldenHoeRadius", 2, 0, 32);
        DIAMOND_HOE_RADIUS = builder
                .comment("Radius for diamond hoes. Area size is radius * 2 + 1. Default 3 = 7x7.")
                .defineInRange("diamondHoeRadius", 3, 0, 32);
        NETHERITE_HOE_RADIUS = builder
                .comment("Radius for netherite hoes. Area size is radius * 2 + 1. Default 4 = 9x9.")
                .defineInRange("netheriteHoeRadius", 4, 0, 32);
        builder.pop();

        builder.push("blocks");
        // An empty list is allowed and turns clearing off entirely; isString rejects non-string
        // entries during validation.
        CLEARABLE_BLOCKS = builder
                .comment("Block ids hoes can clear. Add entries like \"minecraft:poppy\" to allow clearing flowers. Invalid ids are ignored.")
                .defineListAllowEmpty("clearableBlocks", DEFAULT_CLEARABLE_BLOCKS, HoeScythesConfig::isString);
        builder.pop();

        SPEC = builder.build();
    }

    private HoeScythesConfig() {
    }

    public static int getRadius(Item hoe) {
        // Items are compared by identity, so only these six vanilla hoes get a radius.
        if (hoe == Items.WOODEN_HOE) {
            return WOODEN_HOE_RADIUS.get();
        }
        if (hoe == Items.STONE_HOE) {
            return STONE_HOE_RADIUS.get();
        }
        if (hoe == Items.IRON_HOE) {
            return IRON_HOE_RADIUS.get();
        }
        if (hoe == Items.GOLDEN_HOE) {
            return GOLDEN_HOE_RADIUS.get();
        }
        if (hoe == Items.DIAMOND_HOE) {
            return DIAMOND_HOE_RADIUS.get();
        }
        if (hoe == Items.NETHERITE_HOE) {
            return NETHERITE_HOE_RADIUS.get();
        }
        // Every other item gets 0, which stops the break handler before any scan.
        return 0;
    }

    public static boolean isClearable(BlockState state) {
        // Only the block is checked, so every state of a listed block counts, such as both halves
        // of tall grass.
        return clearableBlocks.contains(state.getBlock());
    }

    public static void refreshClearableBlocks() {
        Set<Block> parsedBlocks = new HashSet<>();
        for (String rawBlockId : CLEARABLE_BLOCKS.get()) {
            // Trimming lets entries like " minecraft:fern " still match. tryParse gives null for
            // malformed text, and that entry is skipped.
            ResourceLocation blockId = ResourceLocation.tryParse(rawBlockId.trim());
            if (blockId == null) {
                continue;
            }
            // Ids that parse but name no registered block are skipped the same way.
            BuiltInRegistries.BLOCK.getOptional(blockId).ifPresent(parsedBlocks::add);
        }
        // The HashSet merges duplicate entries before the immutable copy is published.
        clearableBlocks = Set.copyOf(parsedBlocks);
    }

    /**
     * This checks each list element's type and nothing about its content.
     */
    private static boolean isString(Object value) {
        return value instanceof String;
    }
}
