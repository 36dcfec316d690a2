/*
 * Humanoid spren with canFly false, so only horizontal distance drives its walk animation. It
 * moves at 0.02 acceleration with a 0.1 cap. After each parent step, it emits an INKSPREN particle
 * on a one-in-eight roll.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.particle.StormwardParticles;

public class Inkspren extends HumanoidSprenOverworld {


    public Inkspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        if (f_19796_.m_188503_(8) == 0) {
            Level level = m_9236_();
            // Passes 0.5 to m_20208_ and m_20262_, half the value Honorspren uses.
            level.m_7106_(StormwardParticles.INKSPREN.get(), m_20208_(.5), m_20187_(), m_20262_(.5), 0, 0, 0);
        }
    }


    @Override
    public boolean canFly() {
        return false;
    }


    @Override
    protected double getAcceleration() {
        return 0.02;
    }


    @Override
    public double getMaxSpeed() {
        return 0.1;
    }
}
