// Stand-in for the host class net.minecraft.network.Connection.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;

public class Connection {
    private final List<Packet<?>> sent = new ArrayList<>();

    /**
     * Packets are only kept in this list, whereas the game's Connection writes them to its network
     * channel.
     */
    public void send(Packet<?> packet) { sent.add(packet); }
    public void m_129512_(Packet<?> packet) { send(packet); }
    public List<Packet<?>> getSentPackets() { return sent; }
    public boolean isMemoryConnection() { return true; }
    public boolean m_129531_() { return isMemoryConnection(); }
}
