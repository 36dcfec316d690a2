/*
 * Humanoid spren with canFly false, 0.018 acceleration and a 0.09 cap. After each parent step it
 * emits a PEAKSPREN particle on a one-in-ten roll, rarer than the one-in-eight used by Honorspren,
 * Inkspren and Mistspren.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.particle.StormwardParticles;

public class Peakspren extends HumanoidSprenOverworld {


    public Peakspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        if (f_19796_.m_188503_(10) == 0) {
            Level level = m_9236_();
            double x = m_20208_(0.5);
            // Height comes from m_20227_(1), where Honorspren and Inkspren use m_20187_.
            double y = m_20227_(1);
            double z = m_20262_(0.5);
            level.m_7106_(StormwardParticles.PEAKSPREN.get(), x, y, z, 0, 0, 0);
        }
    }


    @Override
    public boolean canFly() {
        return false;
    }


    @Override
    protected double getAcceleration() {
        return 0.018;
    }


    @Override
    public double getMaxSpeed() {
        return 0.09;
    }
}
