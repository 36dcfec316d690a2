// Stand-in for the host class net.minecraft.network.protocol.game.ClientboundSoundPacket.
package net.minecraft.network.protocol.game;

public class ClientboundSoundPacket {
}
