/*
 * A floating spren that emits two kinds of particles, a frequent one spread over its height and a
 * rarer bolt, and that may only originate on blocks tagged LOGICSPREN_SPAWNABLE_ON. As with the
 * other overworld spren here, one static tag check backs both the instance override of
 * isBlockValidOrigin and checkSpawnRules, which the natural spawner calls. It moves faster than
 * Lifespren, with a maximum of 0.07 against 0.05.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class Logicspren extends SprenOverworld {

    public Logicspren(Level pLevel) {
        this(StormwardEntities.LOGICSPREN.get(), pLevel);
    }

    public Logicspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_()) {
            if (f_19796_.m_188503_(4) == 0) {
                // A single random value, percent, sets both the height of the particle, as a
                // fraction of m_20206_, and the horizontal spread, through Mth.m_14139_ with
                // 0.3125 and 0.125. This ties how wide a particle may stray to how high it sits.
                double percent = f_19796_.m_188500_();

                double scale = Mth.m_14139_(percent, 0.3125, 0.125);
                double x = m_20185_() + (f_19796_.m_188500_() - 0.5D) * scale;
                double y = m_20186_() + 0.1875 + percent * m_20206_();
                double z = m_20189_() + (f_19796_.m_188500_() - 0.5D) * scale;
                this.m_9236_().m_7106_(StormwardParticles.LOGICSPREN.get(), x, y, z, 0, 0, 0);
            }

            // This roll is independent of the one above, so both particles can appear on the same
            // call. The bolt always sits 0.1875 above the base, at x and z taken from
            // m_20208_(0.25) and m_20262_(0.25).
            if (f_19796_.m_188503_(20) == 0) {
                double x = m_20208_(0.25);
                double y = m_20186_() + 0.1875;
                double z = m_20262_(0.25);
                this.m_9236_().m_7106_(StormwardParticles.LOGICSPREN_BOLT.get(), x, y, z, 0, 0, 0);
            }
        }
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
    protected int getOffsetChance() {
        return 40;
    }

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos).m_204336_(StormwardBlockTags.LOGICSPREN_SPAWNABLE_ON);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }

    /**
     * The only caller, NaturalSprenSpawner.trySpawnLogicspren, passes this to
     * SprenOverworld.spawnChance after the tag check.
     */
    public static final int SPAWN_CHANCE = 0;
}
