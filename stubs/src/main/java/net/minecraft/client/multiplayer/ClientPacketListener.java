// Stand-in for the host class net.minecraft.client.multiplayer.ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    private final List<Packet<?>> sent = new ArrayList<>();

    public void m_295327_(Packet<?> packet) { sent.add(packet); }
    public void m_104955_(Packet<?> packet) { m_295327_(packet); }
    public void send(Packet<?> packet) { m_295327_(packet); }
    public List<Packet<?>> sentPackets() { return sent; }
}
