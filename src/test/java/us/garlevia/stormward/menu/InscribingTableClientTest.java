package us.garlevia.stormward.menu;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ClientHost;
import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.InscribingTableScreen;

class InscribingTableClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void onceInkIsInTheScreenListsTheRecipeAndPickingItMakesTheResultOnTheServer() {
        ServerLevel level = host.server.overworld();
        // Looking straight down, the player can't place the table where it stands.
        host.run("/tp 2 64 0 0 90", s -> {});
        host.player.getInventory().setItem(0, new ItemStack(StormwardBlocks.INSCRIBING_TABLE.get()));
        host.tick();
        host.client.press(List.of(new ClientHost.Press(host.client.key("key.use"), 0, 1)));
        for (int i = 0; i < 2; i++) host.tick();
        assertTrue(level.m_46859_(new BlockPos(2, 64, 0)));
        // Looking down at the ground before it, the player places the table with the use key, then uses the table.
        host.run("/tp 2.5 64 0.5 0 60", s -> {});
        host.tick();
        host.client.press(List.of(new ClientHost.Press(host.client.key("key.use"), 0, 1), new ClientHost.Press(host.client.key("key.use"), 2, 1)));
        for (int i = 0; i < 4; i++) host.tick();
        assertSame(StormwardBlocks.INSCRIBING_TABLE.get(), level.m_8055_(new BlockPos(2, 64, 1)).m_60734_());
        host.player.f_36078_ = 5;
        host.player.getInventory().setItem(0, new ItemStack(Items.f_42532_));
        host.player.getInventory().setItem(1, new ItemStack(StormwardItems.GLYPHWARD.get()));
        InscribingTableMenu menu = assertInstanceOf(InscribingTableMenu.class, host.player.f_36096_);
        InscribingTableScreen screen = assertInstanceOf(InscribingTableScreen.class, host.client.minecraft.f_91080_);
        // Shift-clicks on the hotbar's ink sac and glyphward, as the server runs them.
        menu.m_7648_(host.player, 30);
        menu.m_7648_(host.player, 31);
        host.tick();
        // A click on the list's first row picks the recipe shown there.
        assertTrue(screen.m_6375_(screen.getGuiLeft() + 70, screen.getGuiTop() + 20, 0));
        host.tick();
        assertSame(StormwardItems.STORMS_GLYPHWARD.get(), menu.m_38853_(0).m_7993_().m_41720_());
        assertSame(StormwardItems.STORMS_GLYPHWARD.get(), screen.m_6262_().m_38853_(0).m_7993_().m_41720_());
    }
}
