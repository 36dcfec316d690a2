/*
 * Syncs one player's stormlight amount to the client as the entity id plus a 4-byte int, handled
 * by ClientboundPacketHandler.handleStormlight. The amount is either read from the player's
 * storage when the packet is built or passed in directly.
 */
package us.garlevia.stormward.network.radiant;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundStormlightPacket extends ClientboundPlayerPacket {
	
	private final int stormlight;

	/**
	 * Reads the amount from StormlightStorageHelper at construction, so later changes to the
	 * player are not reflected in this packet.
	 */
	public ClientboundStormlightPacket(Player pPlayer) {
		super(pPlayer);
		this.stormlight = StormlightStorageHelper.getStormlight(pPlayer);
	}

	/**
	 * Sends pStormlight as given, without consulting the player's storage.
	 */
	public ClientboundStormlightPacket(Player pPlayer, int pStormlight) {
		super(pPlayer);
		this.stormlight = pStormlight;
	}

	public ClientboundStormlightPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
		this.stormlight = pBuffer.readInt();
	}

	@Override
	public void write(FriendlyByteBuf pBuffer) {
		super.write(pBuffer);
		pBuffer.writeInt(this.stormlight);
	}

	@Override
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleStormlight(this, pContext.get());
	}

	public int getStormlight() {
		return stormlight;
	}

}
