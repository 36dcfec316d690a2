/*
 * Gloryspren is a spren added in clusters of three around entities tied to a non-player entity
 * named in a game event. onVanillaGameEvent filters the event, and addForParticipants gathers
 * nearby entities linked to the dead one. tryAddForEntity then rolls spawnChance for each of them
 * separately.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.VanillaGameEvent;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Gloryspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 0;

    public Gloryspren(Level pLevel) {
        this(StormwardEntities.GLORYSPREN.get(), pLevel);
    }

    public Gloryspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_();
            // Particles start 0.1875 above the entity's position, with no spread.
            double y = m_20186_() + 0.1875;
            double z = m_20189_();
            m_9236_().m_7106_(StormwardParticles.GLORYSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    @Override
    protected void updateRotation() {
    }

    @Override
    protected double getMoveSpeed() {
        return 0.01;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.05;
    }

    @Override
    protected int getOffsetChance() {
        return 40;
    }

    @Override
    protected float getOffsetRange() {
        // Range 1.5, wider than Fearspren's 0.5 or GroundedSpren's 0.8.
        return 1.5f;
    }

    public static void tryAddForEntity(LivingEntity pEntity) {
        // Rolls spawnChance on the level's f_46441_. On success it adds three spren around the
        // entity, with no m_5776_() or NO_EMOTION gate in this method.
        if (spawnChance(pEntity.m_9236_().f_46441_, SPAWN_CHANCE))
            addClusterForEntity(StormwardEntities.GLORYSPREN.get(), pEntity, 3);
    }

    public static void addForParticipants(Level pLevel, LivingEntity pDeadEntity) {
        // Candidates come from a box grown by 32 around the dead entity's bounding box, further
        // filtered by the TargetingConditions chain that passes 32.0 to m_26883_.
        for (LivingEntity entity : pLevel.m_45971_(LivingEntity.class, TargetingConditions.m_148353_().m_148355_().m_26893_().m_26883_(32.0), pDeadEntity, pDeadEntity.m_20191_().m_82400_(32.0))) {
            // only entities that fought the dead entity count as participants
            if (entity.m_21214_() != pDeadEntity && pDeadEntity.m_21188_() != entity)
                continue;
            // Each participant rolls separately, so one event can produce several clusters.
            tryAddForEntity(entity);
        }
    }

    public static void onVanillaGameEvent(VanillaGameEvent event) {
        // Three checks must pass. The event must be f_223707_, its context entity must be a
        // LivingEntity that is not a Player, and that entity's m_213860_() must be at least 20.
        // The instanceof pattern binds entity for the later checks.
        if (event.getVanillaEvent() == GameEvent.f_223707_ && event.getContext().f_223711_() instanceof LivingEntity entity
                && !(entity instanceof Player) && entity.m_213860_() >= 20)
            addForParticipants(event.getLevel(), entity);
    }
}
