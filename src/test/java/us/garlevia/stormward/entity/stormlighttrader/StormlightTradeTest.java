package us.garlevia.stormward.entity.stormlighttrader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.StormlightTraderMenu;

class StormlightTradeTest {
    @Test
    void aTrueSprenGivesItsItemForSpheresHoldingItsCostAndDrainsThem() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        TrueSprenShadesmar spren = StormwardEntities.HONORSPREN_SHADESMAR.get().m_20615_(host.server.overworld());
        spren.m_6034_(2.5, 64, 0.5);
        host.server.overworld().m_7967_(spren);
        spren.setTrade(new ItemStack(Items.f_42415_), 60);

        // Interacting with the spren opens its trade; the payment slots are 0 to 2 and the result is 3.
        spren.m_6096_(host.player, InteractionHand.MAIN_HAND);
        StormlightTraderMenu menu = (StormlightTraderMenu) host.player.f_36096_;
        ItemStack mark = new ItemStack(StormwardItems.RUBY_MARK.get()), chip = new ItemStack(StormwardItems.RUBY_CHIP.get());
        StormlightStorageHelper.setFull(mark);
        StormlightStorageHelper.setFull(chip);
        menu.m_38853_(0).m_5852_(mark);
        assertTrue(menu.m_38853_(3).m_7993_().m_41619_());
        menu.m_38853_(1).m_5852_(chip);
        assertEquals(60, menu.getStormlight());

        menu.m_7648_(host.player, 3);
        assertTrue(host.player.m_150109_().m_36063_(new ItemStack(Items.f_42415_)));
        assertTrue(StormlightStorageHelper.isDun(mark) && StormlightStorageHelper.isDun(chip));
    }
}
