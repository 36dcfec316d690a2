/*
 * Base for clientbound packets that identify one entity by its id, sent as a 4-byte int.
 * Subclasses call super.write first and append their own fields, then read them back in the same
 * order after super(pBuffer).
 */
package us.garlevia.stormward.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundEntityPacket {
	
	private final int entityId;

	public ClientboundEntityPacket(Entity pEntity) {
		this.entityId = pEntity.m_19879_();
	}

	public ClientboundEntityPacket(FriendlyByteBuf pBuffer) {
		this.entityId = pBuffer.readInt();
	}

	public void write(FriendlyByteBuf pBuffer) {
		pBuffer.writeInt(this.entityId);
	}
	
	/**
	 * Empty here; each subclass overrides it to hand itself to its own handler.
	 */
	public void handle(Supplier<NetworkEvent.Context> pContext) {

	}
	
	/**
	 * Resolves the stored id against whichever level the caller passes, normally the receiving
	 * side's level.
	 */
	public Entity getEntity(Level pLevel) {
		return pLevel.m_6815_(this.entityId);
	}

}
