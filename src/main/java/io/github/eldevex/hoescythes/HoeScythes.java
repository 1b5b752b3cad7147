/*
 * Mod entry point that registers the common config spec and rebuilds the cached clearable-block
 * set whenever that config loads or reloads.
 */
package io.github.eldevex.hoescythes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

@Mod(HoeScythes.MOD_ID)
public final class HoeScythes {
    public static final String MOD_ID = "hoescythes";

    public HoeScythes(IEventBus modEventBus, ModContainer modContainer) {
        // The radius values are read live, but the block list only takes effect through the
        // refresh calls below.
        modContainer.registerConfig(ModConfig.Type.COMMON, HoeScythesConfig.SPEC);
        modEventBus.addListener(HoeScythes::onConfigLoading);
        modEventBus.addListener(HoeScythes::onConfigReloading);
    }

    private static void onConfigLoading(ModConfigEvent.Loading event) {
        // Config events for another mod's config are ignored.
        if (MOD_ID.equals(event.getConfig().getModId())) {
            HoeScythesConfig.refreshClearableBlocks();
        }
    }

    private static void onConfigReloading(ModConfigEvent.Reloading event) {
        if (MOD_ID.equals(event.getConfig().getModId())) {
            HoeScythesConfig.refreshClearableBlocks();
        }
    }
}
