/*
 * Adds a body yaw that trails the head yaw, a walk animation fed by distance moved, a pitch clamp
 * and blended motion to the shared spren base. Each travel call measures how far the spren moved
 * since its stored old position and feeds that to walkAnimation, counting height only when canFly
 * is true. m_6075_ snapshots yBodyRot and the motion as the previous values. m_8119_ then keeps
 * the body within getMaxHeadYRot of the head and turns it while moving, and getDeltaMovement mixes
 * the snapshot with the current motion.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.WalkAnimationState;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HumanoidSprenOverworld extends TrueSprenOverworld {
    public float yBodyRot;
    public float yBodyRotO;
    private Vec3 previousDeltaMovement = Vec3.f_82478_;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();


    public HumanoidSprenOverworld(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    protected void travel(Vec3 pTravelVector) {
        super.travel(pTravelVector);
        // Uses the result of canFly, so a spren that cannot fly only counts horizontal travel
        // toward its walk animation.
        calculateEntityAnimation(canFly());
    }


    public void calculateEntityAnimation(boolean includeHeight) {
        // Distance from the stored old coordinates; e.g. a move of 0.3 in x and 0.4 in z gives
        // 0.5, with any height change ignored when includeHeight is false.
        float d0 = (float)Mth.m_184648_(this.m_20185_() - this.f_19854_, includeHeight ? this.m_20186_() - this.f_19855_ : 0.0, this.m_20189_() - this.f_19856_);
        this.updateWalkAnimation(d0);
    }


    protected void updateWalkAnimation(float pPartialTick) {
        // Scales the distance by 4 and caps it at 1; e.g. 0.1 gives 0.4, and 0.3 gives 1.0.
        float f = Math.min(pPartialTick * 4.0F, 1.0F);
        this.walkAnimation.m_267566_(f, 0.4F);
    }


    @Override
    public void m_6075_() {
        super.m_6075_();
        // Saves this tick's body yaw and motion; the wrap loops in m_8119_ and getDeltaMovement
        // compare against these saved values.
        this.yBodyRotO = this.yBodyRot;
        previousDeltaMovement = m_20184_();
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Wrapped head-minus-body yaw. E.g. head 100 and body 30 give 70, which is over 45, so the
        // body snaps to 55 and f becomes 45.
        float f = Mth.m_14177_(this.m_146908_() - this.yBodyRot);
        int maxYRot = getMaxHeadYRot();
        if (f > maxYRot) {
            this.yBodyRot = this.m_146908_() - maxYRot;
            f = maxYRot;
        } else if (f < -maxYRot) {
            this.yBodyRot = this.m_146908_() + maxYRot;
            f = -maxYRot;
        }
        // Turns only when the motion's m_165925_ exceeds 1.0e-3, and by at most getRotationSpeed
        // (10) degrees per tick; in the example above the body goes from 55 to 65.
        if (m_20184_().m_165925_() > 1.0e-3F) {
            if (f > 0.0F) {
                this.yBodyRot += Math.min(f, getRotationSpeed());
            } else if (f < 0.0F) {
                this.yBodyRot += Math.max(f, -getRotationSpeed());
            }
        }
        // Shifts the old yaw by whole turns so that body minus old stays in [-180, 180); e.g. body
        // 190 and old -170 make old 190.
        while (this.yBodyRot - this.yBodyRotO < -180.0F)
            this.yBodyRotO -= 360.0F;
        while (this.yBodyRot - this.yBodyRotO >= 180.0F)
            this.yBodyRotO += 360.0F;
    }


    @Override
    public void m_146926_(float pXRot) {
        // Keeps pitch within ±getMaxHeadXRot, so ±60 degrees unless a subclass overrides it.
        super.m_146926_(Mth.m_14036_(pXRot, -getMaxHeadXRot(), getMaxHeadXRot()));
    }


    public int getMaxHeadXRot() {
        return 60;
    }


    public int getMaxHeadYRot() {
        return 45;
    }


    public int getRotationSpeed() {
        return 10;
    }


    /**
     * Combines the snapshot from m_6075_ with the current motion by partialTick through m_165921_.
     */
    public Vec3 getDeltaMovement(float partialTick) {
        return previousDeltaMovement.m_165921_(m_20184_(), partialTick);
    }
}
