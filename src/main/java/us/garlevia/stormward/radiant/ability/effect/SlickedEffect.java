/*
 * Makes a living entity slippery for the Abrasion ability. It adds 0.5 to step height through the
 * inherited attribute-modifier handling, clears fall distance every tick, and on the client sprays
 * stormlight particles at the feet while the entity slides. createTag seeds the per-entity tag
 * with the current position, and each client tick compares against that position and then
 * overwrites it. A flying player cannot be slicked, and the same check fails the continue checks
 * for an entity already affected.
 */
package us.garlevia.stormward.radiant.ability.effect;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.instance.EffectAbilityInstance;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

public class SlickedEffect extends AttributeModifierEffect {
    public static float STEP_SCALE = 1 / 4f;
    public static float ANIMATION_SCALE = 1 / 2f;
    private static final String PREV_POS_KEY = "PrevPos";
    private static final UUID STEP_HEIGHT_MODIFIER_UUID = UUID.fromString("63466d2b-4aca-4ffe-98c3-09faf6ff1451");
    /**
     * A constant UUID keeps the modifier's identity the same each time it is applied; ADDITION of
     * 0.5 raises step height by half a block.
     */
    private static final AttributeModifier STEP_HEIGHT_MODIFIER = new AttributeModifier(STEP_HEIGHT_MODIFIER_UUID, "Slicked modifier", 0.5f, AttributeModifier.Operation.ADDITION);

    public SlickedEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.ABRASION.get(), ForgeMod.STEP_HEIGHT_ADDITION.get(), STEP_HEIGHT_MODIFIER);
    }

    @Override
    public @Nullable CompoundTag createTag(Level pLevel, LivingEntity pEntity) {
        var tag = new CompoundTag();
        tag.put(PREV_POS_KEY, RadiantAbilityInstance.writeVector(pEntity.position()));
        return tag;
    }

    @Override
    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        // Clears fall distance; a zero multiplier leaves movement unchanged
        pEntity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), Vec3.ZERO);

        if (pLevel.isClientSide) {
            // Reads the PrevPos list (NBT type 6, doubles) stored by createTag or by the last
            // client tick, then replaces it with the current position so the next delta covers one
            // tick.
            var delta = pEntity.position().subtract(RadiantAbilityInstance.readVector(pTag.getList(PREV_POS_KEY, 6)));
            pTag.put(PREV_POS_KEY, RadiantAbilityInstance.writeVector(pEntity.position()));

            var distSqr = delta.horizontalDistanceSqr();
            // A threshold of 0.001 on the squared distance is about 0.03 blocks per tick; slower
            // movement spawns no particles.
            if (distSqr > 0.001) {
                // Faster sliding gives a smaller interval and so more particles. At 0.1 blocks per
                // tick, ceil(10 × 0.5) = 5 gives a 1 in 5 chance per side; from 0.5 upward it
                // becomes 1, so a particle spawns every tick. The floor of 1 also keeps nextInt's
                // bound positive.
                var interval = Math.max(1, Mth.ceil(10 * (0.6 - Math.sqrt(distSqr))));

                // The two spawn points sit on opposite sides, 0.2 blocks from the entity's
                // position along the body yaw and 0.1 above the feet.
                var rot = pEntity.yBodyRot * Mth.DEG_TO_RAD;
                this.particle(pLevel, interval, pEntity.position().add(0.2 * Math.cos(rot), 0.1f, 0.2 * Math.sin(rot)), delta);
                this.particle(pLevel, interval, pEntity.position().add(-0.2 * Math.cos(rot), 0.1f, -0.2 * Math.sin(rot)), delta);
            }
        }
    }

    @Override
    public int getCostPerSecond() {
        // The cost is read from config on each call.
        return Config.getAbrasionCost();
    }

    @Override
    public boolean canAffectEntity(LivingEntity pEntity) {
        return super.canAffectEntity(pEntity) && this.canSlickEntity(pEntity);
    }

    @Override
    public boolean canAbilityContinueToAffect(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag, @NotNull LivingEntity pApplier, @NotNull EffectAbilityInstance pInstance) {
        return super.canAbilityContinueToAffect(pLevel, pEntity, pTag, pApplier, pInstance) && this.canSlickEntity(pEntity);
    }

    @Override
    public boolean canItemContinueToAffect(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag, @NotNull LivingEntity pApplier) {
        return super.canItemContinueToAffect(pLevel, pEntity, pTag, pApplier) && this.canSlickEntity(pEntity);
    }

    private boolean canSlickEntity(LivingEntity pEntity) {
        // Non-players always pass, and a player passes only while not flying, so all three gate
        // methods above refuse slicking during flight.
        return pEntity.getType() != EntityType.PLAYER || !((Player) pEntity).getAbilities().flying;
    }

    private void particle(Level pLevel, int pInterval, Vec3 pPos, Vec3 pDelta) {
        // A particle spawns with probability 1/pInterval and drifts at half the entity's
        // horizontal movement, with no vertical speed.
        if (pLevel.random.nextInt(pInterval) == 0) {
            pLevel.addParticle(StormwardParticles.STORMLIGHT.get(), pPos.x, pPos.y, pPos.z, pDelta.x * 0.5, 0, pDelta.z * 0.5);
        }
    }
}
