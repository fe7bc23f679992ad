// The example host (Forge and a Minecraft server) that the README runs.
package fr.teltavel;

import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class Server {
    static ModConfig read(String toml) {
        ModLoadingContext.config.getSpec().setConfig(new TomlParser().parse(toml));
        return ModLoadingContext.config;
    }

    static MinecraftServer server(int online, int asleep) {
        var overworld = new ServerLevel(13000);
        var players = new PlayerList(new ArrayList<>());
        for (int i = 0; i < online; i++) {
            players.m_11314_().add(new ServerPlayer(overworld, i < asleep));
        }
        return new MinecraftServer(overworld, players);
    }

    static long tick(MinecraftServer server) {
        ModEvents.onServerTick(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        server.overworld().m_8615_(server.overworld().m_46468_() + 1);
        ModEvents.onServerTick(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        return server.overworld().m_46468_();
    }

    public static void main(String[] args) throws Exception {
        new SoloSleeper();
        Config.onLoad(new ModConfigEvent.Loading(read(Files.readString(Path.of(args[0])))));
        var server = server(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        for (int ticks = 1; server.overworld().m_46462_(); ticks++) {
            Thread.sleep(50);
            long time = tick(server);
            if (ticks % 20 == 0) {
                System.out.println("time " + time);
                Config.onReload(new ModConfigEvent.Reloading(read(Files.readString(Path.of(args[0])))));
            }
        }
    }
}
