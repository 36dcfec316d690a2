/*
 * Defines an overworld spren that adds a particle emission to the inherited m_8119_, performs no
 * rotation update, and supplies its own movement and offset values to SprenOverworld. Spawning and
 * origin validation share one static test. A position passes that test when m_60795_ holds for the
 * block state that m_8055_ reads at that position.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Starspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 120;

    public Starspren(Level level) {
        // Resolves the entity type from StormwardEntities at call time, so that registry entry has
        // to be available whenever this constructor runs.
        this(StormwardEntities.STARSPREN.get(), level);
    }

    public Starspren(EntityType<?> type, Level level) {
        super(type, level);

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_()) {
            // Emits only after the inherited m_8119_ has run, only while m_213877_ is false, and
            // only when f_19796_.m_188503_(8) returns 0.
            if (f_19796_.m_188503_(8) == 0) {
                // The X and Z coordinates come from m_20208_ and m_20262_ with 0.5, and Y comes
                // from m_20187_. The particle is given zero velocity on all three axes.
                double d0 = m_20208_(0.5D);
                double d1 = m_20187_();
                double d2 = m_20262_(0.5D);
                m_9236_().m_7106_(StormwardParticles.STARSPREN.get(), d0, d1, d2, 0.0D, 0D, 0D);
            }
        }
    }

    @Override
    protected void updateRotation() {
    }

    @Override
    protected double getMoveSpeed() {
        // Together with getMaxMoveSpeed, this gives the pair 0.01 and 0.05 to SprenOverworld.
        // Windspren does not override either method.
        return 0.01D;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.05D;
    }

    @Override
    protected int getOffsetChance() {
        // Returns 40, whereas Windspren returns 0.
        return 40;
    }

    /**
     * Shared by the instance override and checkSpawnRules, so a block that is accepted for
     * spawning is also accepted as an origin later.
     */
    protected static boolean isBlockValidOrigin(LevelAccessor level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pos) {
        return isBlockValidOrigin(this.m_9236_(), pos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor level, BlockPos pos) {
        return isBlockValidOrigin(level, pos);
    }
}
