// Stand-in for the host class net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket.
package net.minecraft.network.protocol.game;

public class ClientboundContainerSetSlotPacket {
}
