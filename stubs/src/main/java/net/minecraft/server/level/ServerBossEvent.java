// Stand-in for the host class net.minecraft.server.level.ServerBossEvent.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private final Set<ServerPlayer> unmodifiablePlayers = Collections.unmodifiableSet(players);
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(java.util.UUID.randomUUID(), name, color, overlay); }

    public void m_6543_(ServerPlayer p) { addPlayer(p); }
    // A boss bar's title shows on the console when its player first sees it, and again when it changes.
    public void addPlayer(ServerPlayer p) { if (players.add(p) && visible) standin.ConsoleText.show("boss bar", m_18861_()); }
    @Override public void setName(Component n) {
        boolean changed = !n.equals(m_18861_());
        super.setName(n);
        if (changed && visible && !players.isEmpty()) standin.ConsoleText.show("boss bar", n);
    }
    public void m_6539_(ServerPlayer p) { removePlayer(p); }
    /**
     * This only drops the player from the set; Minecraft's version also tells that player's client
     * to remove the bar.
     */
    public void removePlayer(ServerPlayer p) { players.remove(p); }
    public void m_7706_() { removeAllPlayers(); }
    public void removeAllPlayers() { players.clear(); }
    public boolean m_8323_() { return isVisible(); }
    public boolean isVisible() { return visible; }
    public void m_8321_(boolean b) { setVisible(b); }
    public void setVisible(boolean b) { visible = b; }
    public Collection<ServerPlayer> m_8324_() { return getPlayers(); }
    public Collection<ServerPlayer> getPlayers() { return unmodifiablePlayers; }
}
