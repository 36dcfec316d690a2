/*
 * Angerspren is a grounded spren that attaches itself to living entities through tryAddForEntity
 * and now and then emits its own particle. It keeps GroundedSpren's placement and movement but
 * turns updateRotation into a no-op.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

public class Angerspren extends GroundedSpren {
    public static final int SPAWN_CHANCE = 4;

    public Angerspren(Level pLevel) {
        this(StormwardEntities.ANGERSPREN.get(), pLevel);
    }

    public Angerspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs the superclass version first, then emits one ANGERSPREN particle only when
        // m_213877_() is false and f_19796_.m_188503_(8) returns 0.
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20208_(0.33);
            double y = m_20186_();
            double z = m_20262_(0.33);
            m_9236_().m_7106_(StormwardParticles.ANGERSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    /**
     * Empty override, so calling updateRotation does nothing for this spren.
     */
    @Override
    protected void updateRotation() {
    }

    public static void tryAddForEntity(LivingEntity pEntity) {
        Level level = pEntity.m_9236_();
        // The gates run in order: m_5776_() must be false, the type must lack NO_EMOTION, then
        // spawnChance with SPAWN_CHANCE 4. Because && short-circuits, no spawnChance roll is made
        // when either earlier gate fails.
        if (!level.m_5776_() && !pEntity.m_6095_().m_204039_(StormwardEntityTypeTags.NO_EMOTION) && spawnChance(level.f_46441_, SPAWN_CHANCE))
            addForEntity(StormwardEntities.ANGERSPREN.get(), pEntity);
    }
}
