/*
 * Carries one hand from server to client so the client can open the book held in that hand; handle
 * passes the packet to ClientboundPacketHandler, which checks the stack.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ClientboundBookScreenOpenPacket {
	private final InteractionHand hand;

	public ClientboundBookScreenOpenPacket(InteractionHand hand) {
		this.hand = hand;
	}

	public ClientboundBookScreenOpenPacket(FriendlyByteBuf buffer) {
		this.hand = buffer.m_130066_(InteractionHand.class);
	}

	/**
	 * Must write exactly what the buffer constructor reads, in the same order.
	 */
	public void write(FriendlyByteBuf buffer) {
		buffer.m_130068_(this.hand);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleBookScreenOpen(this, context);
	}
	
	public InteractionHand getHand() {
		return hand;
	}
}
