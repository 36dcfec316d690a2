/*
 * Carries the same payload as the triggered-ability packet, using the same constructors and wire
 * format. Only handle differs: it passes the decoded packet to the started-ability client handler,
 * so the client can tell a start from a trigger by packet type alone.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.network.ClientboundPacketHandler;

public class ClientboundAbilityStartedPacket extends ClientboundAbilityTriggeredPacket
{
    public ClientboundAbilityStartedPacket(Player pRadiant, int pIndex, boolean secondary, Vec3 pAngle, IRadiantData.AbilityState pState)
    {
        super(pRadiant, pIndex, secondary, pAngle, pState);
    }

    public ClientboundAbilityStartedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAbilityStarted(this, pContext.get());
    }

}
