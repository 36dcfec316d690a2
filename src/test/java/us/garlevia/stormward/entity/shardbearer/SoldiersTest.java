/*
 * Puts Alethi soldiers through their combat and spawning rules in one shared server world. The
 * cases cover attacking a warform listener, drawing and picking up a grandbow, surviving a crowded
 * sensor tick, rallying to a hit neighbour, turning on a player who harms villagers, patrol
 * movement, and shardbearers hatching from spawn eggs. Each case works at its own x or z,
 * thousands of blocks from the origin. Most remove their entities at the end, so later cases meet
 * only their own. The spawn helper places an entity at y 64 and adds it to the level.
 */
package us.garlevia.stormward.entity.shardbearer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.patrol.AlethiPatrolSpawner;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.weapon.ShardbladeItem;

class SoldiersTest {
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

    @Test
    void anAlethiSoldierSeesAWarformListenerWalksToItAndHitsIt() {
        AlethiSoldier soldier = spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5000.5, 0.5);
        WarformListener listener = spawn(StormwardEntities.WARFORM_LISTENER.get(), 5010.5, 0.5);
        // Ticks until the listener's m_21188_ is set or 200 ticks pass. The checks then require
        // the soldier to be both that attacker and the listener's target's mirror: the soldier
        // targets the listener.
        for (int tick = 0; tick < 200 && listener.m_21188_() == null; tick++) host.tick();
        assertSame(listener, soldier.m_5448_());
        assertSame(soldier, listener.m_21188_());
        // Health below its maximum shows the hit landed.
        assertTrue(listener.m_21223_() < listener.m_21233_());
        soldier.m_146870_();
        listener.m_146870_();
    }

    // An entity of the type added to the level at x, 64, z.
    private static <T extends net.minecraft.world.entity.Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        // Position and facing are set before the entity is added, so it enters the level already
        // in place.
        entity.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void anAlethiSoldierWithAGrandbowDrawsItWithinTheBowsRangeAndShootsWithoutClosingIn() {
        AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(level);
        soldier.m_7678_(5000.5, 64, 20.5, 0, 0);
        ItemStack grandbow = new ItemStack(StormwardItems.GRANDBOW.get());
        StormlightStorageHelper.setFull(grandbow);
        soldier.m_8061_(EquipmentSlot.MAINHAND, grandbow);
        level.m_7967_(soldier);
        WarformListener listener = StormwardEntities.WARFORM_LISTENER.get().m_20615_(level);
        // The two stand 14 blocks apart on z, more than the 8 checked when the bow is drawn and
        // the 12 checked when it shoots.
        listener.m_7678_(5000.5, 64, 34.5, 0, 0);
        listener.m_21557_(true);
        level.m_7967_(listener);
        // Waits up to 100 ticks for the soldier to start using the bow.
        for (int tick = 0; tick < 100 && !soldier.m_6117_(); tick++) host.tick();
        assertTrue(soldier.m_6117_());
        // Drawing at more than 8 blocks shows the soldier did not walk up first.
        assertTrue(soldier.m_20270_(listener) > 8.0F, "drawn at " + soldier.m_20270_(listener));
        // Then waits up to 100 more ticks for the listener to lose health. Still being more than
        // 12 blocks away means the soldier shot without closing in.
        for (int tick = 0; tick < 100 && listener.m_21223_() == listener.m_21233_(); tick++) host.tick();
        assertTrue(listener.m_21223_() < listener.m_21233_());
        assertTrue(soldier.m_20270_(listener) > 12.0F, "shot from " + soldier.m_20270_(listener));
        soldier.m_146870_();
        listener.m_146870_();
    }

    @Test
    void anAlethiSoldierHoldingASpearTakesUpAChargedGrandbowDroppedBesideIt() {
        AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(level);
        soldier.m_7678_(5100.5, 64, 0.5, 0, 0);
        // m_6518_ runs before the spear is equipped, so the spear is what the soldier holds when
        // the bow lands.
        soldier.m_6518_(level, level.m_6436_(soldier.blockPosition()), MobSpawnType.COMMAND, null, null);
        soldier.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(StormwardItems.IRON_SPEAR.get()));
        level.m_7967_(soldier);
        ItemStack grandbow = new ItemStack(StormwardItems.GRANDBOW.get());
        StormlightStorageHelper.setFull(grandbow);
        // The player stands one block from the soldier to drop the bow beside it, then moves 21
        // blocks away so the player does not pick it up again.
        host.player.setPos(5101.5, 64, 0.5);
        host.player.m_36176_(grandbow, true);
        host.player.setPos(5100.5, 64, -20.5);
        // After 60 ticks the soldier's main hand must hold the grandbow.
        for (int tick = 0; tick < 60; tick++) host.tick();
        assertTrue(soldier.m_21205_().m_150930_(StormwardItems.GRANDBOW.get()));
        soldier.m_146870_();
    }

    @Test
    void anAlethiSoldierSeeingTwoVillagersAndThePlayerTicksOn() {
        host.player.setPos(5500.5, 64, 0.5);
        AlethiSoldier soldier = spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5503.5, 0.5);
        List<Villager> villagers = List.of(spawn(EntityType.f_20492_, 5502.5, 3.5), spawn(EntityType.f_20492_, 5504.5, 3.5));
        // The soldier's sensor walks the players it sees once for each villager.
        for (int tick = 0; tick < 40; tick++) host.tick();
        // Staying alive through 40 ticks is the whole check; the case passes as long as ticking
        // goes on without error.
        assertTrue(soldier.isAlive());
        soldier.m_146870_();
        villagers.forEach(Villager::m_146870_);
    }

    @Test
    void aSoldierHitByThePlayerAndItsNeighbourBothTargetThePlayer() {
        host.player.setPos(5700.5, 64, 0.5);
        List<AlethiSoldier> soldiers = List.of(spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5702.5, 0.5), spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5705.5, 0.5));
        // The soldiers' sensors see each other first.
        for (int tick = 0; tick < 40; tick++) host.tick();
        // Only the first soldier is hit. The 40 ticks that follow let the second take up the same
        // target.
        host.player.m_5706_(soldiers.get(0));
        for (int tick = 0; tick < 40; tick++) host.tick();
        for (AlethiSoldier soldier : soldiers) assertSame(host.player, soldier.m_5448_());
        soldiers.forEach(AlethiSoldier::m_146870_);
    }

    @Test
    void aPlayerWhoHitsAVillagerFourTimesIsTargetedByTheSoldierBesideIt() {
        host.player.setPos(5800.5, 64, 0.5);
        AlethiSoldier soldier = spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5806.5, 0.5);
        Villager villager = spawn(EntityType.f_20492_, 5802.5, 0.5);
        // Each hurt is minor negative gossip worth -25 of reputation; the soldiers take up -100.
        for (int hit = 0; hit < 4; hit++) {
            // The player waits twenty ticks before each hit, and the soldier must not yet target
            // the player. After three hits, at -75, it still holds back; only the fourth brings
            // the total to -100.
            for (int tick = 0; tick < 20; tick++) host.tick();
            assertNotEquals(host.player, soldier.m_5448_());
            host.player.m_5706_(villager);
        }
        // 40 ticks after the fourth hit give the soldier time to react.
        for (int tick = 0; tick < 40; tick++) host.tick();
        assertSame(host.player, soldier.m_5448_());
        soldier.m_146870_();
        villager.m_146870_();
    }

    @Test
    void aPlayerWhoKillsAVillagerBeforeAnotherIsTargetedByTheSoldierBesideThem() {
        host.player.setPos(5900.5, 64, 0.5);
        AlethiSoldier soldier = spawn(StormwardEntities.ALETHI_SOLDIER.get(), 5906.5, 0.5);
        List<Villager> villagers = List.of(spawn(EntityType.f_20492_, 5902.5, 0.5), spawn(EntityType.f_20492_, 5902.5, 3.5));
        // The witness's major negative gossip weighs -125.
        villagers.get(0).m_6469_(host.player.m_269291_().m_269075_(host.player), 100.0F);
        // 60 ticks let the gossip reach the soldier. At -125 it is already past the -100 the
        // soldiers take up.
        for (int tick = 0; tick < 60; tick++) host.tick();
        assertSame(host.player, soldier.m_5448_());
        soldier.m_146870_();
        villagers.forEach(Villager::m_146870_);
    }

    @Test
    void aPatrolFollowsTheStepsItsLeaderPlansTowardItsTarget() {
        host.player.setPos(6000.5, 64, 0.5);
        // Patrols come by day from the fifth day; one try in five brings one.
        level.m_8615_(24000L * 5 + 1000);
        int members = 0;
        // Makes up to 100 tries, stopping at the first that reports members. At one in five each,
        // all 100 failing has a chance of 0.8^100, about 2 in ten billion.
        for (int attempt = 0; attempt < 100 && members == 0; attempt++) members = new AlethiPatrolSpawner().m_7995_(level, true, true);
        // Patrolling soldiers within 64 blocks of the player must match the count the spawner
        // reported.
        List<AlethiSoldier> patrol = level.m_6443_(AlethiSoldier.class, new AABB(host.player.blockPosition()).m_82400_(64), AlethiSoldier::isPatrolling);
        assertEquals(members, patrol.size());
        // orElseThrow fails the case if the patrol has no leader.
        AlethiSoldier leader = patrol.stream().filter(AlethiSoldier::isPatrolLeader).findFirst().orElseThrow();
        BlockPos goal = leader.getPatrolTarget();
        // The leader plans from where it was put: its target lies within 500 blocks of it on x and on z.
        BlockPos start = leader.blockPosition();
        assertTrue(Math.abs(goal.m_123341_() - start.m_123341_()) <= 500 && Math.abs(goal.m_123343_() - start.m_123343_()) <= 500, goal + " from " + start);
        // Both distances are measured to the goal at y 64. After 300 ticks the leader must be more
        // than 5 blocks nearer.
        double startDistance = Math.sqrt(leader.blockPosition().m_123331_(goal.m_175288_(64)));
        for (int tick = 0; tick < 300; tick++) host.tick();
        assertTrue(Math.sqrt(leader.blockPosition().m_123331_(goal.m_175288_(64))) < startDistance - 5);
        // Every follower heads for the leader's latest step, a few blocks ahead of the leader.
        for (AlethiSoldier follower : patrol) {
            if (follower == leader) continue;
            // The leader's target is unchanged after the 300 ticks. Each follower's target differs
            // from it and lies within 12 blocks of the leader, compared squared against 144.
            assertEquals(goal, leader.getPatrolTarget());
            assertNotEquals(goal, follower.getPatrolTarget());
            assertTrue(follower.getPatrolTarget().m_123331_(leader.blockPosition()) < 12 * 12, follower.getPatrolTarget() + " vs " + leader.blockPosition());
        }
    }

    @Test
    void oneAlethiSoldierEggInTenHatchesAShardbearerWithThriceTheHealthAndAChargedShardKit() {
        // A single block at y 63 gives each egg something to be used on; the soldiers hatch in the
        // block above it.
        BlockPos ground = new BlockPos(7000, 63, 0);
        level.m_46597_(ground, Blocks.f_50069_.m_49966_());
        host.player.setPos(7002.5, 64, 0.5);
        AlethiSoldier shardbearer = null;
        // Uses up to 100 eggs, stopping at the first shardbearer. Ordinary soldiers are removed at
        // once, so each search sees only the new hatch. At one in ten, all 100 missing has a
        // chance of 0.9^100, about 3 in 100,000.
        for (int egg = 0; egg < 100 && shardbearer == null; egg++) {
            ItemStack stack = new ItemStack(StormwardItems.ALETHI_SOLDIER_SPAWN_EGG.get());
            host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
            stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));
            for (AlethiSoldier soldier : level.m_6443_(AlethiSoldier.class, new AABB(ground.m_7494_()), s -> true)) {
                if (soldier.isShardbearer()) shardbearer = soldier; else soldier.m_146870_();
            }
        }
        assertNotNull(shardbearer);
        // 60 is three times a plain soldier's 20.
        assertEquals(60.0F, shardbearer.m_21223_());
        assertTrue(shardbearer.m_21205_().m_41720_() instanceof ShardbladeItem);
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
            assertTrue(shardbearer.m_6844_(slot).m_41720_() instanceof ShardplateItem, slot.toString());
        // Each stack from m_6167_ must be empty or fully charged.
        for (ItemStack shard : shardbearer.m_6167_()) assertTrue(shard.m_41619_() || StormlightStorageHelper.isFull(shard));
        shardbearer.m_146870_();
    }
}
