/*
 * Tests each radiant ability's effect through the client's keys, as a player would, with all cases
 * sharing one host, client and overworld booted once. Before each case the player is brought back
 * to the overworld, stripped of radiance and moved 20 blocks further along x, so no case runs into
 * another's blocks, entities or state. use() sets the order at ideal 2 with 100 stormlight, picks
 * the slot and taps the key, and each case then checks the effect.
 */
package us.garlevia.stormward.radiant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import net.minecraftforge.common.util.ITeleporter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ClientHost;
import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.spren.overworld.Honorspren;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/**
 * Each ability's own effect, used as a player would: become a radiant of an order that holds it, hold the ability key
 * and pick its slot on the radiant hotbar, then tap the key (sneaking for the secondary use). Gravitation is in
 * RadiantAbilityClientTest.
 */
class RadiantAbilitiesClientTest {
    static ServerHost host;
    static ClientHost client;
    static ServerLevel level;
    /**
     * Grows by 20 before each case, so the cases stand at x 20, 40, 60 and on. The zombie case
     * also places its zombie relative to it.
     */
    static int spot;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        client = host.client;
        level = host.server.overworld();
        // no natural spawning: no creature meets the player but the case's own
        level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    /** Each case on its own untouched ground in the overworld, looking ahead (south), not radiant. */
    @BeforeEach
    void standOnFreshGround() {
        // The Shadesmar case leaves the player in another level, so the player is sent back first.
        if (host.player.m_9236_() != level) host.player.changeDimension(level, new ITeleporter() { });
        host.run("/radiance clear @s", s -> {});
        spot += 20;
        host.run("/tp " + spot + " 64 0", s -> {});
        // Yaw 0 faces south and pitch 0 looks level. The cases that look down set the pitch again
        // before use().
        client.player().setXRot(0);
        client.player().setYRot(0);
        for (int i = 0; i < 5; i++) host.tick();
    }

    /** The abilities at the second ideal: 1 summon spren, 2 radiant healing, 3 the order's primary, 4 its secondary. */
    static void use(String order, int slot, boolean sneaking) {
        pick(order, slot, 100);
        tap(sneaking);
    }

    static void pick(String order, int slot, int stormlight) {
        host.run("/radiance set @s " + order + " 2", s -> {});
        host.run("/stormlight set @s " + stormlight, s -> {});
        // The hotbar key's press at 12 falls inside the ability key's span of 15 from 0, so the
        // slot is picked while the ability key is held.
        client.press(List.of(new ClientHost.Press(client.key("key.stormward.radiant_ability"), 0, 15),
                new ClientHost.Press(client.key("key.hotbar." + slot), 12, 1)));
    }

    static void tap(boolean sneaking) {
        // Sneak is held from 0 for 4 and the ability tap comes at 1, inside that span, which
        // selects the secondary use.
        if (sneaking) client.press(List.of(new ClientHost.Press(client.key("key.sneak"), 0, 4),
                new ClientHost.Press(client.key("key.stormward.radiant_ability"), 1, 1)));
        else client.press("key.stormward.radiant_ability", 1);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) host.tick();
    }

    static int stormlight() {
        return host.player.getCapability(StormwardCapabilities.STORMLIGHT).orElseThrow(IllegalStateException::new).getStormlight();
    }

    static BlockPos below() {
        // Returns the block under the player's feet, which the down-looking cases act on.
        return host.player.m_20183_().m_7495_();
    }

    @Test
    void summonSprenBringsTheOrdersSprenToTheRadiant() {
        use("windrunner", 1, false);
        var uuid = host.player.getCapability(StormwardCapabilities.RADIANT_DATA).orElseThrow(IllegalStateException::new).getSprenUUID();
        assertInstanceOf(Honorspren.class, level.m_8791_(uuid));
    }

    @Test
    void radiantHealingHealsWithStormlight() {
        use("windrunner", 2, false);
        // After the 10 damage, health above 10 forty ticks later can only come from healing, and
        // the stormlight check shows that healing was paid for.
        host.player.m_6469_(host.player.m_269291_().m_269264_(), 10);
        ticks(40);
        assertTrue(host.player.m_21223_() > 10);
        assertTrue(stormlight() < 100);
    }

    @Test
    void adhesionBindsTheRadiantToTheGround() {
        use("windrunner", 3, false);
        Vec3 bound = host.player.m_20182_();
        // The push would move the player if the binding did not hold, so an exactly equal position
        // proves that it held.
        host.player.m_20256_(new Vec3(1, 0.5, 0));
        ticks(5);
        assertEquals(bound, host.player.m_20182_());
    }

    @Test
    void divisionDestroysTheGroundLookedAt() {
        client.player().setXRot(90);
        use("skybreaker", 4, false);
        assertTrue(level.m_8055_(below()).m_60795_());
        // Division costs 10 of the 100 stormlight set by use().
        assertEquals(90, stormlight());
    }

    @Test
    void abrasionLetsTheRadiantSlideFar() {
        use("dustbringer", 4, false);
        double x = host.player.m_20185_();
        host.player.m_20256_(new Vec3(0.5, 0, 0));
        ticks(10);
        // A push of 0.5 must carry the player more than 3 blocks in 10 ticks.
        assertTrue(host.player.m_20185_() - x > 3, "slid " + (host.player.m_20185_() - x));
    }

    @Test
    void progressionRegrowsHealthAboveTheUsualMaximum() {
        use("edgedancer", 4, false);
        assertEquals(40, host.player.m_21233_());
        ticks(40);
        assertTrue(host.player.m_21223_() > 20);
    }

    @Test
    void illuminationDisguisesTheRadiantAsTheModesMob() {
        use("truthwatcher", 4, false);
        ticks(2);
        var illusion = RadiantHooks.getAbilityInstance(host.player, StormwardRadiantAbilities.ILLUMINATION.get()).orElseThrow().getIllusion();
        assertInstanceOf(Creeper.class, illusion);
        assertEquals(host.player.m_20182_(), illusion.m_20182_());
    }

    @Test
    void illuminationStartsBesideAnAttackingZombie() {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        // The zombie is placed three blocks east of this case's spot and spawned before use(), so
        // the ability starts with it nearby. It is removed through m_146870_ before the check.
        zombie.m_6034_(spot + 3, 64, 0);
        level.m_7967_(zombie);
        zombie.m_21561_(true);
        use("truthwatcher", 4, false);
        zombie.m_146870_();
        assertTrue(RadiantHooks.getAbilityInstance(host.player, StormwardRadiantAbilities.ILLUMINATION.get()).isPresent());
    }

    @Test
    void transformationSoulcastsTheGroundIntoTheChosenEssence() {
        client.player().setXRot(90);
        // The sneaking tap picks the essence, and the plain tap after it turns the block below
        // into gold.
        use("lightweaver", 4, true);
        tap(false);
        assertEquals(Essence.GOLD.getBlockState(), level.m_8055_(below()));
        assertEquals(100 - Essence.GOLD.getCost(), stormlight());
    }

    @Test
    void transportationCarriesTheRadiantAlongItsLook() {
        use("elsecaller", 4, false);
        // The player started at this case's spot, z 0, facing south, so z 10.5 means a move along
        // the look.
        assertEquals(10.5, host.player.m_20189_(), 1e-6);
    }

    @Test
    void transportationsSecondaryUseTakesTheRadiantIntoShadesmarForStormlight() {
        // Picked with no stormlight, so the first secondary use must fail and leave the player in
        // the overworld.
        pick("elsecaller", 4, 0);
        ticks(Config.getTransportationCooldown()); // past the cooldown of another case's transportation
        tap(true);
        assertSame(level, host.player.m_9236_());
        host.run("/stormlight set @s 100", s -> {});
        tap(true);
        assertSame(host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION), host.player.m_9236_());
        // Entering Shadesmar costs 10 of the 100 stormlight set just before.
        assertEquals(90, stormlight());
    }

    @Test
    void cohesionLetsTheRadiantWalkThroughStone() {
        use("willshaper", 4, false);
        // Builds a two-block wall, at feet and head height, one block south, across the southward
        // look.
        BlockPos wall = host.player.m_20183_().south();
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        level.m_46597_(wall.m_7494_(), Blocks.f_50069_.m_49966_());
        for (int i = 0; i < 10; i++) {
            // Ten pushes of 0.3 to the south add up to 3 blocks, which is enough to pass the wall
            // only if the stone doesn't stop the player.
            host.player.m_20256_(new Vec3(0, 0, 0.3));
            host.tick();
        }
        assertTrue(host.player.m_20189_() > wall.m_123343_() + 1, "at " + host.player.m_20182_());
    }

    @Test
    void tensionHardensTheRadiant() {
        use("stoneward", 4, false);
        assertEquals(20, host.player.m_21230_());
    }
}
