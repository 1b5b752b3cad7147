// Stand-in of NeoForge's ModConfigSpec, handing its work on to night-config.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

public class ModConfigSpec extends ConfigSpec {
    private Config values;

    public void acceptConfig(Config config) {
        correct(config);
        values = config;
    }

    public static class Builder {
        private final ModConfigSpec built = new ModConfigSpec();
        private String section = "";

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            section = section.replaceAll("[^.]+\\.$", "");
            return this;
        }

        /**
         * Ignores the text, which NeoForge attaches to the next defined value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            String path = section + name;
            built.defineInRange(path, defaultValue, min, max);
            // get() reads the accepted config on every call, where NeoForge caches it until the
            // next reload.
            return () -> built.values.get(path);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(
                String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            String path = section + name;
            built.defineList(path, defaultValue, elementValidator);
            return () -> built.values.get(path);
        }

        public ModConfigSpec build() {
            return built;
        }
    }

    public interface ConfigValue<T> {
        T get();
    }

    public interface IntValue extends ConfigValue<Integer> {
    }
}
