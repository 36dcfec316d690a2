/*
 * Fearspren is a spren that settles slightly below and around a living entity, using its own
 * finalizeSpawn instead of the superclass's. Three static entry points decide when one is
 * attached. The goal path (chance 60) and the general path (SPAWN_CHANCE 120) share the protected
 * tryAddForEntity. The raid path repeats the same gates and then also requires a qualifying raid
 * at the entity's block position.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

public class Fearspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 120;

    public Fearspren(Level pLevel) {
        this(StormwardEntities.FEARSPREN.get(), pLevel);
    }

    public Fearspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void finalizeSpawn() {
        float range = getOffsetRange();
        // Does not call super. Moves the spren 0.75 down and shifts each horizontal axis by (roll
        // − 0.5) × 0.5. For example, a roll of 0.9 gives +0.2 and a roll of 0.1 gives −0.2.
        m_146884_(m_20182_().m_82520_((f_19796_.m_188501_() - 0.5f) * range, -0.75, (f_19796_.m_188501_() - 0.5f) * range));
        // The move comes first so that updateOffset and playSpawnEffects work from the shifted
        // position.
        updateOffset();
        playSpawnEffects();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_();
            // Particles start 1/8 above the entity's position, with no horizontal spread.
            double y = m_20186_() + 1.0 / 8;
            double z = m_20189_();
            m_9236_().m_7106_(StormwardParticles.FEARSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    @Override
    protected void updateRotation() {
    }

    @Override
    protected int getOffsetChance() {
        return 40;
    }

    @Override
    protected float getOffsetRange() {
        return 0.5f;
    }

    @Override
    protected double getMoveSpeed() {
        return 0.01;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.07;
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        // Same test as GroundedSpren's, restated because Fearspren extends SprenOverworld
        // directly. The position must pass isBlockEmpty, and the block below must pass m_60838_.
        BlockPos belowPos = pPos.m_7495_();
        return isBlockEmpty(m_9236_(), pPos) && m_9236_().m_8055_(belowPos).m_60838_(m_9236_(), belowPos);
    }

    public static void tryAddForEntityGoal(LivingEntity pEntity) {
        // The goal path uses a fixed chance of 60 in place of SPAWN_CHANCE.
        tryAddForEntity(pEntity, 60);
    }

    public static void tryAddForEntity(LivingEntity pEntity) {
        tryAddForEntity(pEntity, SPAWN_CHANCE);
    }

    protected static void tryAddForEntity(LivingEntity pEntity, int pSpawnChance) {
        Level level = pEntity.m_9236_();
        if (!level.m_5776_() && !pEntity.m_6095_().m_204039_(StormwardEntityTypeTags.NO_EMOTION) && spawnChance(level.f_46441_, pSpawnChance))
            addForEntity(StormwardEntities.FEARSPREN.get(), pEntity);
    }

    public static void tryAddForEntityInRaid(LivingEntity pEntity) {
        Level level = pEntity.m_9236_();
        // Same gates and chance as tryAddForEntity. The raid lookup happens only after they all
        // pass.
        if (!level.m_5776_() && !pEntity.m_6095_().m_204039_(StormwardEntityTypeTags.NO_EMOTION) && spawnChance(level.f_46441_, SPAWN_CHANCE)) {
            BlockPos pos = pEntity.m_20183_();
            // This ServerLevel cast is reached only once m_5776_() has returned false.
            Raid raid = ((ServerLevel) level).m_8832_(pos);
            // Nothing is added if the raid is null, if m_37782_() is false, or if m_37706_() is
            // true.
            if (raid != null && raid.m_37782_() && !raid.m_37706_())
                addForEntity(StormwardEntities.FEARSPREN.get(), pEntity);
        }
    }
}
