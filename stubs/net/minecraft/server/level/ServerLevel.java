// Stand-in for Minecraft's ServerLevel: the overworld, and its time, night from 13000 to 23000.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel implements Level {
    private long time;

    public ServerLevel(long time) {
        this.time = time;
    }

    public String m_46472_() {
        return f_46428_;
    }

    public boolean m_46462_() {
        return time % 24000 >= 13000 && time % 24000 < 23000;
    }

    public long m_46468_() {
        return time;
    }

    public void m_8615_(long time) {
        this.time = time;
    }
}
