/*
 * Rainspren is a GroundedSpren whose origin must be an empty block resting on a block that passes
 * m_60838_. While m_213877_ is false, each m_8119_ call emits falling and flame particles on
 * separate one-in-eight rolls. The static isBlockValidOrigin serves both checkSpawnRules and the
 * instance override, so spawning and the origin check in SprenOverworld.m_8119_ apply one rule.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Rainspren extends GroundedSpren {
    public static final int SPAWN_CHANCE = 20;

    public Rainspren(Level pLevel) {
        this(StormwardEntities.RAINSPREN.get(), pLevel);
    }

    public Rainspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_()) {
            // The falling particle starts on one side of a square with half-width 0.0725 around
            // the spren. axis picks whether x or z gets the random pos, and the other axis gets
            // sign. For axis true, a draw of 0.75 and a negative sign, x moves by 0.25 * 0.0725 =
            // 0.018125 and z by -0.0725.
            if (this.f_19796_.m_188503_(8) == 0) {
                final boolean axis = this.f_19796_.m_188499_();
                final double pos = (this.f_19796_.m_188500_() - 0.5) * (7.25 / 100);
                final double sign = this.f_19796_.m_188499_()
                        ? -(7.25 / 100)
                        : (7.25 / 100);

                final double x = this.m_20185_() + (axis ? pos : sign);
                final double y = this.m_20186_() + 0.25;
                final double z = this.m_20189_() + (axis ? sign : pos);

                this.m_9236_().m_7106_(StormwardParticles.FALLING_RAINSPREN.get(), x, y, z, 0.0D, 0.0D, 0.0D);
            }

            // This is rolled apart from the first particle, so both can appear in the same call.
            if (this.f_19796_.m_188503_(8) == 0) {
                final double x = this.m_20185_();
                final double y = this.m_20186_() + 0.375;
                final double z = this.m_20189_();

                this.m_9236_().m_7106_(StormwardParticles.RAINSPREN_FLAME.get(), x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        BlockPos belowPos = pPos.m_7495_();
        return isBlockEmpty(pLevel, pPos) && pLevel.m_8055_(belowPos).m_60838_(pLevel, belowPos);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(this.m_9236_(), pPos);
    }

    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
