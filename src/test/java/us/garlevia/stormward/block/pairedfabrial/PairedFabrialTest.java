/*
 * Checks paired fabrials on a server booted once with natural spawning off. place puts a charged
 * fabrial down from its item on stone, and two of the same kind placed 8 blocks apart along x form
 * a pair. pushFirstOfAPair then has a piston push the first one east, and the tests look for the
 * second: a conjoined pair moves the same way, a reversed pair the other way. For spanswitches, a
 * redstone block beside the first one gives full signal out of the second. Each test uses its own
 * z, so pairs stay apart.
 */
package us.garlevia.stormward.block.pairedfabrial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

class PairedFabrialTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        level = host.server.overworld();
    }

    /** Places a charged block of the fabrial at pos from its item, on stone, as a player does. */
    static void place(Block fabrial, BlockPos pos) {
        ItemStack stack = new ItemStack(fabrial);
        // The stack is filled before placing, so the block starts out charged.
        StormlightStorageHelper.setFull(stack);
        // The stone below gives the placement a face to click, so the fabrial lands at pos.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos.m_7495_()), Direction.UP, pos.m_7495_(), false)));
    }

    /** Pairs two blocks of the fabrial, 8 blocks apart along x, then pushes the first one east with a piston powered by a redstone block. */
    static void pushFirstOfAPair(Block fabrial, BlockPos first) {
        place(fabrial, first);
        // The second block goes 8 blocks east, placed right after the first.
        place(fabrial, first.m_7918_(8, 0, 0));
        BlockPos piston = first.m_122024_();
        // Facing EAST, the piston sits on the first block's west side and pushes it one block
        // east, as the javadoc above states.
        level.m_46597_(piston, Blocks.PISTON.m_49966_().m_61124_(DirectionalBlock.f_52588_, Direction.EAST));
        // The redstone block powers the piston, and by the end of the 5 ticks the push has
        // happened.
        level.m_46597_(piston.m_7494_(), Blocks.REDSTONE_BLOCK.m_49966_());
        for (int i = 0; i < 5; i++) host.tick();
    }

    @Test
    void pushingAConjoinedBlockMovesItsPairTheSameWay() {
        BlockPos first = new BlockPos(100, 64, 100);
        pushFirstOfAPair(StormwardBlocks.CONJOINED_BLOCK.get(), first);
        // The first block has moved from x 100 to 101, and its pair from 108 to 109, the same way.
        assertSame(StormwardBlocks.CONJOINED_BLOCK.get(), level.m_8055_(first.m_7918_(1, 0, 0)).m_60734_());
        assertSame(StormwardBlocks.CONJOINED_BLOCK.get(), level.m_8055_(first.m_7918_(9, 0, 0)).m_60734_());
    }

    @Test
    void pushingAReversedBlockMovesItsPairTheOtherWay() {
        BlockPos first = new BlockPos(100, 64, 120);
        pushFirstOfAPair(StormwardBlocks.REVERSED_BLOCK.get(), first);
        assertSame(StormwardBlocks.REVERSED_BLOCK.get(), level.m_8055_(first.m_7918_(1, 0, 0)).m_60734_());
        // The first block moved east to 101, but its pair moved west from 108 to 107.
        assertSame(StormwardBlocks.REVERSED_BLOCK.get(), level.m_8055_(first.m_7918_(7, 0, 0)).m_60734_());
    }

    @Test
    void aSpanswitchGivesOutTheSignalItsPairReceives() {
        BlockPos first = new BlockPos(100, 64, 140);
        BlockPos second = first.m_7918_(8, 0, 0);
        place(StormwardBlocks.SPANSWITCH.get(), first);
        place(StormwardBlocks.SPANSWITCH.get(), second);
        // The redstone block stands beside the first spanswitch, on the side the piston uses in
        // the other tests.
        level.m_46597_(first.m_122024_(), Blocks.REDSTONE_BLOCK.m_49966_());
        // The second spanswitch, 8 blocks away, gives out full strength 15 when read toward
        // Direction.EAST.
        assertEquals(15, level.m_277185_(second, Direction.EAST));
    }
}
