/*
 * Shared base for packets about one effect instance on a living entity: the effect and the UUID of
 * its applier. It adds the effect's registry id and the UUID to the entity part of the wire
 * format, and subclasses append their own fields after these. It defines no handle of its own; the
 * started and stopped packets supply that.
 */
package us.garlevia.stormward.network.radiant.ability.effect;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.IForgeRegistry;

import us.garlevia.stormward.network.ClientboundLivingEntityPacket;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class ClientboundEffectInstancePacket extends ClientboundLivingEntityPacket
{
    private final RadiantAbilityEffect effect;
    private final UUID applier;

    public ClientboundEffectInstancePacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, Player pApplier)
    {
        super(pEntity);
        this.effect = pEffect;
        // The applier player is reduced to its UUID, so the receiver gets an identifier rather
        // than an entity.
        this.applier = pApplier.m_20148_();
    }

    public ClientboundEffectInstancePacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, UUID pApplier)
    {
        super(pEntity);
        this.effect = pEffect;
        this.applier = pApplier;
    }

    public ClientboundEffectInstancePacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        IForgeRegistry<RadiantAbilityEffect> registry = StormwardRadiantAbilityEffects.REGISTRY.get();
        this.effect = registry.getValue(pBuffer.m_130281_());
        this.applier = pBuffer.m_130259_();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        // Write must mirror the buffer constructor: effect id first, then applier UUID.
        pBuffer.m_130085_(this.effect.getId());
        pBuffer.m_130077_(this.applier);
    }

    public RadiantAbilityEffect getEffect()
    {
        return this.effect;
    }

    public UUID getApplier()
    {
        return this.applier;
    }
}
