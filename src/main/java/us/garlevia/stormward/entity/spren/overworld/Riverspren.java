/*
 * Riverspren extends SprenOverworld directly and keeps its default canFly of true, so it steers in
 * all three axes. Its origin is valid only where the block's fluid state passes m_192917_ with
 * Fluids.f_76193_, and checkSpawnRules uses the same test. On a one-in-eight roll in each m_8119_
 * call it emits a RIVERSPREN particle 0.1875 above m_20187_.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.Fluids;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Riverspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 100;

    public Riverspren(Level pLevel) {
        this(StormwardEntities.RIVERSPREN.get(), pLevel);
    }

    public Riverspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_() && this.f_19796_.m_188503_(8) == 0) {
            final double x = this.m_20208_(0.5);
            final double y = this.m_20187_() + 0.1875;
            final double z = this.m_20262_(0.5);

            this.m_9236_().m_7106_(StormwardParticles.RIVERSPREN.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * This replaces the look toward the interest point with lookToward on the current motion from
     * m_20184_, so it faces the way it moves rather than its origin.
     */
    @Override
    protected void updateRotation() {
        this.lookToward(this.m_20184_());
    }

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos).m_60819_().m_192917_(Fluids.f_76193_);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(this.m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
