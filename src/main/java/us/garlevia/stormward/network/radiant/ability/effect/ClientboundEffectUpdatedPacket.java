/*
 * Sends the client a new data tag for one effect on a living entity; unlike the instance packets,
 * the effect is named with no applier. Encoding writes the entity part, the effect's registry id
 * and the tag. Decoding reads the id, resolves it through the effect registry, then reads the tag,
 * and handle passes the result to the client's effect-updated handler.
 */
package us.garlevia.stormward.network.radiant.ability.effect;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.IForgeRegistry;

import us.garlevia.stormward.network.ClientboundLivingEntityPacket;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class ClientboundEffectUpdatedPacket extends ClientboundLivingEntityPacket
{
    private final RadiantAbilityEffect effect;
    private final CompoundTag tag;

    public ClientboundEffectUpdatedPacket(LivingEntity pEntity, RadiantAbilityEffect pEffect, CompoundTag pTag)
    {
        super(pEntity);
        this.effect = pEffect;
        this.tag = pTag;
    }

    public ClientboundEffectUpdatedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        IForgeRegistry<RadiantAbilityEffect> registry = StormwardRadiantAbilityEffects.REGISTRY.get();
        // The id must be read before the tag, matching the order in write.
        this.effect = registry.getValue(pBuffer.m_130281_());
        this.tag = pBuffer.m_130260_();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        pBuffer.m_130085_(this.effect.getId());
        pBuffer.m_130079_(tag);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleEffectUpdated(this, pContext.get());
    }

    public RadiantAbilityEffect getEffect()
    {
        return this.effect;
    }

    public CompoundTag getTag()
    {
        return this.tag;
    }
}
