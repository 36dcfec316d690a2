/*
 * Tests the ascender together with its winch. A winch is placed high at WINCH, and a charged
 * ascender is used on it so that it takes the winch as its target. ascend() then fires from y 100,
 * checks that the block below the winch has become the moving ascender, lifts the player and reads
 * the distance trigger. A 5-block climb leaves the trigger unmet, and a 100-block climb meets it.
 */
package us.garlevia.stormward.item.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

class AscenderTest {
    static ServerHost host;
    /**
     * The winch sits 200 blocks above the start height of y 100. ascend() looks only at the block
     * directly below it for the falling chain.
     */
    static final BlockPos WINCH = new BlockPos(300, 300, 300);

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    /** Uses the ascender at y 100, lets the winch fall a few ticks, and lets go once the pull has carried the player the blocks up. */
    static int ascend(ItemStack ascender, int blocks) {
        ServerLevel level = host.server.overworld();
        // The x and z put the player at the centre of the winch's column.
        host.player.setPos(300.5, 100, 300.5);
        ascender.m_41720_().m_7203_(level, host.player, InteractionHand.MAIN_HAND);
        // After five ticks the block under the winch must already be the moving ascender, or the
        // assertion fails before any distance is measured.
        for (int i = 0; i < 5; i++) host.tick();
        assertTrue(level.m_8055_(WINCH.m_7495_()).m_60713_(StormwardBlocks.MOVING_ASCENDER.get()), "the winch lets its chain fall");
        // The player is set directly at blocks above the start rather than carried there tick by
        // tick. The climb the trigger sees is therefore exactly blocks.
        host.player.setPos(300.5, 100 + blocks, 300.5);
        host.player.m_5810_();
        // Returns the size of what the trigger reports as met for this player. The test reads 0 as
        // not met and 1 as met.
        return StormwardCriteriaTriggers.ASCENDER_DISTANCE.met(host.player).size();
    }

    @Test
    void theAscenderPullsOnItsWinchAndItsAdvancementAsksForAHundredBlocks() {
        host.server.overworld().m_46597_(WINCH, StormwardBlocks.ASCENDER_WINCH.get().m_49966_());
        ItemStack ascender = new ItemStack(StormwardItems.ASCENDER.get());
        StormlightStorageHelper.setFull(ascender);
        host.player.m_21008_(InteractionHand.MAIN_HAND, ascender);
        // Used on the winch, the ascender takes it as its target.
        ascender.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(WINCH), Direction.UP, WINCH, false)));
        // Both climbs use the same ascender and winch. After 5 blocks the count is still 0, and
        // after the second climb of 100 it is 1.
        assertEquals(0, ascend(ascender, 5));
        assertEquals(1, ascend(ascender, 100));
    }
}
