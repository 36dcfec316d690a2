/*
 * Humanoid spren that keeps the inherited canFly and moves with 0.03 acceleration and a 0.2 speed
 * cap. After each parent m_8119_ step it emits a HONORSPREN particle with zero velocity on a
 * one-in-eight random roll.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.particle.StormwardParticles;

public class Honorspren extends HumanoidSprenOverworld {

    public Honorspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // The parent step always runs first; particles are skipped once m_213877_ reports true.
        if (m_213877_()) return;
        if (f_19796_.m_188503_(8) == 0) {
            Level level = m_9236_();
            // Passes 1 to m_20208_ and m_20262_, where Inkspren passes 0.5.
            level.m_7106_(StormwardParticles.HONORSPREN.get(), m_20208_(1), m_20187_(), m_20262_(1), 0, 0, 0);
        }
    }


    @Override
    protected double getAcceleration() {
        return 0.03;
    }


    @Override
    public double getMaxSpeed() {
        return 0.2;
    }
}
