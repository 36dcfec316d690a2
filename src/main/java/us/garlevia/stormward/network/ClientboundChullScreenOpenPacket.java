/*
 * Tells the client to open the chull inventory screen for an entity under the server's container
 * id; handle passes it to ClientboundPacketHandler, which builds the menu and screen.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ClientboundChullScreenOpenPacket {
	private final int containerId;
	private final int entityId;

	public ClientboundChullScreenOpenPacket(int containerId, int entityId) {
		this.containerId = containerId;
		this.entityId = entityId;
	}

	public ClientboundChullScreenOpenPacket(FriendlyByteBuf buffer) {
		// The id goes out as one byte and is read back unsigned, so ids 0 to 255 survive
		// unchanged; for example, 200 is written as byte -56 and read back as 200.
		this.containerId = buffer.readUnsignedByte();
		this.entityId = buffer.readInt();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeByte(this.containerId);
		buffer.writeInt(this.entityId);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleChullScreenOpen(this, context);
	}
	
	public int getContainerId() {
		return containerId;
	}

	public int getEntityId() {
		return entityId;
	}
}
