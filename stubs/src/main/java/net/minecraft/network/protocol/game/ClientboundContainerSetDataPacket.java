// Stand-in for the host class net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;

public class ClientboundContainerSetDataPacket implements Packet<ClientGamePacketListener> {
    private final int containerId, id, value;

    public ClientboundContainerSetDataPacket(int containerId, int id, int value) { this.containerId = containerId; this.id = id; this.value = value; }

    @Override public void write(FriendlyByteBuf buf) { buf.writeByte(containerId); buf.writeShort(id); buf.writeShort(value); }
    public int getContainerId() { return containerId; }
    public int getId() { return id; }
    public int getValue() { return value; }
}
