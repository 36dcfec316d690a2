/*
 * While isListening is true, turns the ryshadium's look each tick toward the point m_252807_ gives
 * for getJukeboxPos, and holds the MOVE and LOOK flags while it does.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.Ryshadium;

public class RyshadiumListenGoal extends Goal {

    private final Ryshadium mob;

    public RyshadiumListenGoal(Ryshadium pMob) {
        mob = pMob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        return mob.isListening();
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().m_24964_(mob.getJukeboxPos().m_252807_());
    }
}
