// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public interface Level {
    String f_46428_ = "overworld";

    String m_46472_();
}
