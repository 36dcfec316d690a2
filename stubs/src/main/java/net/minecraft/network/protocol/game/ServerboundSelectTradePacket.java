// Stand-in for the host class net.minecraft.network.protocol.game.ServerboundSelectTradePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;

public class ServerboundSelectTradePacket implements Packet<Object> {
    private final int item;

    public ServerboundSelectTradePacket(int item) { this.item = item; }
    public ServerboundSelectTradePacket(FriendlyByteBuf buf) { this(buf.readVarInt()); }

    @Override public void write(FriendlyByteBuf buf) { buf.writeVarInt(item); }
    public int getItem() { return item; }
    public int m_134466_() { return getItem(); }
}
