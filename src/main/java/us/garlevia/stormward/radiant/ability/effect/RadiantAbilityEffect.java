package us.garlevia.stormward.radiant.ability.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.item.stormlightstorage.RadiantAbilityEffectItem;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.instance.EffectAbilityInstance;

/**
 * A state a radiant ability, or a RadiantAbilityEffectItem, puts on a living entity. One object
 * serves every entity; what differs per entity lives in the tag that createTag makes.
 * start, tick and stop run on both sides; here they only give stormlight particles on the client.
 */
public abstract class RadiantAbilityEffect {
    private static final int AMBIENT_PARTICLE_CHANCE = 20;
    private static final int BURST_PARTICLES = 8;

    private final ResourceLocation id;
    private final RadiantAbility<? extends EffectAbilityInstance> ability;

    public RadiantAbilityEffect(ResourceLocation pId, RadiantAbility<? extends EffectAbilityInstance> pAbility) {
        id = pId;
        ability = pAbility;
    }

    public ResourceLocation getId() {
        return id;
    }

    public RadiantAbility<? extends EffectAbilityInstance> getAbility() {
        return ability;
    }

    /**
     * Called when the first applier puts the effect on the entity, and again when a loaded or
     * synced effect is set up.
     */
    public void start(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        if (pLevel.isClientSide) {
            addParticles(pLevel, pEntity, BURST_PARTICLES);
        }
    }

    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        if (pLevel.isClientSide && pEntity.getRandom().nextInt(AMBIENT_PARTICLE_CHANCE) == 0) {
            addParticles(pLevel, pEntity, 1);
        }
    }

    /**
     * Called once the last applier is gone, with the tag the effect ran with.
     */
    public void stop(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        if (pLevel.isClientSide) {
            addParticles(pLevel, pEntity, BURST_PARTICLES);
        }
    }

    /**
     * The per-entity data the effect starts with; null when it needs none.
     */
    @Nullable
    public CompoundTag createTag(Level pLevel, LivingEntity pEntity) {
        return null;
    }

    public boolean canAffectEntity(LivingEntity pEntity) {
        return pEntity.isAlive();
    }

    /**
     * Whether an item keeps the effect going: the applier must still be using a
     * RadiantAbilityEffectItem.
     */
    public boolean canItemContinueToAffect(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag, @NotNull LivingEntity pApplier) {
        return pApplier.isUsingItem() && pApplier.getUseItem().getItem() instanceof RadiantAbilityEffectItem;
    }

    /**
     * Whether the applier's ability keeps the effect going: its instance must still count the
     * entity as affected.
     */
    public boolean canAbilityContinueToAffect(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag, @NotNull LivingEntity pApplier, @NotNull EffectAbilityInstance pInstance) {
        return pInstance.isEntityAffected(pEntity);
    }

    public abstract int getCostPerSecond();

    public boolean isBeneficial() {
        return true;
    }

    public Component getDisplayName() {
        return Component.translatable("stormward.radiant.effect." + id.getPath());
    }

    /**
     * Each particle starts somewhere in the entity's box and drifts by at most 0.01 per axis.
     */
    private static void addParticles(Level pLevel, LivingEntity pEntity, int pCount) {
        for (int i = 0; i < pCount; i++) {
            pLevel.addParticle(StormwardParticles.STORMLIGHT.get(),
                    pEntity.getRandomX(0.75), pEntity.getRandomY(), pEntity.getRandomZ(0.75),
                    0.02 * (Math.random() - 0.5), 0.02 * (Math.random() - 0.5), 0.02 * (Math.random() - 0.5));
        }
    }
}
