// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public record ServerPlayer(Level m_9236_, boolean m_5803_) {
}
