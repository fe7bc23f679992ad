// Stand-in for Forge's ForgeConfigSpec: values read from TOML, defaults put back by NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

public class ForgeConfigSpec extends ConfigSpec {
    Config config;

    public void setConfig(Config config) {
        correct(config);
        this.config = config;
    }

    public static class Builder extends ForgeConfigSpec {
        private String section = "";

        /**
         * Unlike Forge, which nests pushed sections, this stub replaces the section, so only one
         * level exists.
         */
        public void push(String name) {
            section = name + ".";
        }

        public void pop() {
            section = "";
        }

        public Builder comment(String... lines) {
            return this;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            String path = section + key;
            super.defineInRange(path, defaultValue, min, max);
            return () -> config.get(path);
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            String path = section + key;
            super.defineInRange(path, defaultValue, min, max);
            return () -> config.get(path);
        }

        public ForgeConfigSpec build() {
            return this;
        }
    }

    public interface IntValue {
        int get();
    }

    public interface DoubleValue {
        double get();
    }
}
