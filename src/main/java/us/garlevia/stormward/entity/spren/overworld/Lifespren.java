/*
 * A floating spren type that scatters particles around itself, moves slowly and may only originate
 * on blocks carrying the LIFESPREN_SPAWNABLE_ON tag. The static tag check serves two callers: the
 * instance override, which uses the entity's own level from m_9236_, and checkSpawnRules, which
 * NaturalSprenSpawner calls with a server level before any entity exists.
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

public class Lifespren extends SprenOverworld {

    public Lifespren(Level pLevel) {
        this(StormwardEntities.LIFESPREN.get(), pLevel);
    }

    public Lifespren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Nothing is emitted when m_213877_ is true; otherwise m_188503_(8) must return 0. Each
        // coordinate adds (r - 0.5) * 0.6, so r = 0 gives -0.3 and r = 1 gives +0.3 around the
        // entity, with y also raised by 0.125.
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20185_() + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            double y = m_20186_() + 0.125D + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            double z = m_20189_() + (f_19796_.m_188500_() - 0.5D) * 0.6D;
            this.m_9236_().m_7106_(StormwardParticles.LIFESPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    @Override
    protected void updateRotation() { }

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

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        // Only the block state at pPos itself is tested, not the blocks around it.
        return pLevel.m_8055_(pPos).m_204336_(StormwardBlockTags.LIFESPREN_SPAWNABLE_ON);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }

    /**
     * NaturalSprenSpawner.trySpawnLifespren hands this to SprenOverworld.spawnChance, and only
     * after the tag check has passed.
     */
    public static final int SPAWN_CHANCE = 10;
}
