/*
 * Walks a mob to a randomly chosen nearby block whose state passes the predicate. m_8036_ first
 * rejects on two mob checks and a random roll over interval, then scans the surrounding area and
 * stores one match in blockPos. m_8056_ paths there, m_8045_ continues until the navigation's
 * m_26571_ or the mob's m_217005_ returns true, and m_8041_ stops navigation.
 */
package us.garlevia.stormward.entity.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.state.BlockState;

public class GoToNearbyBlockGoal extends Goal {

    private final PathfinderMob mob;
    private final int interval, distance;
    private final double speedModifier;
    private final Predicate<BlockState> predicate;

    private BlockPos blockPos;

    public GoToNearbyBlockGoal(PathfinderMob pMob, int pInterval, double pSpeedModifier, int pDistance, Predicate<BlockState> pPredicate) {
        mob = pMob;
        interval = pInterval;
        speedModifier = pSpeedModifier;
        distance = pDistance;
        predicate = pPredicate;

        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (mob.m_217005_())
            return false;

        if (mob.m_21216_() >= 100)
            return false;

        if (mob.m_217043_().m_188503_(m_186073_(interval)) != 0)
            return false;

        BlockPos randomPos = findRandomBlock();
        if (randomPos != null) {
            blockPos = randomPos;
            return true;
        }

        return false;
    }

    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && !mob.m_217005_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), speedModifier);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    private BlockPos findRandomBlock() {
        BlockPos center = mob.m_20183_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        List<BlockPos> options = new ArrayList<>();

        // Scan outwards from the centre, alternating sides on each axis
        for (int i = 0; i <= distance; i = i > 0 ? -i : 1 - i) {
            for (int j = 0; j < distance; ++j) {
                for (int k = 0; k <= j; k = k > 0 ? -k : 1 - k) {
                    // When k lies strictly between -j and j, l starts at j and takes only j and
                    // -j. When k is ±j, l runs from 0 outward through every value. Together these
                    // cover the border of the square of radius j.
                    for (int l = k < j && k > -j ? j : 0; l <= j; l = l > 0 ? -l : 1 - l) {
                        pos.m_122154_(center, k, i - 1, l);

                        if (center.m_123314_(pos, distance) && predicate.test(mob.m_9236_().m_8055_(pos)))
                            options.add(pos.m_7949_());
                    }
                }
            }
        }

        // With no matches the result is null, and m_8036_ then returns false.
        return options.isEmpty() ? null : options.get(mob.m_217043_().m_188503_(options.size()));
    }

}
