/*
 * Sends the client the full set of ability effects on a living entity in one packet. It carries
 * the effect instances, each an effect paired with its applier's UUID, and a map from each effect
 * to its data tag. Encoding writes the entity part, then a count with id-and-UUID pairs for the
 * instances, then a count with id-and-tag pairs for only the effects whose tag is non-null.
 * Decoding rebuilds both collections and gives each instance's effect a map entry first.
 */
package us.garlevia.stormward.network.radiant.ability.effect;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.IForgeRegistry;

import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects;
import us.garlevia.stormward.network.ClientboundLivingEntityPacket;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class ClientboundAbilityEffectsPacket extends ClientboundLivingEntityPacket
{
    private final Set<IRadiantAbilityEffects.Instance> instances;
    /**
     * Values may be null. A null tag is not sent, and after decoding such an effect comes back
     * with a null entry only if some instance names it.
     */
    private final Map<RadiantAbilityEffect, CompoundTag> effects;

    public ClientboundAbilityEffectsPacket(LivingEntity pEntity, IRadiantAbilityEffects pAbilityEffects)
    {
        super(pEntity);
        this.instances = pAbilityEffects.getInstances();
        this.effects = pAbilityEffects.getEffects();
    }

    public ClientboundAbilityEffectsPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        // Effect ids read from the buffer are looked up in this registry to turn them back into
        // effect objects.
        IForgeRegistry<RadiantAbilityEffect> registry = StormwardRadiantAbilityEffects.REGISTRY.get();

        this.instances = new HashSet<>();
        this.effects = new HashMap<>();

        RadiantAbilityEffect effect;

        int size = pBuffer.readInt();
        for (int i = 0; i < size; i++)
        {
            effect = registry.getValue(pBuffer.m_130281_());
            this.instances.add(new IRadiantAbilityEffects.Instance(effect, pBuffer.m_130259_()));
            // The null entry per instance keeps a map key for an effect that has instances but no
            // tag; the second loop overwrites it when a tag follows.
            this.effects.put(effect, null);
        }

        // This second count covers only the tagged effects that write sent.
        size = pBuffer.readInt();
        for (int i = 0; i < size; i++)
        {
            effect = registry.getValue(pBuffer.m_130281_());
            this.effects.put(effect, pBuffer.m_130260_());
        }
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);

        pBuffer.writeInt(this.instances.size());
        for (IRadiantAbilityEffects.Instance instance : this.instances)
        {
            pBuffer.m_130085_(instance.effect().getId());
            pBuffer.m_130077_(instance.applier());
        }

        // Null-valued entries are left out of a separate map first, so the count written next
        // matches the entries that follow it.
        Map<RadiantAbilityEffect, CompoundTag> nonNullEffects = new HashMap<>();
        for (Map.Entry<RadiantAbilityEffect, CompoundTag> entry : this.effects.entrySet())
        {
            if (entry.getValue() != null) nonNullEffects.put(entry.getKey(), entry.getValue());
        }

        pBuffer.writeInt(nonNullEffects.size());
        for (Map.Entry<RadiantAbilityEffect, CompoundTag> entry : nonNullEffects.entrySet())
        {
            pBuffer.m_130085_(entry.getKey().getId());
            pBuffer.m_130079_(entry.getValue());
        }
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAbilityEffects(this, pContext.get());
    }

    public Set<IRadiantAbilityEffects.Instance> getInstances()
    {
        return this.instances;
    }

    public Map<RadiantAbilityEffect, CompoundTag> getEffects()
    {
        return this.effects;
    }

}
