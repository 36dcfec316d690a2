/*
 * Steps an anticipationspren through sitting, standing and idling around the nearest player within
 * sightRange. When the player is inside sitRange, an idling mob sits and stops moving. Once the
 * player is beyond sitRange, a sitting mob stands, a standing mob goes back to idling and sets
 * done, and a mob in any other state paths toward the player. Each state change or path request
 * resets delay, so the steps are spaced out instead of happening on consecutive ticks.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

public class AnticipationsprenSitGoal extends Goal {

    protected final AnticipationsprenShadesmar mob;
    protected final double sightRange;
    protected final double sitRange;
    protected final double speedModifier;

    protected final TargetingConditions context;

    protected Player player;
    private int delay;
    private boolean done;

    public AnticipationsprenSitGoal(AnticipationsprenShadesmar pMob, double pSightRange, double pSitRange, double pSpeedModifier) {
        mob = pMob;
        sightRange = pSightRange;
        sitRange = pSitRange;
        speedModifier = pSpeedModifier;

        context = TargetingConditions.m_148353_().m_26883_(pSightRange);

        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        player = mob.m_9236_().m_45949_(context, mob, mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
        return player != null;
    }

    public boolean m_8045_() {
        // Runs until the STANDING-to-IDLING step sets done, or the player is gone or out of sight
        // range.
        return !done && player != null && player.m_6084_() && mob.m_20280_(player) <= sightRange * sightRange;
    }

    @Override
    public void m_8056_() {
        delay = 0;
        done = false;
    }

    @Override
    public void m_8041_() {
        player = null;
        mob.m_21573_().m_26573_();

        // However the goal ends, including losing the player while the mob sits, the mob is left
        // IDLING.
        if (!mob.isIdling()) mob.setState(AnticipationsprenShadesmar.State.IDLING);
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().m_24946_(player.m_20185_(), player.m_20188_(), player.m_20189_());
        if (--delay <= 0) {
            // Both sides are squared, so a sitRange of 3 is compared against 9.
            if (mob.m_20280_(player) > sitRange * sitRange) {
                switch (mob.getState()) {
                    case SITTING -> {
                        mob.setState(AnticipationsprenShadesmar.State.STANDING);
                        delay = m_183277_(20);
                    }
                    case STANDING -> {
                        mob.setState(AnticipationsprenShadesmar.State.IDLING);
                        done = true;
                    }
                    default -> {
                        mob.m_21573_().m_5624_(player, speedModifier);
                        delay = m_183277_(10);
                    }
                }

            } else if (mob.isIdling()) {
                mob.setState(AnticipationsprenShadesmar.State.SITTING);
                mob.m_21573_().m_26573_();
                delay = m_183277_(20);
            }
        }
    }
}
