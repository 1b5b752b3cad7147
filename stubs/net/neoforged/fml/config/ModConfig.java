// Stand-in of NeoForge's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec getSpec, String getModId) {
    public String getFileName() {
        return getModId + "-" + type.name().toLowerCase() + ".toml";
    }

    /**
     * Only COMMON here; NeoForge's enum also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
