/*
 * Gravitationspren is a grounded spren whose origin must be empty and sit above a block that
 * implements Fallable. One static test serves both checkSpawnRules and the instance's origin
 * check.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Fallable;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Gravitationspren extends GroundedSpren {
    public static final int SPAWN_CHANCE = 20;

    public Gravitationspren(Level pLevel) {
        // Passes the registered type straight to super, with the same effect as calling the
        // two-argument constructor.
        super(StormwardEntities.GRAVITATIONSPREN.get(), pLevel);
    }

    public Gravitationspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_();
            // Particles start 11/32 (0.34375) above the entity's position.
            double y = m_20186_() + (11.0 / 32);
            double z = m_20189_();
            m_9236_().m_7106_(StormwardParticles.GRAVITATIONSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        // The test is on the block type returned by m_60734_(), not its state, so any Fallable
        // block below qualifies whatever its state.
        return isBlockEmpty(pLevel, pPos) && (Object) pLevel.m_8055_(pPos.m_7495_()).m_60734_() instanceof Fallable;
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
