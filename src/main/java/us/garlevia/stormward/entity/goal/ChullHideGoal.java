/*
 * Makes a chull hide while f_20916_ is positive or it is exposed to a highstorm, taking its state
 * through HIDING, HIDDEN and REVEALING and back to IDLING when the goal stops. m_8056_ starts the
 * hide with a sound and a full hideTime. m_8045_ counts hideTime down and refills it whenever the
 * trigger still holds, which sends a revealing chull back to HIDING. m_8037_ switches to HIDDEN
 * after more than 8 ticks and to REVEALING, with an emerge sound, once hideTime is 8 or less.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.weather.Highstorm;

public class ChullHideGoal extends Goal {

    protected final Chull mob;
    protected final int maxHideTime;

    private int hideTime;
    private int ticks;

    public ChullHideGoal(Chull pMob, int pMaxHideTime) {
        mob = pMob;
        maxHideTime = pMaxHideTime;

        m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
    }

    public boolean m_8036_() {
        return mob.f_20916_ > 0 || Highstorm.isEntityExposedToHighstorm(mob);
    }

    public boolean m_8045_() {
        hideTime -= m_183277_(1);
        if (m_8036_()) {

            hideTime = maxHideTime;
            if (mob.getState() == Chull.State.REVEALING) {
                ticks = 0;
                mob.setState(Chull.State.HIDING);
            }
        }
        // The goal ends only after hideTime runs out, so the REVEALING stage takes up its last
        // stretch of 8.
        return hideTime > 0;
    }

    @Override
    public void m_8056_() {
        ticks = 0;
        hideTime = maxHideTime;

        mob.setState(Chull.State.HIDING);
        mob.m_21573_().m_26573_();
        mob.m_5496_(StormwardSoundEvents.CHULL_HIDE.get(), 1.0f,
                (mob.m_217043_().m_188501_() - mob.m_217043_().m_188501_()) * 0.2f + 1.0f);
    }

    @Override
    public void m_8041_() {
        mob.setState(Chull.State.IDLING);
    }

    @Override
    public void m_8037_() {
        ticks += m_183277_(1);

        if (mob.getState() == Chull.State.HIDING && ticks > 8) mob.setState(Chull.State.HIDDEN);
        else if (mob.getState() == Chull.State.HIDDEN && hideTime <= 8) {
            mob.setState(Chull.State.REVEALING);
            mob.m_5496_(StormwardSoundEvents.CHULL_EMERGE.get(), 1.0F,
                    (mob.m_217043_().m_188501_() - mob.m_217043_().m_188501_()) * 0.2F + 1.0F);
        }
    }
}
