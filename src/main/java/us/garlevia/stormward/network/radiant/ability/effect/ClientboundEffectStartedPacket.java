/*
 * Tells the client that an effect instance has started on an entity, and adds a data tag to the
 * effect and applier carried by the superclass. The tag is written after the superclass fields and
 * read back in the same position. Handle passes the packet to the client's effect-started handler,
 * which reads it through the getters.
 */
package us.garlevia.stormward.network.radiant.ability.effect;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;

public class ClientboundEffectStartedPacket extends ClientboundEffectInstancePacket
{
    private final CompoundTag tag;

    public ClientboundEffectStartedPacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, Player pApplier, CompoundTag pTag)
    {
        super(pEntity, pEffect, pApplier);
        this.tag = pTag;
    }

    public ClientboundEffectStartedPacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, UUID pApplier, CompoundTag pTag)
    {
        super(pEntity, pEffect, pApplier);
        this.tag = pTag;
    }

    public ClientboundEffectStartedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        // Read after super, because write appends the tag after the effect id and applier UUID.
        this.tag = pBuffer.m_130260_();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        pBuffer.m_130079_(this.tag);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleEffectStarted(this, pContext.get());
    }

    public CompoundTag getTag()
    {
        return this.tag;
    }
}
