// Stand-in for the host class net.minecraft.network.protocol.game.ClientGamePacketListener.
package net.minecraft.network.protocol.game;

public class ClientGamePacketListener {
}
