/*
 * Tests the essence detector. Using a charged detector on a block sets it to that block's kind.
 * Over later ticks it writes into the held stack the position of the closest block of that kind,
 * which getPos reads back, or null once none is in reach. Each case ticks 25 times between
 * changing blocks and reading the result, so the detector has ticks in which to update.
 */
package us.garlevia.stormward.item.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

class EssenceDetectorClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void aDetectorSetToABlockFindsTheClosestBlockOfThatKind() {
        ServerLevel level = host.server.overworld();
        // Only the far block exists when the detector is used, so it is set from that block. The
        // near block is placed afterwards, and the detector must then switch to it.
        BlockPos far = new BlockPos(9, 64, 0), near = new BlockPos(3, 64, 2);
        level.m_46597_(far, StormwardBlocks.GARNET_ORE.get().m_49966_());
        ItemStack detector = new ItemStack(StormwardItems.ESSENCE_DETECTOR.get());
        StormlightStorageHelper.setFull(detector);
        host.player.m_21008_(InteractionHand.MAIN_HAND, detector);
        // set to garnet ore by using it on the far block; then a nearer one is placed
        detector.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(far), Direction.UP, far, false)));
        level.m_46597_(near, StormwardBlocks.GARNET_ORE.get().m_49966_());
        for (int i = 0; i < 25; i++) host.tick();
        // The stack is read from what the player holds now, not from the local detector variable.
        assertEquals(near, EssenceDetectorItem.getPos(host.player.m_21120_(InteractionHand.MAIN_HAND)));
    }

    @Test
    void aDetectorLetsGoOfAMinedBlockAndFindsTheNextOne() {
        ServerLevel level = host.server.overworld();
        // Negative coordinates keep these ruby blocks away from the garnet ore left in the shared
        // level by the other case.
        BlockPos near = new BlockPos(-3, 64, -2), far = new BlockPos(-8, 64, -2);
        level.m_46597_(near, StormwardBlocks.RUBY_BLOCK.get().m_49966_());
        ItemStack detector = new ItemStack(StormwardItems.ESSENCE_DETECTOR.get());
        StormlightStorageHelper.setFull(detector);
        host.player.m_21008_(InteractionHand.MAIN_HAND, detector);
        detector.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(near), Direction.UP, near, false)));
        for (int i = 0; i < 25; i++) host.tick();
        assertEquals(near, EssenceDetectorItem.getPos(host.player.m_21120_(InteractionHand.MAIN_HAND)));
        // mined with no other in reach, it is let go; one placed farther off is found then
        level.m_46597_(near, Blocks.f_50016_.m_49966_());
        for (int i = 0; i < 25; i++) host.tick();
        // With the only ruby block gone, the detector's position is null rather than the old one.
        assertNull(EssenceDetectorItem.getPos(host.player.m_21120_(InteractionHand.MAIN_HAND)));
        level.m_46597_(far, StormwardBlocks.RUBY_BLOCK.get().m_49966_());
        for (int i = 0; i < 25; i++) host.tick();
        // A block placed after the target was dropped is still found, so the detector keeps its
        // setting to ruby block after letting go of a position.
        assertEquals(far, EssenceDetectorItem.getPos(host.player.m_21120_(InteractionHand.MAIN_HAND)));
    }
}
