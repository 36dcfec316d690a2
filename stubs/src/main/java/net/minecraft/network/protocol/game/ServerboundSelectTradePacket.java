// Stand-in for the host class net.minecraft.network.protocol.game.ServerboundSelectTradePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerboundSelectTradePacket implements Packet<ServerGamePacketListenerImpl> {
    private final int item;

    public ServerboundSelectTradePacket(int item) { this.item = item; }
    public ServerboundSelectTradePacket(FriendlyByteBuf buf) { this(buf.readVarInt()); }

    @Override public void write(FriendlyByteBuf buf) { buf.writeVarInt(item); }
    @Override public void handle(ServerGamePacketListenerImpl listener) { listener.handleSelectTrade(this); }
    public int getItem() { return item; }
    public int m_134466_() { return getItem(); }
}
