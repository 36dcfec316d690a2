/*
 * Changes movement bookkeeping, step sounds and the climbable test for entities under the SLICKED
 * or STONESHAPED effects, with each change gated by RadiantHooks.isEffectActive. The move hook
 * reuses this class's own climbable redirect, so a STONESHAPED entity's vertical motion counts on
 * more block states when SLICKED trims the two shadowed distance fields. The two step-sound
 * redirects swap in the mod's sounds. The STONESHAPED sound plays only when StoneshapedEffect
 * reports a block collision.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.effect.SlickedEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;
import us.garlevia.stormward.sound.StormwardSoundEvents;

@Mixin(Entity.class)
public abstract class EntityMixin {

    @Shadow public float f_19787_;
    @Shadow public float f_19788_;

    /**
     * The same random source feeds the pitch jitter of both custom sounds below.
     */
    @Shadow @Final protected RandomSource f_19796_;

    @Shadow protected abstract boolean m_285776_(BlockState pState);

    @Shadow public abstract Vec3 m_20184_();

    @Shadow public abstract void m_5496_(SoundEvent pSound, float pVolume, float pPitch);

    @Shadow public abstract Level m_9236_();

    @Shadow protected abstract void m_7355_(BlockPos pPos, BlockState pState);

    @Shadow protected abstract void m_280440_(BlockPos pPos, BlockState pState);

    /**
     * CAPTURE_FAILHARD makes Mixin fail when applying the injection if move's locals no longer
     * match this parameter list, instead of passing wrong values.
     */
    @Inject(method = "move", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;isStateClimbable(Lnet/minecraft/world/level/block/state/BlockState;)Z"
    ), locals = LocalCapture.CAPTURE_FAILHARD)
    private void onMove(MoverType pType, Vec3 pPos, CallbackInfo ci, Vec3 adjustedMovement, double distance, boolean onGround, boolean hasCollisionX, BlockPos supportPos, BlockState supportState, Block supportBlock, Entity.MovementEmission movementEmission, double dx, double dy, double dz, BlockPos stepPos, BlockState stepState) {
        if (RadiantHooks.isEffectActive((Entity)(Object)this, StormwardRadiantAbilityEffects.SLICKED.get())) {
            // Lowers f_19787_ by 0.6 × the horizontal length of the adjusted movement × (1 −
            // STEP_SCALE); a horizontal move of 0.5 removes 0.3 × (1 − STEP_SCALE).
            f_19787_ -= (float) adjustedMovement.m_165924_() * 0.6F * (1 - SlickedEffect.STEP_SCALE);
            // Calls this class's redirect method directly, so vertical motion counts when the step
            // state passes the widened test, including STONESHAPED on any state where m_60795_()
            // is false.
            final double stepDy = isStateClimbable((Entity)(Object)this, stepState) ? dy : 0.0D;
            // Uses the full three-axis length: dx 0.3, dz 0.4 and stepDy 0 give 0.5, removing 0.3
            // × (1 − STEP_SCALE) from f_19788_.
            f_19788_ -= (float) Math.sqrt(dx * dx + stepDy * stepDy + dz * dz) * 0.6F * (1 - SlickedEffect.STEP_SCALE);
        }
    }

    @Redirect(method = "walkingStepSound", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;playStepSound(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)V"
    ))
    private void walkingStepSoundPlayStepSound(Entity instance, BlockPos pPos, BlockState pState) {
        if (RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.SLICKED.get())) {
            // Pitch is 1.0 plus 0.4 times the difference of two draws from f_19796_. Volume is
            // fixed at 1.0, and m_7355_ is not called for SLICKED entities.
            this.m_5496_(StormwardSoundEvents.SLICKED.get(), 1.0F, 1.0F + (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.4F);
        } else {
            this.m_7355_(pPos, pState);
        }
    }

    @Redirect(method = { "move", "vibrationAndSoundEffectsFromBlock" }, at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;isStateClimbable(Lnet/minecraft/world/level/block/state/BlockState;)Z"
    ))
    private boolean isStateClimbable(Entity instance, BlockState pState) {
        // The shadowed check runs first, so the effect lookup only happens when it returns false.
        // Applies to both move and vibrationAndSoundEffectsFromBlock.
        return m_285776_(pState) || (
                !pState.m_60795_() && RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.STONESHAPED.get())
        );
    }

    @Redirect(method = "vibrationAndSoundEffectsFromBlock", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;walkingStepSound(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)V"
    ))
    private void vibrationAndSoundEffectsFromBlockWalkingStepSound(Entity instance, BlockPos pPos, BlockState pState) {
        if (RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.STONESHAPED.get())) {
            // The sound is skipped while noBlockCollisionIgnoringCohesion reports no collision.
            if (!StoneshapedEffect.noBlockCollisionIgnoringCohesion(instance))
                stormward$stoneshapedSound();
            // When m_20096_() is false, a STONESHAPED entity returns before m_280440_, leaving at
            // most the custom sound. Entities without the effect always reach m_280440_.
            if (!instance.m_20096_())
                return;
        }
        this.m_280440_(pPos, pState);
    }

    @Unique
    private void stormward$stoneshapedSound() {
        final Vec3 delta = this.m_20184_();
        // Vertical speed counts fully and horizontal axes at 0.2 weight, then ×0.35, capped at 1.
        // A delta of (0, 2, 0) gives 0.7; (0, 3, 0) gives 1.05, clamped to 1.
        final float volume = Math.min(1.0F, (float)Math.sqrt(delta.f_82479_ * delta.f_82479_ * 0.20000000298023224D + delta.f_82480_ * delta.f_82480_ + delta.f_82481_ * delta.f_82481_ * 0.20000000298023224D) * 0.35F);
        this.m_5496_(StormwardSoundEvents.STONESHAPED.get(), volume, 1.0F + (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.4F);
    }
}
