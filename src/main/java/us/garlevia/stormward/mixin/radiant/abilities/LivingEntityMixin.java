/*
 * Hooks LivingEntity travel, friction, speed and jump factors, animation, climbing, the wall check
 * and armor for the mod's abilities and effects. While GRAVITATION's primary is active, onTravel
 * replaces the travel step and cancels the rest of travel. That step pulls along the instance's
 * angle scaled by the gravity attribute, adds input perpendicular to that angle and caps speed
 * along it. It then moves, turns a sharp loss of speed on collision into damage, and damps the
 * delta. SLICKED, LASHED, STONESHAPED and HARDENED each adjust one or more of the other hooks.
 * stormward$setDeltaMovementOverride stores a vector that replaces the argument of the next
 * m_6478_ call only.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.WalkAnimationState;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.mixin.accessor.IEntityAccessor;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.effect.SlickedEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;
import us.garlevia.stormward.radiant.ability.instance.SelfOrOtherAbilityInstance;
import us.garlevia.stormward.util.ILivingEntity;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements ILivingEntity {

    @Shadow @Final private static AttributeModifier SLOW_FALLING;
    @Shadow protected boolean f_20899_;
    /**
     * Set by stormward$setDeltaMovementOverride and consumed and cleared by the next m_6478_ call.
     * Null means no override is pending.
     */
    @Unique private Vec3 stormward$deltaMovementOverride;

    public LivingEntityMixin(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Shadow @NotNull public abstract <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction side);

    @Shadow protected abstract SoundEvent m_5896_(int pHeight);

    @Shadow public abstract boolean m_21023_(MobEffect pEffect);

    @Inject(method = "updateFallFlying", at = @At("HEAD"), cancellable = true)
    private void onUpdateFallFlying(CallbackInfo ci) {
        // An absent GRAVITATION instance maps to false, leaving updateFallFlying to run normally.
        if (RadiantHooks.getAbilityInstance(this, StormwardRadiantAbilities.GRAVITATION.get())
            .map(SelfOrOtherAbilityInstance::isPrimaryActive)
            .orElse(false)) {
            ci.cancel();
        }
    }

    @Redirect(method = "travel", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;getDeltaMovement()Lnet/minecraft/world/phys/Vec3;",
            ordinal = 0
    ))
    private Vec3 onTravelGetDeltaMovement(LivingEntity instance) {
        if (RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.LASHED.get())) {
            // LASHED entities get m_82542_(0, -1, 0) applied to the value this read returns.
            return instance.m_20184_().m_82542_(0, -1, 0);
        }
        return instance.m_20184_();
    }

    @Inject(method = "travel", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;checkSlowFallDistance()V",
            ordinal = 0
    ), locals = LocalCapture.CAPTURE_FAILHARD, cancellable = true)
    private void onTravel(Vec3 pTravelVector, CallbackInfo ci, double y0, AttributeInstance gravity, boolean isFalling, FluidState fluidState) {
        RadiantHooks.getAbilityInstance(this, StormwardRadiantAbilities.GRAVITATION.get()).ifPresent(instance -> {
            if (instance.isPrimaryActive()) {
                this.m_245125_();
                // Keeps SLOW_FALLING on the gravity attribute in step with
                // m_21023_(MobEffects.f_19591_). m_22109_ is checked first so the modifier is
                // never added twice or removed when absent.
                if (this.m_21023_(MobEffects.f_19591_)) {
                    if (!gravity.m_22109_(SLOW_FALLING))
                        gravity.m_22118_(SLOW_FALLING);
                } else if (gravity.m_22109_(SLOW_FALLING)) {
                    gravity.m_22130_(SLOW_FALLING);
                }

                Vec3 delta = this.m_20184_();
                // The pre-move length is kept to measure how much speed the move loses, which
                // drives the damage below.
                double prevLength = delta.m_82553_();
                Vec3 angle = instance.getAngle();

                // The angle acts as the pull direction, scaled by the gravity attribute's current
                // value.
                delta = delta.m_82549_(angle.m_82490_(gravity.m_22135_()));

                // y becomes +1 when f_20899_ is set and −1 when m_6047_() is true; both or neither
                // give 0.
                int y = 0;
                if (this.f_20899_)
                    y += 1;
                if (this.m_6047_())
                    y -= 1;

                Vec3 inputVector = IEntityAccessor.invokeGetInputVector(pTravelVector.m_82520_(0, y, 0), 0.02F, this.m_146908_());
                // Removes the input's component along the angle. For angle (0, -1, 0) and input
                // (0.02, 0.01, 0), the dot product is -0.01, leaving (0.02, 0, 0).
                inputVector = inputVector.m_82546_(angle.m_82490_(inputVector.m_82526_(angle)));
                delta = delta.m_82549_(inputVector);

                // Caps only positive speed along the angle. With speed 3 and max 2 it adds angle ×
                // -1, which leaves 2 along a unit angle; speed against the angle is not limited.
                double speed = delta.m_82526_(angle);
                double max = Config.getGravitationMaxSpeed();
                if (speed > max)
                    delta = delta.m_82549_(angle.m_82490_(max - speed));

                // The delta is stored before moving. m_6478_ is the override below, so a pending
                // override replaces this delta for this move.
                this.m_20256_(delta);
                this.m_6478_(MoverType.SELF, delta);

                // Uses the pre-move delta: && binds tighter than ||, so either flag with its axis
                // speed of at least 0.1 counts.
                boolean collision = this.f_19863_ && Math.abs(delta.f_82480_) >= 0.10000000149011612 || this.f_19862_ && delta.m_165924_() >= 0.10000000149011612;

                if (!this.m_9236_().f_46443_ && collision) {
                    final double length = this.m_20184_().m_82553_();
                    final double diff = prevLength - length;
                    // Damage is 10 × speed lost − 3. Going from 1.0 to 0.2 gives 8 − 3 = 5, and a
                    // loss of 0.3 or less deals nothing.
                    final float damage = (float)(diff * 10.0F - 3.0F);
                    if (damage > 0.0F) {
                        // Damage is truncated to an int for m_5896_, so 5.7 passes 5.
                        this.m_5496_(this.m_5896_((int) damage), 1.0F, 1.0F);
                        this.m_6469_(this.m_269291_().m_269515_(), damage);
                        this.m_183634_();
                    }
                }

                // The collision flag is stored even when no damage was dealt.
                instance.setCollision(collision);
                // Damps every axis by 0.95 after each gravitation step.
                this.m_20256_(this.m_20184_().m_82542_(0.949999988079071D, 0.949999988079071D, 0.949999988079071D));
                // Cancelling skips the rest of travel, so none of the other travel redirects run
                // this tick.
                ci.cancel();
            }
        });
    }

    @Override
    public void stormward$setDeltaMovementOverride(Vec3 pOverride) {
        stormward$deltaMovementOverride = pOverride;
    }

    @Override
    public void m_6478_(@NotNull MoverType pType, @NotNull Vec3 pPos) {
        // The override is used for one call and then cleared; later calls move by their own
        // argument.
        if (stormward$deltaMovementOverride != null) {
            pPos = stormward$deltaMovementOverride;
            stormward$deltaMovementOverride = null;
        }
        super.m_6478_(pType, pPos);
    }

    @Redirect(method = "travel", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/block/state/BlockState;getFriction(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/entity/Entity;)F"
    ))
    private float getFriction(BlockState instance, LevelReader levelReader, BlockPos pos, Entity entity) {
        // SLICKED ignores the block and its position, returning the configured abrasion friction
        // for every surface.
        if (RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.SLICKED.get()))
            return (float)Config.getAbrasionFriction();
        return instance.getFriction(levelReader, pos, entity);
    }

    @Redirect(method = "travel", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;setDeltaMovement(DDD)V",
            ordinal = 3
    ))
    private void onTravelSetDeltaMovement(LivingEntity instance, double x, double y, double z) {
        if (RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.SLICKED.get())) {
            // The factor starts at 1 when m_20096_() is true and at the abrasion friction
            // otherwise. It is then divided by Mth.m_14139_ of the abrasion speed factor with
            // bounds 1.0 and 0.91. Only x and z are scaled; y passes through.
            double factor = instance.m_20096_() ? 1.0D : Config.getAbrasionFriction();
            factor /= Mth.m_14139_(Config.getAbrasionSpeedFactor(), 1.0D, 0.9100000262260437D);
            instance.m_20334_(x * factor, y, z * factor);
        } else {
            instance.m_20334_(x, y, z);
        }
    }

    @Inject(method = "getBlockSpeedFactor", at = @At("RETURN"), cancellable = true)
    private void onGetBlockSpeedFactor(CallbackInfoReturnable<Float> cir) {
        // Only factors below 1 are raised to 1 for SLICKED entities; factors of 1 or more are
        // kept.
        if (cir.getReturnValue() < 1.0F && RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.SLICKED.get()))
            cir.setReturnValue(1F);
    }

    @Override
    protected float m_20098_() {
        // super runs first, and as with the speed factor only a result below 1 is raised for
        // SLICKED.
        float jumpFactor = super.m_20098_();
        if (jumpFactor < 1.0F && RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.SLICKED.get()))
            return 1F;
        return jumpFactor;
    }

    @Redirect(method = "updateWalkAnimation", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/WalkAnimationState;update(FF)V"))
    private void updateWalkAnimationUpdate(WalkAnimationState instance, float pNewSpeed, float pPartialTick) {
        if (RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.SLICKED.get()))
            pNewSpeed *= SlickedEffect.ANIMATION_SCALE;
        instance.m_267566_(pNewSpeed, pPartialTick);
    }

    @Inject(method = "onClimbable", at = @At("RETURN"), cancellable = true)
    private void onOnClimbable(CallbackInfoReturnable<Boolean> cir) {
        // Only a false result is revisited. A STONESHAPED entity then counts as climbing whenever
        // noBlockCollisionIgnoringCohesion is false.
        if (!cir.getReturnValue() && RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.STONESHAPED.get())) {
            cir.setReturnValue(!StoneshapedEffect.noBlockCollisionIgnoringCohesion(this));
        }
    }

    @Redirect(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;isInWall()Z"))
    private boolean onBaseTickIsInWall(LivingEntity instance) {
        // STONESHAPED entities use the cohesion-aware check instead of m_5830_() for baseTick's
        // wall test.
        return RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.STONESHAPED.get())
            ? StoneshapedEffect.isInWallWithCohesion(instance)
            : instance.m_5830_();
    }

    @Inject(method = "getArmorValue", at = @At("RETURN"), cancellable = true)
    private void onGetArmorValue(CallbackInfoReturnable<Integer> cir) {
        // HARDENED adds a flat 20 to whatever armor value was computed, with no cap applied here.
        if (RadiantHooks.isEffectActive(this, StormwardRadiantAbilityEffects.HARDENED.get()))
            cir.setReturnValue(cir.getReturnValue() + 20);
    }
}
