/*
 * Checks two plant rules through item use in the overworld: whether snarlbrush can be placed
 * depends on the block under it, and bone meal moves a lavis polyp up one stage. placeSnarlbrushOn
 * sets the ground block, uses a fresh snarlbrush stack on its top face and reports the block
 * above. A refused placement therefore shows up as air.
 */
package us.garlevia.stormward.block.worldgen.plant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class RosharanPlantPlacementTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    /** Uses a snarlbrush item on top of ground at pos, as a player does, and returns the block above. */
    static Block placeSnarlbrushOn(Block ground, BlockPos pos) {
        ServerLevel level = host.server.overworld();
        // The ground is overwritten first so the result depends only on the chosen block and not
        // on what the world had there.
        level.m_46597_(pos, ground.m_49966_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardBlocks.SNARLBRUSH.get()));
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        // Reading the block one above pos, rather than a result from the use call, lets the same
        // check see both a placed plant and the air left when placement is refused.
        return level.m_8055_(pos.m_7494_()).m_60734_();
    }

    @Test
    void snarlbrushIsPlacedOnlyOnABlockTheSupportTagLists() {
        // Scoured rock must accept snarlbrush and the second ground block must refuse it; the two
        // cases use x = 8 and x = 12 so they do not share a column.
        assertSame(StormwardBlocks.SNARLBRUSH.get(), placeSnarlbrushOn(StormwardBlocks.SCOURED_ROCK.get(), new BlockPos(8, 64, 8)));
        assertSame(Blocks.f_50016_, placeSnarlbrushOn(Blocks.f_50069_, new BlockPos(12, 64, 8)));
    }

    @Test
    void boneMealGrowsALavisPolypByAStage() {
        ServerLevel level = host.server.overworld();
        BlockPos polyp = new BlockPos(16, 64, 8);
        // The polyp is given a stone grass block beneath it before it is set in its default state,
        // and a single bone meal use must then raise AGE to 1.
        level.m_46597_(polyp.m_7495_(), StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_());
        level.m_46597_(polyp, StormwardBlocks.LAVIS_POLYP.get().m_49966_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_));
        Items.f_42499_.m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(polyp), Direction.UP, polyp, false)));
        assertEquals(1, level.m_8055_(polyp).m_61143_(LavisPolypBlock.AGE));
    }
}
