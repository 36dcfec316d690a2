/*
 * Sends the server which hand holds an essence detector and the block position it detected; the
 * server handler saves the position onto that hand's item.
 */
package us.garlevia.stormward.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ServerboundSetDetectedEssencePacket {
	private final InteractionHand hand;
	private final BlockPos pos;

	public ServerboundSetDetectedEssencePacket(InteractionHand hand, BlockPos pos) {
		this.hand = hand;
		this.pos = pos;
	}

	public ServerboundSetDetectedEssencePacket(FriendlyByteBuf buffer) {
		// The hand travels as one boolean: true means the main hand and false the off hand,
		// matching how write encodes it.
		this.hand = buffer.readBoolean() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		// The position must be read after the boolean, matching write's order.
		this.pos = buffer.m_130135_();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.hand == InteractionHand.MAIN_HAND);
		buffer.m_130064_(this.pos);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ServerboundPacketHandler.handleSetDetectedEssence(this, context);
	}
	
	public InteractionHand getHand() {
		return hand;
	}
	
	public BlockPos getPos() {
		return pos;
	}
}
