/*
 * Drives Config and ModEvents through the stub host, whose static block constructs SoloSleeper so
 * ModLoadingContext holds the spec that load and Server.read fill.
 */
package fr.teltavel;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.Test;

public class SoloSleeperTest {
    static {
        new SoloSleeper();
    }

    private static void load(String values) {
        Config.onLoad(new ModConfigEvent.Loading(Server.read("[\"SoloSleeper Config\"]\n" + values)));
    }

    @Test
    public void configReloadsForItsOwnSpecOnlyWithDefaults() {
        load("maxAcceleration = 7");
        // read corrects the shared spec at once, yet Config keeps 7 until a reload of this config,
        // and events for the unrelated other change nothing.
        var config = Server.read("[\"SoloSleeper Config\"]\nmaxAcceleration = 201");
        var other = new ModConfig(new ForgeConfigSpec());
        Config.onLoad(new ModConfigEvent.Loading(other));
        Config.onReload(new ModConfigEvent.Reloading(other));
        assertEquals(7, Config.maxAcceleration);
        // 201 is out of range, so the test expects the default 20.
        Config.onReload(new ModConfigEvent.Reloading(config));
        assertEquals(20, Config.maxAcceleration);
    }

    @Test
    public void overworldSleepersSpeedUpTheNightWithinTheShareAndTheCap() {
        load("minPlayerPercentage = 50\nmultiplierPerPlayer = 2.0");
        // 2 of 3 asleep passes 50%, so 2 sleepers times 2.0 add 4 ticks to the normal one.
        assertEquals(13000 + 2 * 2 + 1, Server.tick(Server.server(3, 2)));
        assertEquals(13001, Server.tick(Server.server(3, 1)));
        var server = Server.server(1, 0);
        server.m_6846_().m_11314_().add(new ServerPlayer(() -> "the_nether", true));
        assertEquals(13001, Server.tick(server));
        load("multiplierPerPlayer = 30.0\nmaxAcceleration = 10");
        server = Server.server(3, 2);
        // 60 extra ticks are capped, so the tick advances 10 in all.
        assertEquals(13000 + 9 + 1, Server.tick(server));
        server.overworld().m_8615_(23000);
        assertEquals(23001, Server.tick(server));
    }
}
