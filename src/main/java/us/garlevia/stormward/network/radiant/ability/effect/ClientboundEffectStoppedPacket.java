/*
 * Tells the client that an effect instance on an entity has stopped. Its payload is exactly the
 * entity, effect and applier fields of its superclass, and either a player or a raw UUID is
 * accepted as the applier. Only handle is added, sending the packet to the client's effect-stopped
 * handler.
 */
package us.garlevia.stormward.network.radiant.ability.effect;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;

public class ClientboundEffectStoppedPacket extends ClientboundEffectInstancePacket
{
    public ClientboundEffectStoppedPacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, Player pApplier)
    {
        super(pEntity, pEffect, pApplier);
    }

    public ClientboundEffectStoppedPacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, UUID pApplier)
    {
        super(pEntity, pEffect, pApplier);
    }

    public ClientboundEffectStoppedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
    }

    // don't override write, same as parent

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleEffectStopped(this, pContext.get());
    }

}
