/*
 * Tests stormlight trading with a true spren. Each case boots its own server and summons an
 * honorspren near the origin with a command, then finds it with a box around the summon point.
 * Interacting with the spren opens its trader menu. Full spheres go into the payment slots, and a
 * quick-move click on result slot 3 takes the result. The first case checks that the spren's own
 * trade pays out once and drains the spheres; the second sets a fixed trade and fills the
 * inventory to check that the overflow is dropped.
 */
package us.garlevia.stormward.entity.stormlighttrader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.StormlightTraderMenu;

class StormlightTradeTest {
    @Test
    void aTrueSprenGivesTheItemItPickedOnceForSpheresHoldingItsCostAndDrainsThem() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        // A summoned spren picks its own trade, whose cost is 20 to 100.
        host.run("/summon stormward:honorspren_shadesmar 2.5 64 0.5", s -> {});
        // The box from (0,60,-2) to (5,68,3) contains the summon point; get(0) throws if the
        // summon failed.
        TrueSprenShadesmar spren = host.server.overworld().m_6443_(TrueSprenShadesmar.class, new AABB(0, 60, -2, 5, 68, 3), e -> true).get(0);
        ItemStack picked = spren.getTradeItem();

        // Interacting with the spren opens its trade; the payment slots are 0 to 2 and the result is 3.
        spren.m_6096_(host.player, InteractionHand.MAIN_HAND);
        StormlightTraderMenu menu = (StormlightTraderMenu) host.player.f_36096_;
        ItemStack chip = new ItemStack(StormwardItems.RUBY_CHIP.get()), broam = new ItemStack(StormwardItems.RUBY_BROAM.get());
        // Both spheres are filled before they go into the payment slots.
        StormlightStorageHelper.setFull(chip);
        StormlightStorageHelper.setFull(broam);
        menu.m_38853_(0).m_5852_(chip);
        // A full chip alone must leave the result empty for whatever cost the spren picked.
        assertTrue(menu.m_38853_(3).m_7993_().m_41619_());
        menu.m_38853_(1).m_5852_(broam);
        // 210 is above the highest possible cost of 100, so the result must appear whatever trade
        // was picked.
        assertEquals(210, menu.getStormlight());

        // A shift-click on the result, as the game's quick move makes it: one result for one payment.
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, host.player);
        // The inventory must hold exactly one result's count of the picked item, so the
        // shift-click does not repeat the trade.
        assertEquals(picked.m_41613_(), host.player.m_150109_().m_18947_(picked.m_41720_()));
        assertTrue(!picked.m_41619_() && menu.m_38853_(3).m_7993_().m_41619_());
        // Both spheres are drained, even though 210 is more than any cost.
        assertTrue(StormlightStorageHelper.isDun(chip) && StormlightStorageHelper.isDun(broam));
    }

    @Test
    void aResultThatOnlyPartlyFitsTheInventoryDropsTheRestAtThePlayer() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        host.run("/summon stormward:honorspren_shadesmar 2.5 64 0.5", s -> {});
        TrueSprenShadesmar spren = host.server.overworld().m_6443_(TrueSprenShadesmar.class, new AABB(0, 60, -2, 5, 68, 3), e -> true).get(0);
        // A fixed trade of four of one item at a cost of 30, which one full broam covers.
        spren.setTrade(new ItemStack(Items.f_42412_, 4), 30);
        // The inventory has room for two of the four arrows.
        for (int i = 0; i < 36; i++) host.player.m_150109_().m_6836_(i, new ItemStack(Items.f_42594_, 64));
        host.player.m_150109_().m_6836_(0, new ItemStack(Items.f_42412_, 62));

        spren.m_6096_(host.player, InteractionHand.MAIN_HAND);
        StormlightTraderMenu menu = (StormlightTraderMenu) host.player.f_36096_;
        ItemStack broam = new ItemStack(StormwardItems.RUBY_BROAM.get());
        StormlightStorageHelper.setFull(broam);
        menu.m_38853_(0).m_5852_(broam);
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, host.player);
        // 62 already held plus the 2 that fit makes 64.
        assertEquals(64, host.player.m_150109_().m_18947_(Items.f_42412_));
        // The other two are dropped at the player.
        assertEquals(2, host.server.overworld().m_45976_(ItemEntity.class, host.player.m_20191_().m_82400_(2)).stream()
                .filter(e -> e.m_32055_().m_150930_(Items.f_42412_)).mapToInt(e -> e.m_32055_().m_41613_()).sum());
    }
}
