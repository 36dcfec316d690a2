/*
 * Extends TrueSprenShadesmar by adding f_123762_ particles after the inherited m_8119_. A particle
 * appears only while m_21224_ is false and f_19796_.m_188503_(8) returns 0. It is placed at
 * m_20208_(.75), m_20187_ and m_20262_(.75) with zero velocity.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class HighsprenShadesmar extends TrueSprenShadesmar {
    public HighsprenShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_21224_()) {
            if (f_19796_.m_188503_(8) == 0) {
                m_9236_().m_7106_(ParticleTypes.f_123762_, m_20208_(.75), m_20187_(), m_20262_(.75), 0, 0, 0);
            }
        }
    }
}
