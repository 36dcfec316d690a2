/*
 * Defines an overworld spren that emits StormwardParticles.WINDSPREN just above its position and
 * turns to face its velocity. It takes its movement speeds from SprenOverworld. For both spawning
 * and origin validation it uses the same m_60795_ block-state test as Starspren.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Windspren extends SprenOverworld {
    public static final int SPAWN_CHANCE = 60;

    public Windspren(Level level) {
        this(StormwardEntities.WINDSPREN.get(), level);
    }

    public Windspren(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_()) {
            // Emits only while m_213877_ is false and only when f_19796_.m_188503_(8) returns 0,
            // after the inherited m_8119_ has run.
            if (f_19796_.m_188503_(8) == 0) {
                double x = m_20185_();
                // Raises the particle 0.125 above m_20186_ and leaves X and Z unchanged. Starspren
                // instead spreads its particles through m_20208_ and m_20262_.
                double y = m_20186_() + 0.125d;
                double z = m_20189_();
                m_9236_().m_7106_(StormwardParticles.WINDSPREN.get(), x, y, z, 0d, 0d, 0d);
            }
        }
    }

    @Override
    protected int getOffsetChance() {
        // Returns 0, whereas Starspren returns 40.
        return 0;
    }

    @Override
    protected void updateRotation() {
        // Passes the vector from m_20184_ to lookToward, so the facing follows the current
        // velocity on every update.
        lookToward(m_20184_());
    }

    protected static boolean isBlockValidOrigin(LevelAccessor level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pos) {
        return isBlockValidOrigin(this.m_9236_(), pos);
    }

    /**
     * Only the block at pos is tested. Spawn reason and randomness play no part.
     */
    public static boolean checkSpawnRules(ServerLevelAccessor level, BlockPos pos) {
        return isBlockValidOrigin(level, pos);
    }
}
