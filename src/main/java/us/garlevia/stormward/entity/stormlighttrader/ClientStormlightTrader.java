/*
 * Client-side IStormlightTrader that holds the player passed to its constructor and whatever item
 * and cost setTrade last gave it, starting from ItemStack.f_41583_ and cost 0.
 */
package us.garlevia.stormward.entity.stormlighttrader;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ClientStormlightTrader implements IStormlightTrader {

    private final Player source;
    private ItemStack item = ItemStack.f_41583_;
    private int cost;

    public ClientStormlightTrader(Player pSource) {
        source = pSource;
    }

    @Override
    public Player getTradingPlayer() {
        return source;
    }

    /**
     * Ignores its argument, so getTradingPlayer keeps returning the constructor's player and the
     * interface's stopTrading has no effect on this class.
     */
    @Override
    public void setTradingPlayer(@Nullable Player pPlayer) {

    }

    @Override
    public ItemStack getTradeItem() {
        return item;
    }

    @Override
    public int getTradeCost() {
        return cost;
    }

    @Override
    public void setTrade(ItemStack pItem, int pCost) {
        item = pItem;
        cost = pCost;
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
