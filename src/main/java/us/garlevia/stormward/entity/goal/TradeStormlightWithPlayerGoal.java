/*
 * An AI goal for a mob that is also an IStormlightTrader, active while that mob has a trading
 * player. It can start only if several mob-state checks pass and a trading player is set, within
 * range and with f_36096_ non-null. When it stops, it clears the trading player.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class TradeStormlightWithPlayerGoal<T extends Mob & IStormlightTrader> extends Goal {

    private final T mob;

    public TradeStormlightWithPlayerGoal(T pMob) {
        this.mob = pMob;
        // Claims the JUMP and MOVE flags, so goals needing either control do not run alongside
        // this one.
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    /**
     * Checks run in order and the first failing one returns false. The result is true only when
     * the mob passes every state check, has a non-null trading player whose m_20280_ value is at
     * most 16.0, and that player's f_36096_ is non-null.
     */
    public boolean m_8036_() {
        if (!this.mob.m_6084_()) {
            return false;
        } else if (this.mob.m_20069_()) {
            return false;
        } else if (!this.mob.m_20096_()) {
            return false;
        } else if (this.mob.f_19864_) {
            return false;
        } else {
            Player player = this.mob.getTradingPlayer();
            if (player == null) {
                return false;
            } else if (this.mob.m_20280_(player) > 16.0) {
                return false;
            } else {
                return player.f_36096_ != null;
            }
        }
    }

    /**
     * On start, calls m_26573_ on the mob's m_21573_ object.
     */
    public void m_8056_() {
        this.mob.m_21573_().m_26573_();
    }

    /**
     * Clearing the trading player makes m_8036_ return false until a new player is set.
     */
    public void m_8041_() {
        this.mob.setTradingPlayer(null);
    }

}
