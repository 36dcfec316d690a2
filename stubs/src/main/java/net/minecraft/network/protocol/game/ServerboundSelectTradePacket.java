// Stand-in for the host class net.minecraft.network.protocol.game.ServerboundSelectTradePacket.
package net.minecraft.network.protocol.game;

public class ServerboundSelectTradePacket {
}
