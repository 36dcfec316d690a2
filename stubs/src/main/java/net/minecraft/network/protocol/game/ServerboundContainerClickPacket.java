// Stand-in for the host class net.minecraft.network.protocol.game.ServerboundContainerClickPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.ClickType;

/** A click on a slot of the client's open menu (slot -999: outside the screen), which the server's menu takes. */
public record ServerboundContainerClickPacket(int containerId, int slotNum, int buttonNum, ClickType clickType) implements Packet<ServerGamePacketListenerImpl> {
    @Override public void handle(ServerGamePacketListenerImpl listener) { listener.handleContainerClick(this); }
}
