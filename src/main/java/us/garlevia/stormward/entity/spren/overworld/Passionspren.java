/*
 * A floating spren with scattered particles that may appear beside a living entity; taming an
 * animal is the trigger that routes to tryAddForEntity.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Passionspren extends SprenOverworld {
    public Passionspren(Level pLevel) {
        this(StormwardEntities.PASSIONSRPEN.get(), pLevel);
    }

    public Passionspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_() + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            // This uses the same ±0.3 scatter as Lifespren but is centred 0.25 above the base
            // instead of 0.125.
            double y = m_20186_() + 0.25D + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            double z = m_20189_() + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            this.m_9236_().m_7106_(StormwardParticles.PASSIONSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    public static void tryAddForEntity(LivingEntity pEntity) {
        Level level = pEntity.m_9236_();
        // The roll uses the level's random source f_46441_, whereas Painspren uses the entity's
        // own. A level where m_5776_ is true never spawns one.
        if (!level.m_5776_() && spawnChance(level.f_46441_, SPAWN_CHANCE)) {
            addForEntity(StormwardEntities.PASSIONSRPEN.get(), pEntity);
        }
    }

    public static void onAnimalTame(Animal pAnimal) {
        tryAddForEntity(pAnimal);
    }

    /**
     * Used only in tryAddForEntity's chance roll.
     */
    public static final int SPAWN_CHANCE = 4;
}
