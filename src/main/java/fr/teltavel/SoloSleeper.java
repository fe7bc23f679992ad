/*
 * Registers the mod's common config spec with Forge's loading context when the mod is constructed.
 */
package fr.teltavel;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("solosleeper")
public class SoloSleeper {
    public SoloSleeper() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
