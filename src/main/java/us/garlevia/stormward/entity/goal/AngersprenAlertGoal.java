/*
 * Draws an angerspren toward the closest nearby anticipationspren that is not idling. m_8036_
 * searches within alertRange, throttled by delay, and keeps the nearest candidate in alerter.
 * m_8045_ holds on while that alerter is alive, not idling and within alertRange. m_8037_ looks at
 * it every tick and re-paths to it on a shorter delay, and m_8041_ clears alerter and stops
 * navigation.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import us.garlevia.stormward.entity.spren.shadesmar.AngersprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

public class AngersprenAlertGoal extends Goal {
    protected final AngersprenShadesmar mob;
    protected final double alertRange;
    protected final double speedModifier;

    protected final TargetingConditions context;

    protected AnticipationsprenShadesmar alerter;
    private int delay;

    public AngersprenAlertGoal(AngersprenShadesmar pMob, double pAlertRange, double pSpeedModifier) {
        mob = pMob;
        alertRange = pAlertRange;
        speedModifier = pSpeedModifier;
        context = TargetingConditions.m_148353_().m_26883_(pAlertRange).m_26893_().m_148355_();

        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        // Between scans the search waits out delay, which is reset to m_183277_(20) on every
        // attempt that gets this far.
        if (--delay > 0) return false;
        delay = m_183277_(20);

        for (AnticipationsprenShadesmar anticipationspren : mob.m_9236_().m_45971_(
                AnticipationsprenShadesmar.class,
                context,
                mob,
                mob.m_20191_().m_82400_(alertRange)
        ))
            if (!anticipationspren.isIdling() && (alerter == null || mob.m_20280_(anticipationspren) < mob.m_20280_(alerter)))
                alerter = anticipationspren;

        return alerter != null;
    }

    public boolean m_8045_() {
        return alerter != null && !alerter.m_21224_() && !alerter.isIdling() && mob.m_20280_(alerter) <= alertRange * alertRange;
    }

    @Override
    public void m_8056_() {
        // Zeroing delay makes the first m_8037_ call path to the alerter at once, instead of
        // waiting out what is left of the search delay.
        delay = 0;
    }

    @Override
    public void m_8041_() {
        alerter = null;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().m_24946_(alerter.m_20185_(), alerter.m_20188_(), alerter.m_20189_());
        if (--delay <= 0) {
            mob.m_21573_().m_26536_(mob.m_21573_().m_6570_(alerter, 4), speedModifier);
            delay = m_183277_(10);
        }
    }
}
