/*
 * Carries one living entity's id to the client and routes it to
 * ClientboundPacketHandler.handleImmuneEntity. It adds no fields, so its encoding is exactly the
 * inherited 4-byte entity id, which the handler can resolve with getLivingEntity.
 */
package us.garlevia.stormward.network.radiant;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundLivingEntityPacket;
import us.garlevia.stormward.network.ClientboundPacketHandler;

public class ClientboundImmuneEntityPacket extends ClientboundLivingEntityPacket {

	public ClientboundImmuneEntityPacket(LivingEntity pEntity) {
		super(pEntity);
	}

	public ClientboundImmuneEntityPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
	}
	
	@Override
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleImmuneEntity(this, pContext.get());
	}

}
