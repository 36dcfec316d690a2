/*
 * Rockspren is a GroundedSpren whose origin must be an empty block above a block in the
 * ROCKSPREN_SPAWNABLE_ON tag. checkSpawnRules and the instance isBlockValidOrigin share that
 * static test, so a spren placed by the spawn rule can disappear through SprenOverworld.m_8119_
 * once the block below leaves the tag or the origin block fills. It emits a ROCKSPREN particle on
 * a one-in-eight roll in each m_8119_ call.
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

public class Rockspren extends GroundedSpren {
    public static final int SPAWN_CHANCE = 10;

    public Rockspren(Level pLevel) {
        this(StormwardEntities.ROCKSPREN.get(), pLevel);
    }

    public Rockspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_() && this.f_19796_.m_188503_(8) == 0) {
            final double x = this.m_20208_(0.5);
            final double y = this.m_20227_(1.0);
            final double z = this.m_20262_(0.5);

            this.m_9236_().m_7106_(StormwardParticles.ROCKSPREN.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return isBlockEmpty(pLevel, pPos) && pLevel.m_8055_(pPos.m_7495_()).m_204336_(StormwardBlockTags.ROCKSPREN_SPAWNABLE_ON);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(this.m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
