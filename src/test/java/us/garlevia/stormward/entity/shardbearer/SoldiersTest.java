package us.garlevia.stormward.entity.shardbearer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.patrol.AlethiPatrolSpawner;

class SoldiersTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    @Test
    void anAlethiSoldierSeesAWarformListenerWalksToItAndHitsIt() {
        AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(level);
        soldier.m_7678_(5000.5, 64, 0.5, 0, 0);
        level.m_7967_(soldier);
        WarformListener listener = StormwardEntities.WARFORM_LISTENER.get().m_20615_(level);
        listener.m_7678_(5010.5, 64, 0.5, 0, 0);
        level.m_7967_(listener);
        for (int tick = 0; tick < 200 && listener.m_21188_() == null; tick++) host.tick();
        assertSame(listener, soldier.m_5448_());
        assertSame(soldier, listener.m_21188_());
        assertTrue(listener.m_21223_() < listener.m_21233_());
        soldier.m_146870_();
        listener.m_146870_();
    }

    @Test
    void aPatrolFollowsTheStepsItsLeaderPlansTowardItsTarget() {
        host.player.setPos(6000.5, 64, 0.5);
        // Patrols come by day from the fifth day; one try in five brings one.
        level.m_8615_(24000L * 5 + 1000);
        int members = 0;
        for (int attempt = 0; attempt < 100 && members == 0; attempt++) members = new AlethiPatrolSpawner().m_7995_(level, true, true);
        List<AlethiSoldier> patrol = level.m_6443_(AlethiSoldier.class, new AABB(host.player.blockPosition()).m_82400_(64), AlethiSoldier::isPatrolling);
        assertEquals(members, patrol.size());
        AlethiSoldier leader = patrol.stream().filter(AlethiSoldier::isPatrolLeader).findFirst().orElseThrow();
        BlockPos goal = leader.getPatrolTarget();
        double startDistance = Math.sqrt(leader.blockPosition().m_123331_(goal.m_175288_(64)));
        for (int tick = 0; tick < 300; tick++) host.tick();
        assertTrue(Math.sqrt(leader.blockPosition().m_123331_(goal.m_175288_(64))) < startDistance - 5);
        // Every follower heads for the leader's latest step, a few blocks ahead of the leader.
        for (AlethiSoldier follower : patrol) {
            if (follower == leader) continue;
            assertEquals(goal, leader.getPatrolTarget());
            assertNotEquals(goal, follower.getPatrolTarget());
            assertTrue(follower.getPatrolTarget().m_123331_(leader.blockPosition()) < 12 * 12, follower.getPatrolTarget() + " vs " + leader.blockPosition());
        }
    }
}
