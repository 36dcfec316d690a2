/*
 * Tells the client to turn the local player to a yaw packed into one signed byte;
 * ClientboundPacketHandler unpacks it to degrees.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ClientboundRotatePlayerPacket {
	/**
	 * Signed, so -128 to 127 maps to -180 up to 178.59375 degrees; for example, 64 becomes 90.
	 */
	private final byte yRot;

	public ClientboundRotatePlayerPacket(byte yRot) {
		this.yRot = yRot;
	}

	public ClientboundRotatePlayerPacket(FriendlyByteBuf buffer) {
		this.yRot = buffer.readByte();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeByte(this.yRot);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleRotatePlayer(this, context);
	}
	
	public byte getYRot() {
		return yRot;
	}
}
