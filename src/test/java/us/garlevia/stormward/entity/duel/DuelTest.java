package us.garlevia.stormward.entity.duel;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class DuelTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void aDuelStartedAtThePitSpawnsItsDuelistsWhenTheCountdownEnds() {
        ServerLevel level = host.server.overworld();
        BlockPos pit = new BlockPos(100, 100, 100);
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) level.m_46597_(pit.m_7918_(x, -1, z), Blocks.f_50069_.m_49966_());
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        host.player.setPos(102.5, 100, 100.5);
        level.m_8055_(pit).m_60664_(level, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pit), Direction.UP, pit, false));
        for (int i = 0; i < 320; i++) host.tick();
        List<Mob> duelists = level.m_6443_(Mob.class, new AABB(pit).m_82400_(12), IDuelist.class::isInstance);
        assertFalse(duelists.isEmpty());
    }
}
