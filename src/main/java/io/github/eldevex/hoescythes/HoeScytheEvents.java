/*
 * Clears clearable blocks in a square around a block the player breaks on the server, but only
 * when the broken block is itself clearable and the main-hand hoe has a positive configured
 * radius. Each column checks three heights, and each extra block first goes through a fresh break
 * event so other listeners can cancel it. The CLEARING flag keeps those posted events from
 * spreading again. Outside creative mode, the hoe loses one durability per extra block, and
 * clearing stops once it breaks.
 */
package io.github.eldevex.hoescythes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = HoeScythes.MOD_ID)
public final class HoeScytheEvents {
    // Guards against re-entering the handler while surrounding blocks are being cleared.
    private static final ThreadLocal<Boolean> CLEARING = ThreadLocal.withInitial(() -> false);

    private HoeScytheEvents() {
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side levels are skipped; the pattern also binds the server level used for every
        // later lookup.
        if (CLEARING.get() || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Player player = event.getPlayer();
        if (player == null || player.isSpectator()) {
            return;
        }

        ItemStack hoe = player.getMainHandItem();
        int radius = HoeScythesConfig.getRadius(hoe.getItem());
        // A radius of 0 comes from non-hoe items or a hoe configured to 0. Radius 2 scans a 5x5
        // square, which is 24 columns besides the origin.
        if (radius <= 0 || !HoeScythesConfig.isClearable(event.getState())) {
            return;
        }

        BlockPos origin = event.getPos();
        // The flag is set before any event is posted, and the finally block clears it even if
        // breaking a block throws.
        CLEARING.set(true);
        try {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The origin column, including the blocks above and below the origin, is
                    // skipped.
                    if (x == 0 && z == 0) {
                        continue;
                    }
                    clearColumn(level, player, hoe, origin.offset(x, 0, z));
                    // A broken hoe leaves an empty stack, so the remaining columns are skipped.
                    if (hoe.isEmpty()) {
                        return;
                    }
                }
            }
        } finally {
            CLEARING.set(false);
        }
    }

    private static void clearColumn(
            ServerLevel level,
            Player player,
            ItemStack hoe,
            BlockPos center
    ) {
        // The three heights run from one block below the origin's level to one above it.
        for (int y = -1; y <= 1; y++) {
            BlockPos pos = center.offset(0, y, 0);
            BlockState state = level.getBlockState(pos);
            // The clearable check comes first, so no event is posted for other blocks. A canceled
            // event, from any listener, leaves that block in place.
            if (!HoeScythesConfig.isClearable(state)
                    || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) {
                continue;
            }

            // Passing true drops the block's items, and the player is credited as the breaker.
            level.destroyBlock(pos, true, player);
            if (!player.getAbilities().instabuild && hoe.isDamageableItem()) {
                hoe.hurtAndBreak(1, player, Player.getSlotForHand(InteractionHand.MAIN_HAND));
                if (hoe.isEmpty()) {
                    return;
                }
            }
        }
    }
}
