/*
 * A spren whose tick adds, on average one time in eight while m_213877_() is false, a particle at
 * m_20208_(1), m_20187_(), m_20262_(1).
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Highspren extends TrueSprenOverworld {
    public Highspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_213877_() && this.f_19796_.m_188503_(8) == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1), this.m_20187_(), this.m_20262_(1), 0, 0, 0);
        }
    }
}
