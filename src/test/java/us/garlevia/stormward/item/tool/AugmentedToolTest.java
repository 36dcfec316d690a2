/*
 * Tests the stormlight-charged axe and pickaxe. holding() sets a tool's stormlight through its
 * capability and puts it in the player's main hand. The cases then strip a log, ask for dig speed
 * or call the after-mining hook directly, and check the resulting block, speed and remaining
 * charge. The level and player are shared, so each case works at its own positions.
 */
package us.garlevia.stormward.item.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

class AugmentedToolTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    static ItemStack holding(ItemStack tool, int stormlight) {
        // If the stack lacks the capability, ifPresent does nothing and the charge is left as it
        // was. The same stack object is returned so callers can keep reading its charge.
        tool.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(s -> s.setStormlight(stormlight));
        host.player.m_21008_(InteractionHand.MAIN_HAND, tool);
        return tool;
    }

    /** A player uses the axe on a markel log at pos; returns the block there afterwards. */
    static Block useAxeOnLog(ItemStack axe, BlockPos pos) {
        // The log is placed fresh on each call, so the returned block shows only what this one use
        // did.
        level.m_46597_(pos, StormwardBlocks.MARKEL_LOG.get().m_49966_());
        axe.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        return level.m_8055_(pos).m_60734_();
    }

    @Test
    void aChargedAxeStripsALogForOneStormlightAndADunOneCannot() {
        ItemStack axe = holding(new ItemStack(StormwardItems.AUGMENTED_AXE.get()), 5);
        // Starting at 5 stormlight, one strip turns the log into the stripped log and leaves 4.
        // The axe is then emptied to 0, and a log one block over stays unstripped.
        assertSame(StormwardBlocks.STRIPPED_MARKEL_LOG.get(), useAxeOnLog(axe, new BlockPos(30, 64, 30)));
        assertEquals(4, StormlightStorageHelper.getStormlight(axe));
        holding(axe, 0);
        assertSame(StormwardBlocks.MARKEL_LOG.get(), useAxeOnLog(axe, new BlockPos(31, 64, 30)));
    }

    @Test
    void miningTakesStormlightAndAnAxeLeftDunLosesItsSpeed() {
        ItemStack axe = holding(new ItemStack(StormwardItems.AUGMENTED_AXE.get()), 1);
        BlockState block = StormwardBlocks.CONJOINED_BLOCK.get().m_49966_();
        // With 1 stormlight the axe digs the conjoined block at speed 12. The mining hook spends
        // that single point, and the speed then falls to 1.
        assertEquals(12.0F, axe.m_41720_().m_8102_(axe, block));
        // what the game does once the player has broken the block
        axe.m_41720_().m_6813_(axe, level, block, new BlockPos(30, 64, 40), host.player);
        assertEquals(0, StormlightStorageHelper.getStormlight(axe));
        assertEquals(1.0F, axe.m_41720_().m_8102_(axe, block));
    }

    @Test
    void aPickaxeDigsStoneAtItsSpeedAndMiningRubyOreTakesStormlight() {
        ItemStack pickaxe = holding(new ItemStack(StormwardItems.AUGMENTED_PICKAXE.get()), 5);
        // Charged to 5, the pickaxe digs stone at 12. One ruby ore mined through the hook brings
        // it down to 4.
        assertEquals(12.0F, pickaxe.m_41720_().m_8102_(pickaxe, Blocks.f_50069_.m_49966_()));
        pickaxe.m_41720_().m_6813_(pickaxe, level, StormwardBlocks.RUBY_ORE.get().m_49966_(), new BlockPos(30, 64, 50), host.player);
        assertEquals(4, StormlightStorageHelper.getStormlight(pickaxe));
    }
}
