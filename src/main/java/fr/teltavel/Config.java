/*
 * Declares three range-checked settings in a Forge config spec and copies their values into plain
 * static fields whenever a config built from that spec loads or reloads. Both event handlers call
 * cacheConfig, so readers such as ModEvents use the cached fields rather than querying the spec.
 */
package fr.teltavel;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "solosleeper", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // 1. Minimum Player Percentage (to start accelerating)
    // Default: 0 (triggers if 1 player sleeps, even if 100 are online)
    public static final ForgeConfigSpec.IntValue MIN_PLAYER_PERCENTAGE;

    // 2. Extra ticks added per sleeping player
    // Default: 5.0
    public static final ForgeConfigSpec.DoubleValue MULTIPLIER_PER_PLAYER;

    // 3. Max Cap (Safety limit)
    // Maximum speed multiplier, default: 20
    public static final ForgeConfigSpec.IntValue MAX_ACCELERATION;

    static {
        // Every define between this push and the pop below is grouped under this section name.
        BUILDER.push("SoloSleeper Config");

        MIN_PLAYER_PERCENTAGE = BUILDER
                .comment("Minimum percentage of players (0-100) that must be sleeping for acceleration to start.",
                        "Default: 0 (activates with just 1 player)")
                .defineInRange("minPlayerPercentage", 0, 0, 100);

        MULTIPLIER_PER_PLAYER = BUILDER
                .comment("Number of additional 'ticks' to add PER sleeping player.",
                        "Ex: 1.0 = 1 player adds 1 tick (x2 speed), 2 players add 2 ticks (x3 speed), etc.",
                        "Default: 5.0")
                .defineInRange("multiplierPerPlayer", 5.0, 0.0, 100.0);

        MAX_ACCELERATION = BUILDER
                .comment("MAXIMUM speed multiplier (e.g., 10 = 10x), regardless of the number of players.",
                        "Default: 20")
                .defineInRange("maxAcceleration", 20, 1, 200);

        BUILDER.pop();
    }

    /**
     * This is declared after the static block, so by textual initialisation order it is built only
     * once all three values are defined.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These cached copies stay at 0 until a loading event runs cacheConfig; with maxAcceleration
     * at 0, ModEvents computes a cap of -1 and adds nothing.
     */
    public static int minPlayerPercentage;
    public static double multiplierPerPlayer;
    public static int maxAcceleration;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event) {
        // The identity check ignores events for other configs on the same mod bus.
        if (event.getConfig().getSpec() == SPEC) {
            cacheConfig();
        }
    }

    @SubscribeEvent
    static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) {
            cacheConfig();
        }
    }

    private static void cacheConfig() {
        minPlayerPercentage = MIN_PLAYER_PERCENTAGE.get();
        multiplierPerPlayer = MULTIPLIER_PER_PLAYER.get();
        maxAcceleration = MAX_ACCELERATION.get();
    }
}
