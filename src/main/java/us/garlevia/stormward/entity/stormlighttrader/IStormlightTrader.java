/*
 * Defines something that offers a player a single item for a cost, along with the player currently
 * trading. Implementations supply the getters and setters. The default methods hasTrade,
 * isTrading, stopTrading and openTradingScreen are built only on those, so they behave the same
 * for every implementation.
 */
package us.garlevia.stormward.entity.stormlighttrader;

import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.menu.StormlightTraderMenu;
import us.garlevia.stormward.network.ClientboundStormlightTraderScreenOpenPacket;
import us.garlevia.stormward.network.PacketHandler;

public interface IStormlightTrader {

    default void openTradingScreen(ServerPlayer pPlayer, Component pDisplayName) {
        // The menu is opened through m_5893_. The screen-open packet, which carries the container
        // id and this trader, is sent only when an id came back and m_41619_ is false for the
        // trade item.
        OptionalInt containerId = pPlayer.m_5893_(new SimpleMenuProvider((id, inventory, player) ->
                new StormlightTraderMenu(id, inventory, this), pDisplayName));
        if (containerId.isPresent() && !getTradeItem().m_41619_()) {
            PacketHandler.sendToPlayer(new ClientboundStormlightTraderScreenOpenPacket(containerId.getAsInt(), this), pPlayer);
        }
    }

    Player getTradingPlayer();

    void setTradingPlayer(@Nullable Player pPlayer);

    default boolean hasTrade() {
        return getTradeItem() != null && !getTradeItem().m_41619_();
    }

    default boolean isTrading() {
        return getTradingPlayer() != null;
    }

    default void stopTrading() {
        setTradingPlayer(null);
    }

    ItemStack getTradeItem();

    int getTradeCost();

    void setTrade(ItemStack pItem, int pCost);

    boolean isClientSide();

    default void notifyTrade() {}

}
