/*
 * Tells the client that every ability of a player has stopped. It carries only the player part
 * from its superclass, so its encoded form is just that part. Handle passes it to the client
 * handler that stops all abilities.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundAllAbilitiesStoppedPacket extends ClientboundPlayerPacket
{
    public ClientboundAllAbilitiesStoppedPacket(Player pRadiant)
    {
        super(pRadiant);
    }

    public ClientboundAllAbilitiesStoppedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
    }

    // don't override write, same as parent

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAllAbilitiesStopped(this, pContext.get());
    }
}
