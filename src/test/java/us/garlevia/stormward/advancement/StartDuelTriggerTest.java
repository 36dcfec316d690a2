package us.garlevia.stormward.advancement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class StartDuelTriggerTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void usingTheDuelingPitInAValidArenaGrantsTheStartDuelCriterion() {
        ServerLevel level = host.server.overworld();
        BlockPos pit = new BlockPos(100, 100, 100);
        // A full floor under the arena and nothing in it but the pit and the player.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) level.m_46597_(pit.m_7918_(x, -1, z), Blocks.f_50069_.m_49966_());
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        host.player.setPos(102.5, 100, 100.5);
        level.m_8055_(pit).m_60664_(level, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pit), Direction.UP, pit, false));
        assertEquals(1, StormwardCriteriaTriggers.START_DUEL.met(host.player).size());
    }
}
