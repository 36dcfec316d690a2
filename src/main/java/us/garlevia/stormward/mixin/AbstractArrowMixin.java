/*
 * Marks arrows as grandbow shots with a flag kept in the arrow's synced byte under f_36707_, then
 * uses that flag inside tick. While it is set and m_36792_() returns true, eight THWOOM particles
 * are spawned per tick in a twin spiral around the flight path. Every flagged tick also adds 0.015
 * to the vertical velocity handed to the first setDeltaMovement call. Hitting a block clears the
 * flag, and the flag is saved and read back through the ShotFromGrandbow tag.
 */
package us.garlevia.stormward.mixin;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.util.IAbstractArrow;

@Mixin(AbstractArrow.class)
public abstract class AbstractArrowMixin extends Projectile implements IAbstractArrow {

    @Shadow @Final private static EntityDataAccessor<Byte> f_36707_;

    protected AbstractArrowMixin(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Shadow protected abstract void m_36737_(int pBit, boolean pValue);

    @Shadow public abstract boolean m_36792_();

    // Grandbow shots are stored as bit 8 of the arrow's synced flag byte
    @Override
    public void stormward$setShotFromGrandbow(boolean pShotFromGrandbow) {
        this.m_36737_(8, pShotFromGrandbow);
    }

    @Override
    public boolean stormward$shotFromGrandbow() {
        // Masks with 8, the same number the setter passes to m_36737_, so the other bits in the
        // byte do not affect the result.
        byte b0 = this.f_19804_.m_135370_(f_36707_);
        return (b0 & 8) != 0;
    }

    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/AbstractArrow;isCritArrow()Z"))
    private void onTick(CallbackInfo ci) {
        if (this.stormward$shotFromGrandbow() && this.m_36792_()) {
            Vec3 delta = this.m_20184_();

            Vec3 up = this.m_20289_(0);
            Vec3 right = up.m_82537_(delta.m_82541_());
            // The radius scales with the arrow's speed: an arrow moving 3 blocks per tick gets
            // particles pushed outward at 0.9.
            double radius = delta.m_82553_() * 0.3;

            // Four sub-steps spread the particles along this tick's travel, at 0, 0.25, 0.5 and
            // 0.75 of delta ahead of the current position, with two particles at each step.
            for (int i = 0; i < 4; i++) {
                double percent = i / 4.0;
                for (int j = 0; j < 2; j++) {
                    // The pi term puts the two particles of a pair on opposite sides: at tick
                    // count 10 and percent 0.25 the angles are 30.75 and about 33.89. The angle
                    // advances 3 radians per tick, so the pattern turns as the arrow flies.
                    double angle = (this.f_19797_ + percent) * 3 + 3.1415927F * j;
                    Vec3 speed = up.m_82490_(Math.sin(angle) * radius).m_82549_(right.m_82490_(Math.cos(angle) * radius));
                    this.m_9236_().m_7106_((ParticleOptions) StormwardParticles.THWOOM.get(), this.m_20185_() + (delta.f_82479_ * percent), this.m_20186_() + (delta.f_82480_ * percent), this.m_20189_() + (delta.f_82481_ * percent), speed.f_82479_, speed.f_82480_, speed.f_82481_);
                }
            }
        }
    }

    /**
     * Index 1 is the y argument, so a flagged arrow's vertical velocity rises by 0.015 each tick;
     * for example, -0.05 becomes -0.035.
     */
    @ModifyArg(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/AbstractArrow;setDeltaMovement(DDD)V", ordinal = 0), index = 1)
    private double injected(double y) {
        return this.stormward$shotFromGrandbow() ? y + 0.015 : y;
    }

    @Inject(method = "onHitBlock", at = @At("RETURN"))
    private void onOnHitBlock(BlockHitResult pResult, CallbackInfo ci) {
        // Clearing the flag on block impact stops both the trail and the lift for an arrow stuck
        // in a block, and a later save writes false.
        this.stormward$setShotFromGrandbow(false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void onAddAdditionalSaveData(CompoundTag pCompound, CallbackInfo ci) {
        pCompound.m_128379_("ShotFromGrandbow", this.stormward$shotFromGrandbow());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void onReadAdditionalSaveData(CompoundTag pCompound, CallbackInfo ci) {
        this.stormward$setShotFromGrandbow(pCompound.m_128471_("ShotFromGrandbow"));
    }
}
