/*
 * Keeps a stormlight trader facing its customer: m_8036_ succeeds only while isTrading is true,
 * and it sets the inherited look target to getTradingPlayer. A mob that does not implement
 * IStormlightTrader gets a null trader and never starts the goal.
 */
package us.garlevia.stormward.entity.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class LookAtStormlightTradingPlayerGoal extends LookAtPlayerGoal {

    private final IStormlightTrader trader;

    public LookAtStormlightTradingPlayerGoal(Mob pTrader) {
        super(pTrader, Player.class, 8.0F);
        trader = pTrader instanceof IStormlightTrader stormlightTrader ? stormlightTrader : null;
    }

    public boolean m_8036_() {
        if (trader != null && trader.isTrading()) {
            f_25513_ = trader.getTradingPlayer();
            return true;
        }

        return false;
    }
}
