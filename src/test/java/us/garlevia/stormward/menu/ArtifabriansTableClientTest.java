/*
 * Drives the artifabrian's table through both its server menu and its client screen, on one host
 * booted once for the class. The first case opens the table by using its block state, checks that
 * the client shows the matching screen, then closes it two ways: the escape key, and walking away.
 * The second case fills the inputs with screen clicks, as a player would, and takes both results
 * out, checking what each take uses up and that the crafting criterion fires once.
 */
package us.garlevia.stormward.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.ArtifabriansTableScreen;

class ArtifabriansTableClientTest {
    /**
     * Both cases share this host and its level, so each places its table at its own position and
     * leaves no menu open at the end.
     */
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void usingTheTableOpensItsMenuOnTheServerAndItsScreenOnTheClientAndEscapeClosesBoth() {
        ServerLevel level = host.server.overworld();
        BlockPos pos = new BlockPos(12, 64, 12);
        level.m_46597_(pos, StormwardBlocks.ARTIFABRIANS_TABLE.get().m_49966_());
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        ArtifabriansTableMenu menu = assertInstanceOf(ArtifabriansTableMenu.class, host.player.f_36096_);
        ArtifabriansTableScreen screen = assertInstanceOf(ArtifabriansTableScreen.class, host.client.minecraft.f_91080_);
        // The screen shows the client player's own open menu, and that menu's m_6772_ matches the
        // server menu's, so the screen is paired with the menu opened above.
        assertSame(host.client.player().f_36096_, screen.m_6262_());
        assertSame(menu.m_6772_(), screen.m_6262_().m_6772_());
        // Escape closes the screen, and the server's menu gives back what was put in it.
        menu.m_38853_(1).m_5852_(new ItemStack(StormwardItems.GLYPHWARD.get(), 2));
        host.client.press("key.keyboard.escape", 1);
        assertNull(host.client.minecraft.f_91080_);
        assertSame(host.player.f_36095_, host.player.f_36096_);
        // Both glyphwards put into table slot 1 come back to the inventory, so the count is the 2
        // that were put in.
        assertEquals(2, host.player.getInventory().m_18947_(StormwardItems.GLYPHWARD.get()));
        // The server closes the menu of a player who walks away from the table, and so the screen.
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // This is eighteen blocks east of the table's x of 12. One tick is then enough for the
        // server to close the reopened menu and for the client to drop its screen.
        host.player.setPos(30.5, 64, 12.5);
        host.tick();
        assertSame(host.player.f_36095_, host.player.f_36096_);
        assertNull(host.client.minecraft.f_91080_);
    }

    @Test
    void aFabrialAndPlanksClickedIntoTheTableCraftAndTheResultsAreClickedOut() {
        ServerLevel level = host.server.overworld();
        BlockPos pos = new BlockPos(12, 64, 14);
        // This is within reach of the table at 12, 64, 14, which sits two blocks from the first
        // case's table at 12, 64, 12 because the level is shared.
        host.player.setPos(14.5, 64, 14.5);
        level.m_46597_(pos, StormwardBlocks.ARTIFABRIANS_TABLE.get().m_49966_());
        // Hotbar slots 0, 1 and 2 appear in the menu as slots 32, 33 and 34, after the table's
        // slots 0 to 4 and 27 more. By the same count, hotbar slot 5 is menu slot 37.
        host.player.getInventory().setItem(0, new ItemStack(StormwardItems.RUBY_FABRIAL.get()));
        host.player.getInventory().setItem(1, new ItemStack(StormwardBlocks.MARKEL_PLANKS.get(), 4));
        host.player.getInventory().setItem(2, new ItemStack(Items.f_42416_, 2));
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        ArtifabriansTableMenu menu = (ArtifabriansTableMenu) host.player.f_36096_;
        ArtifabriansTableScreen screen = (ArtifabriansTableScreen) host.client.minecraft.f_91080_;
        // The fabrial picked up and put into its slot; the planks shift-clicked in; one of the two ingots (right button) put in.
        click(screen, 32, 0);
        click(screen, 1, 0);
        host.client.minecraft.f_91066_.keyShift.m_7249_(true);
        click(screen, 33, 0);
        host.client.minecraft.f_91066_.keyShift.m_7249_(false);
        click(screen, 34, 1);
        click(screen, 3, 0);
        // Slot 0 is checked on the server menu and slot 4 on the screen's menu, and both show the
        // crafted block after the clicks.
        assertTrue(menu.m_38853_(0).m_7993_().m_150930_(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_()));
        assertTrue(screen.m_6262_().m_38853_(4).m_7993_().m_150930_(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_()));
        // The first result shift-clicked out uses up one of each input; the second picked up and put down in the inventory.
        host.client.minecraft.f_91066_.keyShift.m_7249_(true);
        click(screen, 0, 0);
        host.client.minecraft.f_91066_.keyShift.m_7249_(false);
        // Taking one result used one of each input: the planks go from 4 to 3, and the single
        // fabrial and the single ingot in slots 1 and 3 are gone.
        assertEquals(3, menu.m_38853_(2).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_() && menu.m_38853_(3).m_7993_().m_41619_());
        // The second result is still in slot 4 after the inputs ran out, and a plain click moves
        // it onto the screen menu's m_142621_ stack.
        click(screen, 4, 0);
        assertTrue(screen.m_6262_().m_142621_().m_150930_(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_()));
        click(screen, 37, 0);
        // One block from the shift-click plus the one set down in hotbar slot 5 (menu slot 37)
        // makes 2.
        assertEquals(2, host.player.getInventory().m_18947_(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_()));
        assertEquals(1, StormwardCriteriaTriggers.FABRIAL_CRAFTED.met(host.player).size());
        // Closes the menu so that the shared player doesn't carry it into the other case.
        host.player.closeContainer();
    }

    // A left (0) or right (1) click on the middle of a slot of the screen.
    private static void click(ArtifabriansTableScreen screen, int slot, int button) {
        // The slot's offsets are relative to the GUI's corner, so the corner is added first, and 8
        // more reaches the middle of the 16-pixel slot.
        Slot s = screen.m_6262_().m_38853_(slot);
        screen.m_6375_(screen.getGuiLeft() + s.f_40220_ + 8, screen.getGuiTop() + s.f_40221_ + 8, button);
    }
}
