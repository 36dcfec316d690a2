/*
 * Coldspren is a grounded spren whose origin must be empty and sit above a block tagged
 * COLDPREN_SPAWNABLE_ON. One static test serves both checkSpawnRules and the instance's own origin
 * check, so natural spawning and later checks apply the same rule.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class Coldspren extends GroundedSpren {
    public static final int SPAWN_CHANCE = 15;

    public Coldspren(Level pLevel) {
        this(StormwardEntities.COLDSPREN.get(), pLevel);
    }

    public Coldspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20208_(0.33);
            double y = m_20187_();
            double z = m_20262_(0.33);
            m_9236_().m_7106_(StormwardParticles.COLDSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    /**
     * Both conditions must hold: isBlockEmpty at the position, and the block one below (m_7495_)
     * in the tag. The block at the position itself is not tag-checked.
     */
    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return isBlockEmpty(pLevel, pPos) && pLevel.m_8055_(pPos.m_7495_()).m_204336_(StormwardBlockTags.COLDPREN_SPAWNABLE_ON);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(m_9236_(), pPos);
    }

    /**
     * Spawn-placement entry point. A ServerLevelAccessor is accepted by the LevelAccessor
     * overload, so it runs the identical check.
     */
    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
