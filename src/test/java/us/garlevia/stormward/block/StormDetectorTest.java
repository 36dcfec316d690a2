/*
 * Places a storm detector from its item as a player does, sets the weather, and after 140 ticks
 * checks that both its POWER property and its signal on the up face read full strength 15. Using
 * it with an empty hand then drops POWER to 0.
 */
package us.garlevia.stormward.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;

class StormDetectorTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    @Test
    void itsSignalFollowsTheRainAndUsingItInvertsIt() {
        BlockPos ground = new BlockPos(20, 63, -20);
        BlockPos detector = ground.above();
        // The item is used on the top face of ground, so the detector lands one block up at
        // detector.
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardBlocks.STORM_DETECTOR.get()));
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(detector), Direction.UP, ground, false)));
        level.m_8606_(0, 12000, true, false);
        for (int i = 0; i < 140; i++) host.tick();
        assertEquals(15, level.m_8055_(detector).m_61143_(StormDetectorBlock.POWER));
        // The signal read here agrees with the POWER property, both 15.
        assertEquals(15, level.m_8055_(detector).m_60746_(level, detector, Direction.UP));
        // An empty hand, so no item takes part in the use that follows.
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        level.m_8055_(detector).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(detector), Direction.UP, detector, false));
        assertEquals(0, level.m_8055_(detector).m_61143_(StormDetectorBlock.POWER));
    }
}
