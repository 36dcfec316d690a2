package us.garlevia.stormward.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.ArtifabriansTableScreen;

class ArtifabriansTableClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
    }

    @Test
    void usingTheTableOpensItsMenuOnTheServerAndItsScreenOnTheClientAndEscapeClosesBoth() {
        ServerLevel level = host.server.overworld();
        BlockPos pos = new BlockPos(12, 64, 12);
        level.m_46597_(pos, StormwardBlocks.ARTIFABRIANS_TABLE.get().m_49966_());
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        ArtifabriansTableMenu menu = assertInstanceOf(ArtifabriansTableMenu.class, host.player.f_36096_);
        ArtifabriansTableScreen screen = assertInstanceOf(ArtifabriansTableScreen.class, host.client.minecraft.f_91080_);
        assertSame(host.client.player().f_36096_, screen.m_6262_());
        assertSame(menu.m_6772_(), screen.m_6262_().m_6772_());
        // Escape closes the screen, and the server's menu gives back what was put in it.
        menu.m_38853_(1).m_5852_(new ItemStack(StormwardItems.GLYPHWARD.get(), 2));
        host.client.press("key.keyboard.escape", 1);
        assertNull(host.client.minecraft.f_91080_);
        assertSame(host.player.f_36095_, host.player.f_36096_);
        assertEquals(2, host.player.getInventory().m_18947_(StormwardItems.GLYPHWARD.get()));
        // The server closes the menu of a player who walks away from the table, and so the screen.
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        host.player.setPos(30.5, 64, 12.5);
        host.tick();
        assertSame(host.player.f_36095_, host.player.f_36096_);
        assertNull(host.client.minecraft.f_91080_);
    }
}
