// Stand-in of NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.List;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, List<ModConfig> getConfigs) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Only appends; NeoForge also loads the file.
        getConfigs.add(new ModConfig(type, spec, modId));
    }
}
