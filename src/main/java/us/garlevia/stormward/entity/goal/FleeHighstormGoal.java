/*
 * Sends a mob to cover when it is exposed to a highstorm, reusing the sun-fleeing goal with a
 * different trigger and a different search for a hiding spot. m_8036_ checks exposure first and
 * only then defers to the inherited m_25226_.
 */
package us.garlevia.stormward.entity.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.weather.Highstorm;

public class FleeHighstormGoal extends FleeSunGoal {

    protected final PathfinderMob mob;

    public FleeHighstormGoal(PathfinderMob pMob, double pSpeedModifier) {
        super(pMob, pSpeedModifier);
        mob = pMob;
    }

    @Override
    public boolean m_8036_() {
        if (!Highstorm.isEntityExposedToHighstorm(mob)) return false;

        return this.m_25226_();
    }

    @Nullable
    @Override
    protected Vec3 m_25227_() {
        RandomSource randomsource = mob.m_217043_();
        BlockPos blockpos = mob.m_20183_();

        // Makes ten random tries, with offsets of -10 to 9 on x and z and -3 to 2 on y. A spot is
        // accepted if it is not exposed and m_220419_ is non-negative, and null comes back when
        // all ten fail.
        for(int i = 0; i < 10; ++i) {
            BlockPos blockpos1 = blockpos.m_7918_(randomsource.m_188503_(20) - 10, randomsource.m_188503_(6) - 3, randomsource.m_188503_(20) - 10);
            if (!Highstorm.isBlockExposed(mob.m_9236_(), blockpos1) && mob.m_9236_().m_220419_(blockpos1) >= 0.0F) {
                return Vec3.m_82539_(blockpos1);
            }
        }

        return null;
    }
}
