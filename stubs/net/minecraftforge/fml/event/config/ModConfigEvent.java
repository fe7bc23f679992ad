// Stand-in for Forge's ModConfigEvent.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public interface ModConfigEvent {
    /**
     * Records here do not extend ModConfigEvent, unlike Forge's subclasses.
     */
    record Loading(ModConfig getConfig) {
    }

    record Reloading(ModConfig getConfig) {
    }
}
