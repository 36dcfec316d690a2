/*
 * Checks markel trees in the overworld: a sapling grows into a log with leaves when random ticks
 * are applied by hand, and breaking a log takes away branch blocks joined into a loop beside it.
 * The first test places the sapling through its item, then calls the block state's random tick
 * directly with the level's own random source. The second test builds the branch square state by
 * state, with every joined face switched on, and then lets the server tick so the removals can
 * run.
 */
package us.garlevia.stormward.block.worldgen.wood;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class RosharanSaplingTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void aMarkelSaplingOnStoneGrassGrowsIntoAMarkelTreeOnRandomTicks() {
        ServerLevel level = host.server.overworld();
        BlockPos ground = new BlockPos(200, 63, 200);
        level.m_46597_(ground, StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_());
        ItemStack sapling = new ItemStack(StormwardBlocks.MARKEL_SAPLING.get());
        host.player.m_21008_(InteractionHand.MAIN_HAND, sapling);
        sapling.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false)));
        // The sapling sits one block above the ground it was used on.
        BlockPos pos = ground.m_7494_();
        assertSame(StormwardBlocks.MARKEL_SAPLING.get(), level.m_8055_(pos).m_60734_());
        // Growth from a random tick is not certain, so up to 1000 ticks are applied, stopping as
        // soon as the block is no longer a sapling.
        for (int i = 0; i < 1000 && level.m_8055_(pos).m_60713_(StormwardBlocks.MARKEL_SAPLING.get()); i++) {
            level.m_8055_(pos).m_222972_(level, pos, level.f_46441_);
        }
        assertSame(StormwardBlocks.MARKEL_LOG.get(), level.m_8055_(pos).m_60734_());
        // Leaves are searched in a box reaching 4 blocks out on x and z and 16 blocks up from the
        // sapling position, which is 9 by 17 by 9 blocks.
        long leaves = java.util.stream.StreamSupport.stream(BlockPos.betweenClosed(pos.m_7918_(-4, 0, -4), pos.m_7918_(4, 16, 4)).spliterator(), false)
                .filter(p -> level.m_8055_(p).m_60713_(StormwardBlocks.MARKEL_LEAF.get())).count();
        assertTrue(leaves > 0);
    }

    @Test
    void breakingAMarkelLogTakesDownALoopOfBranchesBesideIt() {
        ServerLevel level = host.server.overworld();
        BlockPos log = new BlockPos(220, 64, 200);
        level.m_46597_(log, StormwardBlocks.MARKEL_LOG.get().m_49966_());
        // A square of branches east of the log, each joined to its two neighbours, the first also to the log.
        BlockPos[] square = {log.m_122029_(), log.m_7918_(1, 0, 1), log.m_7918_(2, 0, 1), log.m_7918_(2, 0, 0)};
        // Each face points at a neighbour in the square: branch 0 at (221,64,200) joins WEST to
        // the log, SOUTH to (221,64,201) and EAST to (222,64,200), and branch 3 joins back WEST to
        // branch 0, closing the loop.
        Direction[][] joins = {{Direction.WEST, Direction.SOUTH, Direction.EAST}, {Direction.NORTH, Direction.EAST},
                {Direction.WEST, Direction.NORTH}, {Direction.SOUTH, Direction.WEST}};
        for (int i = 0; i < square.length; i++) {
            BlockState branch = StormwardBlocks.MARKEL_BRANCH.get().m_49966_();
            // Starting from the default state, the connection property for each listed face is set
            // to true.
            for (Direction join : joins[i]) branch = branch.m_61124_(PipeBlock.f_55154_.get(join), true);
            level.m_46597_(square[i], branch);
        }
        // The log is removed, and the 20 ticks after it give any removal the branches schedule
        // time to run.
        level.m_46961_(log, false);
        for (int i = 0; i < 20; i++) host.tick();
        // Every branch in the loop still touches two other branches once the log is gone, so this
        // shows removal does not stop at branches that still have branch neighbours.
        for (BlockPos pos : square) assertTrue(level.m_8055_(pos).m_60795_());
    }
}
