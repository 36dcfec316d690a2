/*
 * Adhesion ability instance that applies the bound effect and charges for its secondary,
 * other-target use according to the size of the bound entity. The cost is computed once when the
 * secondary starts on the server and kept in secondaryCost. It is written to save and update tags
 * under one key and read back on load and on sync, so getSecondaryCostPerSecond reports it on both
 * sides.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.BoundEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class AdhesionInstance extends SelfOrOtherAbilityInstance {
    private static final String COST_KEY = "Cost";

    /**
     * Per-second cost of the current secondary target; it stays zero until a target has been
     * priced.
     */
    private float secondaryCost;

    public AdhesionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.BOUND.get());
    }

    @Override
    protected LivingEntity startSecondaryServer(Vec3 pLookAngle) {
        // After the effect is applied, the bound face is read back from the entity's effect tag
        // and used to price the target.
        LivingEntity entity = getAbility().getHitEntity(radiant, pLookAngle);
        if (entity != null) {
            affectEntity(entity);
            Direction hitFace = BoundEffect.getDirection(getEffectTag(entity));
            secondaryCost = getCostForEntity(entity, hitFace);
            return entity;
        }

        // On a miss nothing is bound and the stored cost is left unchanged.
        return null;
    }

    @Override
    public CompoundTag save() {
        CompoundTag nbt = super.save();
        // The cost is stored only while a secondary target is active and priced; otherwise the key
        // is left out.
        if (isSecondaryActive() && secondaryCost > 0) {
            nbt.putFloat(COST_KEY, secondaryCost);
        }

        return nbt;
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);
        // If the key is absent, the current cost is kept rather than reset.
        if (pTag.contains(COST_KEY)) {
            secondaryCost = pTag.getFloat(COST_KEY);
        }
    }

    @Override
    public CompoundTag getUpdateTag() {
        CompoundTag tag = super.getUpdateTag();
        if (isSecondaryActive() && secondaryCost > 0) {
            tag.putFloat(COST_KEY, secondaryCost);
        }

        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag pTag) {
        super.handleUpdateTag(pTag);
        if (pTag.contains(COST_KEY)) {
            secondaryCost = pTag.getFloat(COST_KEY);
        }
    }

    @Override
    protected void playSecondaryTargetAnim(LivingEntity pEntity) {
        Direction direction = BoundEffect.getDirection(getEffectTag(pEntity));
        // No bound face means no animation.
        if (direction == null) return;

        Vec3 start = radiant.getEyePosition();
        // Each particle starts at the radiant's eyes and uses the offset to its end point as
        // velocity. The end points come from BoundEffect, requested with a count of 16.
        for (Vec3 end : BoundEffect.getParticlePositions(pEntity, direction, 16)) {
            Vec3 delta = end.subtract(start);
            radiant.level().addParticle(StormwardParticles.STORMLIGHT_TRANSFER_FAST.get(), start.x, start.y, start.z, delta.x, delta.y, delta.z);
        }
    }

    /**
     * Face size times the config multiplier, rounded up and clamped to the config range. A
     * 0.6-wide, 1.8-tall entity bound on a side face with multiplier 10 gives ceil(10.8) = 11, and
     * on a top or bottom face gives ceil(3.6) = 4. A missing entity or face returns 0 without the
     * clamp.
     */
    public static int getCostForEntity(LivingEntity pEntity, Direction pDirection) {
        if (pEntity == null || pDirection == null) return 0;

        return Mth.clamp(
                Mth.ceil(pEntity.getBbWidth() * (pDirection.getAxis() == Direction.Axis.Y ? pEntity.getBbWidth() : pEntity.getBbHeight()) * Config.getAdhesionCostMultiplier()),
                Config.getAdhesionMinCost(),
                Config.getAdhesionMaxCost()
        );
    }

    @Override
    protected float getSecondaryCostPerSecond() {
        return secondaryCost;
    }
}
