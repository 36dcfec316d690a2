/*
 * Exercises the mod's creatures in a live overworld with natural spawning off, moving the shared
 * player far along x for each test so that earlier creatures are out of the way. spawn puts an
 * entity at y 64 and adds it to the level. Tests then tick the server, mostly until a condition
 * holds or a tick limit runs out, and discard the entities they made. Taming, riding, breeding and
 * targeting are driven through the entity's interaction method, with the player's held item set
 * just beforehand.
 */
package us.garlevia.stormward.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
import us.garlevia.stormward.item.StormwardItems;

class CreaturesTest {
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

    /**
     * Sets the entity at (x, 64, z) with both angles at 0 and adds it to the level, returning it
     * so a test can create, spawn and keep it in one line.
     */
    static <T extends Entity> T spawn(T entity, double x, double z) {
        entity.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void aWhitespineWalksToAPlayerTenBlocksAwayAndHitsIt() {
        host.player.setPos(1000.5, 64, 0.5);
        Whitespine whitespine = spawn(StormwardEntities.WHITESPINE.get().m_20615_(level), 1010.5, 0.5);
        // Ticks until the player has been hit, shown by the value falling below 20, or until 200
        // ticks pass; the whitespine starts 10 blocks east.
        for (int tick = 0; tick < 200 && host.player.m_21223_() == 20.0F; tick++) host.tick();
        assertTrue(host.player.m_21223_() < 20.0F, "the player was never hit");
        // A distance under 3 shows it walked up to the player and did not hit from where it
        // spawned.
        assertTrue(whitespine.m_20270_(host.player) < 3.0F, "hit from " + whitespine.m_20270_(host.player));
        whitespine.m_146870_();
    }

    @Test
    void aGreatshellBoneTamesAnAxehoundToItsTamedHealthAndDamage() {
        host.player.setPos(1100.5, 64, 0.5);
        Axehound axehound = spawn(StormwardEntities.AXEHOUND.get().m_20615_(level), 1102.5, 0.5);
        // 12 is the wild value; taming must raise it to the 26 checked below.
        assertEquals(12.0F, axehound.m_21223_());
        // One bone in three tames it.
        for (int bone = 0; bone < 64 && !axehound.m_21824_(); bone++) {
            host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.GREATSHELL_BONE.get()));
            axehound.m_6096_(host.player, InteractionHand.MAIN_HAND);
        }
        assertTrue(axehound.m_21830_(host.player));
        assertEquals(26.0F, axehound.m_21223_());
        // The two attributes are checked as well as the current value: 26 to match it, and 5 for
        // damage.
        assertEquals(26.0, axehound.m_21133_(Attributes.f_22276_));
        assertEquals(5.0, axehound.m_21133_(Attributes.f_22281_));
        axehound.m_146870_();
    }

    @Test
    void aWildAxehoundHitStaysAngryAndAnotherNearItTargetsThePlayer() {
        host.player.setPos(1300.5, 64, 0.5);
        Axehound hit = spawn(StormwardEntities.AXEHOUND.get().m_20615_(level), 1302.5, 0.5);
        // other stands 6 blocks south of hit and far stands 25 blocks south, so only other is
        // within the range of 16.
        Axehound other = spawn(StormwardEntities.AXEHOUND.get().m_20615_(level), 1302.5, 6.5);
        Axehound far = spawn(StormwardEntities.AXEHOUND.get().m_20615_(level), 1302.5, 25.5);
        host.tick();
        host.player.m_5706_(hit);
        for (int tick = 0; tick < 40; tick++) host.tick();
        assertTrue(hit.m_21660_());
        assertSame(host.player, other.m_5448_());
        // Beyond the follow range of 16, it is not alerted.
        assertNull(far.m_5448_());
        hit.m_146870_();
        other.m_146870_();
        far.m_146870_();
        // Sets the shared player back to 20, the value the whitespine test watches for a drop
        // from.
        host.player.m_21153_(20.0F);
    }

    static Axehound tamedStandingAxehound(double x, double z) {
        Axehound axehound = spawn(StormwardEntities.AXEHOUND.get().m_20615_(level), x, z);
        // Unlike the capped loop in the taming test, this keeps offering bones until the axehound
        // is tamed.
        while (!axehound.m_21824_()) {
            host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.GREATSHELL_BONE.get()));
            axehound.m_6096_(host.player, InteractionHand.MAIN_HAND);
        }
        // Tamed, it sits; an empty hand stands it up.
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        axehound.m_6096_(host.player, InteractionHand.MAIN_HAND);
        return axehound;
    }

    @Test
    void aTamedAxehoundAttacksTheZombieItsOwnerHits() {
        host.player.setPos(1400.5, 64, 0.5);
        Axehound axehound = tamedStandingAxehound(1402.5, 0.5);
        Zombie zombie = spawn(EntityType.f_20501_.m_20615_(level), 1404.5, 0.5);
        host.player.m_5706_(zombie);
        // Ticks until the zombie's last attacker is the axehound, for at most 200 ticks.
        for (int tick = 0; tick < 200 && zombie.m_21188_() != axehound; tick++) host.tick();
        assertSame(axehound, zombie.m_21188_());
        axehound.m_146870_();
        zombie.m_146870_();
    }

    @Test
    void twoTamedAxehoundsFedMeatMakeATamedPup() {
        host.player.setPos(1500.5, 64, 0.5);
        // Two axehounds 4 blocks apart on z, both tamed and made to stand before they are fed.
        List<Axehound> pair = List.of(tamedStandingAxehound(1502.5, 0.5), tamedStandingAxehound(1502.5, 4.5));
        for (Axehound axehound : pair) {
            host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.CHULL_MEAT.get()));
            axehound.m_6096_(host.player, InteractionHand.MAIN_HAND);
        }
        // The block at z = 2 lies between the pair (z 0.5 and 4.5); inflating it by 16 gives a
        // 33-block cube around them.
        AABB around = new AABB(new BlockPos(1502, 64, 2)).m_82400_(16);
        // The filter keeps only pups, so the parents are never counted; ticking stops once one
        // appears or after 200 ticks.
        for (int tick = 0; tick < 200 && level.m_6443_(Axehound.class, around, Axehound::m_6162_).isEmpty(); tick++) host.tick();
        List<Axehound> pups = level.m_6443_(Axehound.class, around, Axehound::m_6162_);
        assertEquals(1, pups.size());
        assertTrue(pups.get(0).m_21830_(host.player));
        pair.forEach(Entity::m_146870_);
        pups.forEach(Entity::m_146870_);
    }

    @Test
    void aCremlingWanders() {
        host.player.setPos(1600.5, 64, 0.5);
        Cremling cremling = spawn(StormwardEntities.CREMLING.get().m_20615_(level), 1605.5, 0.5);
        // Ticks until the cremling is at least 3 blocks from where it spawned, for at most 400
        // ticks.
        for (int tick = 0; tick < 400 && cremling.position().distanceTo(new Vec3(1605.5, 64, 0.5)) < 3; tick++) host.tick();
        assertTrue(cremling.position().distanceTo(new Vec3(1605.5, 64, 0.5)) >= 3, "the cremling stayed at " + cremling.position());
        cremling.m_146870_();
    }

    @Test
    void aSaddledChullRiddenWithASteeringPoleWalksTheWayItsRiderFaces() {
        host.player.setPos(1200.5, 64, 0.5);
        Chull chull = spawn(StormwardEntities.CHULL.get().m_20615_(level), 1200.5, 0.5);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42450_));
        chull.m_6096_(host.player, InteractionHand.MAIN_HAND);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.STEERING_POLE.get()));
        chull.m_6096_(host.player, InteractionHand.OFF_HAND);
        // Riding is confirmed before steering: the player's vehicle must be the chull.
        assertEquals(chull, host.player.m_20202_());
        // The rider faces east (+x).
        host.player.m_146922_(-90.0F);
        for (int tick = 0; tick < 40; tick++) host.tick();
        // After 40 ticks the chull must have exactly the rider's yaw, be more than 2 blocks east
        // of its start at 1200.5, and keep z at 0.5, so it moved straight along x.
        assertEquals(-90.0F, chull.m_146908_());
        assertTrue(chull.m_20185_() > 1202.5, "the chull is at " + chull.position());
        assertEquals(0.5, chull.m_20189_(), 1.0E-6);
        // The rider is carried along on its back.
        assertEquals(chull.m_20185_(), host.player.m_20185_(), 1.0E-6);
        host.player.m_8127_();
        chull.m_146870_();
    }

    @Test
    void aChullTemptedByLavisGrainTurnsItsHeadTowardThePlayer() {
        host.player.setPos(1700.5, 64, 0.5);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.LAVIS_GRAIN.get()));
        // Two blocks east of the player, facing south: near enough to stand and only turn.
        Chull chull = spawn(StormwardEntities.CHULL.get().m_20615_(level), 1702.5, 0.5);
        for (int tick = 0; tick < 20; tick++) host.tick();
        // It spawns at yaw 0, facing south, with the player 2 blocks west; a head yaw of about 90
        // points west, within 1 degree.
        assertEquals(90.0F, chull.m_6080_(), 1.0F);
        // Its eyes are below the player's: it looks up, as far as its head goes.
        assertEquals(-chull.m_8132_(), chull.m_146909_(), 1.0F);
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        chull.m_146870_();
    }

    @Test
    void ryshadiaHearingADiscTheyLikeOnAJukeboxAreTamedByThePlayerWhoPutItIn() {
        BlockPos jukebox = new BlockPos(1300, 64, 0);
        level.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
        host.player.setPos(1300.5, 64, 2.5);
        List<Ryshadium> herd = new ArrayList<>();
        // Thirty ryshadia in rows of 8 along x, from 1296.5 to 1303.5, with each row one block
        // further north, from z -2.5 to -5.5.
        for (int i = 0; i < 30; i++) herd.add(spawn(StormwardEntities.RYSHADIUM.get().m_20615_(level), 1296.5 + i % 8, -2.5 - i / 8));
        ItemStack disc = new ItemStack(Items.MUSIC_DISC);
        host.player.m_21008_(InteractionHand.MAIN_HAND, disc);
        // The disc goes into the jukebox through the player's own use of it, which is what ties
        // any taming to this player.
        disc.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(jukebox), Direction.UP, jukebox, false)));
        // After two seconds of listening, each likes the disc three times in ten.
        for (int tick = 0; tick < 45; tick++) host.tick();
        // At three in ten each over 30 animals, both results are expected: none tamed has a chance
        // of 0.7^30, about 2 in 100,000, and all tamed has a chance far smaller still.
        assertTrue(herd.stream().anyMatch(r -> r.m_30614_() && host.player.m_20148_().equals(r.m_21805_())));
        assertTrue(herd.stream().anyMatch(r -> !r.m_30614_()));
        herd.forEach(Entity::m_146870_);
    }

    @Test
    void aChestOfferedToAChullThatHasOneStaysInTheHand() {
        host.player.setPos(1800.5, 64, 0.5);
        Chull chull = spawn(StormwardEntities.CHULL.get().m_20615_(level), 1802.5, 0.5);
        // A stack of 2 chests and two interactions: the first gives the chull its chest, and the
        // second must leave the remaining one in the hand.
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42009_, 2));
        chull.m_6096_(host.player, InteractionHand.MAIN_HAND);
        chull.m_6096_(host.player, InteractionHand.MAIN_HAND);
        assertTrue(chull.hasChest());
        assertEquals(1, host.player.m_21205_().m_41613_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        chull.m_146870_();
    }

    @Test
    void aThrownSpearSavedAndLoadedIsStillTheSpearThatWasThrown() {
        ThrownSpear thrown = new ThrownSpear(level, host.player, new ItemStack(StormwardItems.IRON_SPEAR.get()));
        ThrownSpear loaded = StormwardEntities.SPEAR.get().m_20615_(level);
        // Saves the thrown spear into a fresh tag and loads it into a spear made from the
        // registered type, so the check shows the held spear item survives the round trip.
        loaded.m_20258_(thrown.m_20240_(new CompoundTag()));
        assertSame(StormwardItems.IRON_SPEAR.get(), loaded.getSpearItem().m_41720_());
    }
}
