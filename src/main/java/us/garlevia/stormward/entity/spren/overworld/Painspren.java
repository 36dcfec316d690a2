/*
 * A grounded spren that leaves particles at its exact position and appears in response to damage.
 * The Forge LivingDamageEvent handler rolls a chance for the damaged living entity and, on
 * success, adds a Painspren for that entity through addForEntity.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

public class Painspren extends GroundedSpren {
    public Painspren(Level pLevel) {
        this(StormwardEntities.PAINSPREN.get(), pLevel);
    }

    public Painspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            // There is no random scatter here, unlike the floating spren; the particle sits
            // exactly at the entity's coordinates.
            double x = m_20185_();
            double y = m_20186_();
            double z = m_20189_();
            this.m_9236_().m_7106_(StormwardParticles.PAINSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    public static void onLivingEntityDamaged(LivingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        // All four conditions must hold: the entity type is not tagged NO_EMOTION, the damage
        // amount is positive so zero-damage hits are ignored, the level is not client side, and
        // the roll passes using the entity's own random source from m_217043_.
        if (!entity.m_6095_().m_204039_(StormwardEntityTypeTags.NO_EMOTION) && event.getAmount() > 0f && !entity.m_9236_().m_5776_() && spawnChance(entity.m_217043_(), SPAWN_CHANCE)) {
            addForEntity(StormwardEntities.PAINSPREN.get(), event.getEntity());
        }
    }

    public static final int SPAWN_CHANCE = 8;
}
