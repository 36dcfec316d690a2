/*
 * Tests the Ardent villager profession. A class-wide boot turns off natural spawning. One case
 * places an inscribing table near a plains villager, waits for the profession, trades rubies
 * through the merchant menu and watches the villager level up. Another summons an Alethi villager
 * from the console and checks that it trades through the sphere merchant menu. The rest check the
 * profession's registration, its level-4 upgrade listing, and the conversion of a librarian's
 * offer into zircon.
 */
package us.garlevia.stormward.entity.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.SphereMerchantMenu;

class ArdentProfessionTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void aPlainsVillagerBesideAPlacedInscribingTableBecomesAnArdentWithItsTrades() {
        ServerLevel level = host.server.overworld();
        // The player is moved next to this case's villager at x 3400.
        host.player.setPos(3400.5, 64, 0.5);
        Villager villager = EntityType.f_20492_.m_20615_(level);
        villager.m_7678_(3403.5, 64, 0.5, 0, 0);
        level.m_7967_(villager);
        BlockPos ground = new BlockPos(3405, 63, 2);
        ItemStack table = new ItemStack(StormwardBlocks.INSCRIBING_TABLE.get());
        host.player.m_21008_(InteractionHand.MAIN_HAND, table);
        // The table is placed by using the item on the top face of the ground block at 3405, 63,
        // 2.
        table.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));
        // Up to 200 ticks for the villager to take the Ardent profession.
        for (int tick = 0; tick < 200 && villager.m_7141_().m_35571_() != StormwardVillagerProfessions.ARDENT.get(); tick++) host.tick();
        assertSame(StormwardVillagerProfessions.ARDENT.get(), villager.m_7141_().m_35571_());
        // Level 1: 24 of Items.f_42516_, or a ruby, for a pix.
        assertEquals(2, villager.m_6616_().size());
        assertTrue(villager.m_6616_().stream().anyMatch(o -> o.m_45358_().m_150930_(StormwardItems.RUBY.get())));
        // Used by the player, it trades through the merchant menu.
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        villager.m_6096_(host.player, InteractionHand.MAIN_HAND);
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, host.player.f_36096_);
        // The menu must show the villager's own offer list, the same object.
        assertSame(villager.m_6616_(), menu.m_40075_());
        // 13 rubies for the ruby offer (12 uses, 1 xp each): a shift-click on the result trades until the offer is used up.
        int ruby = villager.m_6616_().indexOf(villager.m_6616_().stream().filter(o -> o.m_45358_().m_150930_(StormwardItems.RUBY.get())).findFirst().get());
        // 13 rubies for an offer with 12 uses, so one should be left over.
        host.player.m_150109_().m_36054_(new ItemStack(StormwardItems.RUBY.get(), 13));
        menu.m_40063_(ruby);
        menu.m_40072_(ruby);
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, host.player);
        // 12 uses are recorded, 1 ruby stays in payment slot 0, the result is empty, and 12 xp are
        // gained at one per trade.
        assertEquals(12, villager.m_6616_().get(ruby).m_45371_());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(2).m_7993_().m_41619_());
        assertEquals(12, villager.m_7809_());
        // Its 12 xp reach level 2's 10: a short while after the trade ends it rises a level and offers a glyphward for a pix.
        host.player.m_6915_();
        // 41 ticks give the level-up time to run after the trade ends.
        for (int tick = 0; tick < 41; tick++) host.tick();
        assertEquals(2, villager.m_7141_().m_35576_());
        assertTrue(villager.m_6616_().stream().anyMatch(o -> o.m_45368_().m_150930_(StormwardItems.GLYPHWARD.get())));
        // Removes the villager, so the next case in the shared server has none of this case's
        // villagers.
        villager.m_146870_();
    }

    @Test
    void anAlethiVillagerSummonedFromTheConsoleBecomesAnArdentTradingThroughTheSphereMerchantMenu() {
        ServerLevel level = host.server.overworld();
        host.player.setPos(3410.5, 64, 0.5);
        // The summon command must report one success.
        assertEquals(1, host.run("/summon minecraft:villager 3413.5 64 0.5 {VillagerData:{type:\"stormward:alethi\"}}", s -> {}));
        // The box covers the single block of the summon point.
        Villager villager = level.m_45976_(Villager.class, new AABB(3413, 64, 0, 3414, 65, 1)).get(0);
        assertSame(StormwardVillagerTypes.ALETHI.get(), villager.m_7141_().m_35560_());
        // Here the table is set directly as a block state next to the villager.
        level.m_46597_(new BlockPos(3415, 64, 2), StormwardBlocks.INSCRIBING_TABLE.get().m_49966_());
        for (int tick = 0; tick < 200 && villager.m_7141_().m_35571_() != StormwardVillagerProfessions.ARDENT.get(); tick++) host.tick();
        villager.m_6096_(host.player, InteractionHand.MAIN_HAND);
        // An Alethi Ardent opens SphereMerchantMenu instead of the plain merchant menu.
        assertInstanceOf(SphereMerchantMenu.class, host.player.f_36096_);
        host.player.m_6915_();
        villager.m_146870_();
    }

    @Test
    void ardentIsRegisteredAndItsTradesOfferTheStormsGlyphwardUpgrade() {
        // The profession must be the one found in the registry under the stormward:ardent id.
        assertSame(StormwardVillagerProfessions.ARDENT.get(),
                ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("stormward", "ardent")));
        // The server start fires VillagerTradesEvent; level 4 gets the glyphward -> storms glyphward upgrade.
        VillagerTrades.ItemListing[] level4 = VillagerTrades.f_35627_.get(StormwardVillagerProfessions.ARDENT.get()).get(4);
        // Each level-4 listing builds an offer with a null entity and the level's random source;
        // one of these offers must take a glyphward as its second cost and give a storms
        // glyphward.
        assertTrue(Arrays.stream(level4).map(l -> l.m_213663_(null, host.server.overworld().m_213780_())).anyMatch(
                (MerchantOffer o) -> o.m_45364_().m_150930_(StormwardItems.GLYPHWARD.get())
                        && o.m_45368_().m_150930_(StormwardItems.STORMS_GLYPHWARD.get())));
    }

    @Test
    void anAlethiLibrariansOfferOfPixAndABookIsPricedInZirconLikeItsOtherOffers() {
        Villager villager = EntityType.f_20492_.m_20615_(host.server.overworld());
        // The villager is given the Alethi type and a profession, and is never added to the level.
        villager.m_34375_(villager.m_7141_().m_35567_(StormwardVillagerTypes.ALETHI.get()).m_35565_(VillagerProfession.f_35594_));
        // 5 pix and a book: a mark of the librarian's gemstone and the book.
        MerchantOffer offer = new MerchantOffer(new ItemStack(Items.f_42616_, 5), new ItemStack(Items.f_42517_), new ItemStack(Items.f_42516_), 12, 1, 0.2f);
        // After conversion, the first cost must be a zircon mark.
        assertSame(StormwardItems.ZIRCON_MARK.get(), StormwardVillagerTrades.convertVanillaOffer(villager, offer).m_45358_().m_41720_());
    }
}
