/*
 * Throws off a rider whose UUID differs from the ryshadium's m_21805_ value. m_8056_ zeroes ticks
 * and m_8037_ counts them up; once ticks passes buckTime, it calls m_20153_ and m_7564_.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.Ryshadium;

public class RyshadiumBuckGoal extends Goal {

    private final Ryshadium mob;
    private final int buckTime;
    private int ticks;

    public RyshadiumBuckGoal(Ryshadium pMob, int pBuckTime) {
        mob = pMob;
        // buckTime is run through m_183277_ once here, not on each tick.
        buckTime = m_183277_(pBuckTime);

        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        return mob.m_20160_() && mob.m_146895_() != null && !mob.m_146895_().m_20148_().equals(mob.m_21805_());
    }

    @Override
    public void m_8056_() {
        ticks = 0;
    }

    @Override
    public void m_8037_() {
        if (++ticks > buckTime) {
            mob.m_20153_();
            mob.m_7564_();
        }
    }
}
