/*
 * Asks the server to start an ability, using the trigger packet's fields and byte layout
 * unchanged. Only handle differs: it passes the packet to the server's start-ability handler
 * instead of the trigger handler.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ServerboundPacketHandler;

public class ServerboundStartAbilityPacket extends ServerboundTriggerAbilityPacket
{
    public ServerboundStartAbilityPacket(int pIndex, boolean pSecondary, Vec3 pAngle)
    {
        super(pIndex, pSecondary, pAngle);
    }

    public ServerboundStartAbilityPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ServerboundPacketHandler.handleStartAbility(this, pContext.get());
    }
}
