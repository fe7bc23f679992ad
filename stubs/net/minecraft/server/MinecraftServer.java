// Stand-in for Minecraft's MinecraftServer: the overworld and the players.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public record MinecraftServer(ServerLevel overworld, PlayerList m_6846_) {
    public ServerLevel m_129880_(String dimension) {
        return overworld.m_46472_().equals(dimension) ? overworld : null;
    }
}
