/*
 * Flamespren is a spren that emits two vanilla particle types together. Its origin may be a tagged
 * block or an empty space above Blocks.f_49991_. The static test drives both checkSpawnRules and
 * the instance's origin check, so spawning and later checks agree.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class Flamespren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 1;

    public Flamespren(Level pLevel) {
        this(StormwardEntities.FLAMESPREN.get(), pLevel);
    }

    public Flamespren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Both particles share one position, half a block above the entity, and fire on the same
        // roll.
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_();
            double y = m_20186_() + 0.5;
            double z = m_20189_();
            m_9236_().m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0, 0);
            m_9236_().m_7106_(ParticleTypes.f_123744_, x, y, z, 0, 0, 0);
        }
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

    /**
     * && binds tighter than ||, so there are two ways to pass. Either the block at the position is
     * in FLAMESPREN_SPAWNABLE_ON, with no emptiness check, or the position is empty and the block
     * below is Blocks.f_49991_.
     */
    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos).m_204336_(StormwardBlockTags.FLAMESPREN_SPAWNABLE_ON)
                || isBlockEmpty(pLevel, pPos) && pLevel.m_8055_(pPos.m_7495_()).m_60713_(Blocks.f_49991_);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(m_9236_(), pPos);
    }

    /**
     * Spawn placement uses the same static test as the instance override.
     */
    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
