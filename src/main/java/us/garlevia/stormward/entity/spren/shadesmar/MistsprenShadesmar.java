/*
 * Spren subtype that, after the inherited TrueSprenShadesmar tick, emits one mist particle on each
 * tick in which the mob is not dying.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.particle.StormwardParticles;

public class MistsprenShadesmar extends TrueSprenShadesmar {

    public MistsprenShadesmar(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_21224_()) {
            return;
        }

        // Unlike the lifespren's one-in-eight chance, this fires on every living tick, at a
        // randomised point on the body with 0.5 as the x and z spread.
        m_9236_().m_7106_(StormwardParticles.MISTSPREN_SHADESMAR.get(), this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0, 0, 0);
    }
}
