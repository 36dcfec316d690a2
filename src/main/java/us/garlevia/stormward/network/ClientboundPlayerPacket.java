/*
 * Entity-id packet for players. getPlayer resolves the id in a level and returns the entity only
 * if it is a Player, otherwise null.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientboundPlayerPacket extends ClientboundEntityPacket {

	public ClientboundPlayerPacket(Player pRadiant) {
		super(pRadiant);
	}

	public ClientboundPlayerPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
	}
	
	public Player getPlayer(Level pLevel) {
		return getEntity(pLevel) instanceof Player player ? player : null;
	}

}
