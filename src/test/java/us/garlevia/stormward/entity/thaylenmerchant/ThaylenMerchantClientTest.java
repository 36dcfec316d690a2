/*
 * Tests a merchant trade through the client screen. A class-wide boot loads with a client and
 * turns off natural spawning. The case spawns a Thaylen merchant and puts copies of its first
 * offer's two costs in inventory slots 5 and 6, then opens the trade by interaction and ticks so
 * the screen appears. Mouse clicks at offsets from the screen's GUI origin select the first trade
 * and then shift-click the result. The server menu, the screen's menu and the inventory are
 * checked after each step.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.screen.ThaylenMerchantScreen;

class ThaylenMerchantClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void aTradeClickedInTheScreenFillsTheServersResultSlotAndTakingItPays() {
        ThaylenMerchant merchant = StormwardEntities.THAYLEN_MERCHANT.get().m_20615_(host.server.overworld());
        merchant.m_6034_(2.5, 64, 0.5);
        host.server.overworld().m_7967_(merchant);
        MerchantOffer offer = merchant.m_6616_().get(0);
        host.player.getInventory().setItem(5, offer.m_45358_().m_41777_());
        host.player.getInventory().setItem(6, offer.m_45364_().m_41777_());
        merchant.m_6096_(host.player, InteractionHand.MAIN_HAND);
        // One tick lets the opened menu reach the client, so the screen exists before it is read.
        host.tick();
        ThaylenMerchantScreen screen = assertInstanceOf(ThaylenMerchantScreen.class, host.client.minecraft.f_91080_);
        // A click on the first trade row.
        assertTrue(screen.m_6375_(screen.getGuiLeft() + 15, screen.getGuiTop() + 28, 0));
        MerchantMenu menu = (MerchantMenu) host.player.f_36096_;
        // The server's menu slot 2 must now match the offer's result.
        assertTrue(ItemStack.m_41728_(offer.m_45368_(), menu.m_38853_(2).m_7993_()));
        // The screen shows it too.
        host.tick();
        // After another tick, the client's copy of the menu shows the same result.
        assertTrue(ItemStack.m_41728_(offer.m_45368_(), screen.m_6262_().m_38853_(2).m_7993_()));
        // The result shift-clicked in the screen goes to the inventory, paid for.
        host.client.minecraft.f_91066_.keyShift.m_7249_(true);
        screen.m_6375_(screen.getGuiLeft() + 228, screen.getGuiTop() + 45, 0);
        host.client.minecraft.f_91066_.keyShift.m_7249_(false);
        assertTrue(host.player.getInventory().m_36063_(offer.m_45368_()));
        // Both payment slots are empty, which shows that taking the result paid with the copied
        // costs.
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_() && menu.m_38853_(1).m_7993_().m_41619_());
    }
}
