// Stand-in for the host class net.minecraft.server.network.ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer p) { this.f_9743_ = this.player = p; }

    public void m_141995_(Packet<?> p) { send(p); }
    // A packet for the player that the stand-in client stands for reaches that client in the same process.
    public void send(Packet<?> p) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == player) client.receive(p);
    }

    // A trade clicked in the merchant screen: the player's open merchant menu selects it and takes its payment from the inventory.
    public void handleSelectTrade(net.minecraft.network.protocol.game.ServerboundSelectTradePacket p) {
        if (player.f_36096_ instanceof net.minecraft.world.inventory.MerchantMenu menu && menu.m_6875_(player)) {
            menu.m_40063_(p.getItem());
            menu.m_40072_(p.getItem());
        }
    }
}
