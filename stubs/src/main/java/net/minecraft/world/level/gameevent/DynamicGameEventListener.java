// Stand-in for the host class net.minecraft.world.level.gameevent.DynamicGameEventListener.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public class DynamicGameEventListener<T extends GameEventListener> {
    private final T listener;
    private ServerLevel registeredIn;

    public DynamicGameEventListener(T listener) {
        this.listener = listener;
    }

    public T m_223615_() { return listener; }
    public T getListener() { return m_223615_(); }

    public void m_223641_(ServerLevel level) {
        m_223634_(registeredIn);
        level.registerGameEventListener(listener);
        registeredIn = level;
    }
    public void add(ServerLevel level) { m_223641_(level); }

    public void m_223634_(ServerLevel level) {
        if (level != null) level.unregisterGameEventListener(listener);
        if (level == registeredIn) registeredIn = null;
    }
    public void remove(ServerLevel level) { m_223634_(level); }

    /**
     * Re-registers on every call here; the game does so only when the position reaches another
     * chunk section.
     */
    public void m_223616_(ServerLevel level) { m_223641_(level); }
    public void move(ServerLevel level) { m_223616_(level); }
}
