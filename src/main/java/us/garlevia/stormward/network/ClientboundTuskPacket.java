/*
 * Sends the client a tusk count as a four-byte int; ClientboundPacketHandler stores it in the
 * local player's TUSKS capability, with no range check on the way.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ClientboundTuskPacket {
	private final int tusks;

	public ClientboundTuskPacket(int tusks) {
		this.tusks = tusks;
	}

	public ClientboundTuskPacket(FriendlyByteBuf buffer) {
		this.tusks = buffer.readInt();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeInt(this.tusks);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleTusks(this, context);
	}
	
	public int getTusks() {
		return tusks;
	}
}
