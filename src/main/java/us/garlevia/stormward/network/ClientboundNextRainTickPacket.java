/*
 * Sends the client the tick of the next rain as a full 8-byte long; ClientboundPacketHandler
 * stores it unchanged in the client level.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ClientboundNextRainTickPacket {
	private final long nextRainTick;

	public ClientboundNextRainTickPacket(long nextRainTick) {
		this.nextRainTick = nextRainTick;
	}

	public ClientboundNextRainTickPacket(FriendlyByteBuf buffer) {
		this.nextRainTick = buffer.readLong();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeLong(this.nextRainTick);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleNextRainTick(this, context);
	}

	public long getNextRainTick() {
		return nextRainTick;
	}
}
