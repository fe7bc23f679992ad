/*
 * On each tick's end phase, counts the players whose level key is Level.f_46428_ and those for
 * which m_5803_ is true, then advances that level's m_46468_ value through m_8615_ when the share
 * clears the threshold cached in Config.
 */
package fr.teltavel;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solosleeper")
public class ModEvents {

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Restricting the handler to END makes the body run once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = event.getServer();
        if (server == null) return;

        ServerLevel level = server.m_129880_(Level.f_46428_);
        if (level == null) return;

        // 1. STATE CHECK:
        // The mod is only active during the night
        if (!level.m_46462_()) {
            return;
        }

        long totalPlayers = 0;
        long sleeping = 0;

        // Count players in OVERWORLD
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (player.m_9236_().m_46472_() == Level.f_46428_) {
                totalPlayers++;
                if (player.m_5803_()) {
                    sleeping++;
                }
            }
        }

        // No players? Stop.
        if (totalPlayers == 0 || sleeping == 0) return;

        // 2. CONDITION CHECK (PERCENTAGE)
        double currentPercent = ((double) sleeping / totalPlayers) * 100.0;

        // For example, 1 of 3 players gives 33.3, which returns here against a setting of 50; the
        // default of 0 never returns.
        if (currentPercent < Config.minPlayerPercentage) {
            return;
        }

        // 3. CALCULATION (CONFIGURABLE)
        long extra = (long) (sleeping * Config.multiplierPerPlayer);

        // Max Acceleration (Safety Cap)
        long maxExtraTicks = Config.maxAcceleration - 1;

        // Apply cap if exceeded
        if (extra > maxExtraTicks) {
            // For example, 4 sleepers at 5.0 give 20, which is above the default cap of 20 minus
            // 1, so 19 is used.
            extra = maxExtraTicks;
        }

        // 4. TIME MANIPULATION
        if (extra > 0) {
            // The cast truncates, so 1 sleeper at 0.3 gives 0 and nothing is added.
            level.m_8615_(level.m_46468_() + extra);
        }
    }
}
