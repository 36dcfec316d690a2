/*
 * Slow spren with 0.012 acceleration and a 0.08 cap. After each parent step, on a one-in-eight
 * roll, it emits a MISTSPREN_LIGHT particle offset along its yaw and drifting with half its
 * horizontal motion.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.particle.StormwardParticles;

public class Mistspren extends TrueSprenOverworld {


    public Mistspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        if (this.f_19796_.m_188503_(8) == 0) {
            // Converts yaw from degrees to radians for sin and cos.
            float f = this.m_146908_() * (float) (Math.PI/180.0);
            // Random offset in [-0.15625, 0.15625), from a float in [0, 1) shifted by 0.5 and
            // scaled by 0.3125.
            float f1 = (this.f_19796_.m_188501_() - 0.5F) * 0.3125F;
            Vec3 motion = m_20184_();
            // Particle sits 0.0625 up, offset by f1 along (sin, cos) of the yaw, and takes half
            // the spren's x and z motion with no vertical speed.
            m_9236_().m_7106_(StormwardParticles.MISTSPREN_LIGHT.get(),
                    this.m_20185_() + (f1 * Math.sin(f)), this.m_20186_() + 0.0625, this.m_20189_() + (f1*Math.cos(f)),
                    motion.f_82479_ / 2, 0, motion.f_82481_ / 2);
        }
    }


    @Override
    protected double getAcceleration() {
        return 0.012;
    }


    @Override
    public double getMaxSpeed() {
        return 0.08;
    }
}
