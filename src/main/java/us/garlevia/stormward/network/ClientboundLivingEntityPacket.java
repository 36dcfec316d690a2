/*
 * Entity-id packet whose accessor narrows the looked-up entity to LivingEntity. It returns null
 * when the id resolves to nothing or to a non-living entity.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ClientboundLivingEntityPacket extends ClientboundEntityPacket {

	public ClientboundLivingEntityPacket(LivingEntity pEntity) {
		super(pEntity);
	}

	public ClientboundLivingEntityPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
	}
	
	public LivingEntity getLivingEntity(Level pLevel) {
		return getEntity(pLevel) instanceof LivingEntity livingEntity ? livingEntity : null;
	}

}
