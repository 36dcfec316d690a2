/*
 * Hungerspren is a spren that keeps SprenOverworld's movement settings, faces along its motion,
 * and scatters its particles around itself.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Hungerspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 6;

    public Hungerspren(Level pLevel) {
        this(StormwardEntities.HUNGERSPREN.get(), pLevel);
    }

    public Hungerspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            // Each axis gets (roll − 0.5) × 0.6 of jitter: a roll of 0.75 adds 0.15, and a roll of
            // 0.25 subtracts 0.15. The y value also starts 1/8 above the entity.
            double x = m_20185_() + (f_19796_.m_188500_() - 0.5) * 0.6;
            double y = m_20186_() + 1.0 / 8 + (f_19796_.m_188500_() - 0.5) * 0.6;
            double z = m_20189_() + (f_19796_.m_188500_() - 0.5) * 0.6;
            m_9236_().m_7106_(StormwardParticles.HUNGERSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    @Override
    protected void updateRotation() {
        // Faces along m_20184_(), the same vector Creationspren uses for its rotation.
        lookToward(m_20184_());
    }
}
