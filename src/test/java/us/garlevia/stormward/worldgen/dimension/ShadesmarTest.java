/*
 * Boots the mod and a server once, sets one overworld game rule false, per its comment to stop
 * natural spawning, and keeps both levels for every test. Two tests place a perpendicularity
 * block, stand the player in it to reach Shadesmar, and return by calling m_287199_(0) and
 * standing four blocks lower; the third compares two pushed cremlings. Tests share world and
 * player, so each works at its own x: 3000, 3100 or 3200.
 */
package us.garlevia.stormward.worldgen.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.StormwardItems;

class ShadesmarTest {
    static ServerHost host;
    static ServerLevel overworld, shadesmar;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        overworld = host.server.overworld();
        shadesmar = host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION);
    }

    @Test
    void aShardbladeCarriedIntoShadesmarIsStoredAndComesBackToItsSlotOnLeaving() {
        BlockPos perpendicularity = new BlockPos(3000, 70, 0);
        overworld.m_46597_(perpendicularity, StormwardBlocks.PERPENDICULARITY.get().m_49966_());
        // Slot 5 is checked later: emptied in Shadesmar and refilled on return.
        host.player.m_150109_().m_6836_(5, new ItemStack(StormwardItems.HIGHSPREN_SHARDBLADE.get()));
        host.player.setPos(3000.5, 70, 0.5);
        // Two ticks, after which the player is expected to be in Shadesmar already.
        host.tick();
        host.tick();
        assertSame(shadesmar, host.player.m_9236_());
        assertTrue(host.player.m_150109_().m_8020_(5).m_41619_());
        // orElse(0) turns a missing capability into a failed count of 0 instead of an exception.
        assertEquals(1, host.player.getCapability(StormwardCapabilities.SHARD_STORAGE).map(s -> s.getShards().size()).orElse(0));
        // Back through the mirror, once the portal cooldown has passed.
        host.player.m_287199_(0);
        host.player.setPos(3000.5, 66, 0.5);
        host.tick();
        assertSame(overworld, host.player.m_9236_());
        assertTrue(host.player.m_150109_().m_8020_(5).m_150930_(StormwardItems.HIGHSPREN_SHARDBLADE.get()));
    }

    @Test
    void aPlayerSentToShadesmarStandsOnItsGroundInItsCognitiveBeads() {
        BlockPos perpendicularity = new BlockPos(3200, 70, 0);
        overworld.m_46597_(perpendicularity, StormwardBlocks.PERPENDICULARITY.get().m_49966_());
        host.player.setPos(3200.5, 70, 0.5);
        // A fixed 40 ticks with no early exit, more than the 2 the shardblade test needs to
        // arrive.
        for (int tick = 0; tick < 40; tick++) host.tick();
        assertSame(shadesmar, host.player.m_9236_());
        assertTrue(host.player.m_20096_());
        BlockPos feet = host.player.m_20183_();
        assertSame(StormwardBlocks.COGNITIVE_OBSIDIAN.get(), shadesmar.m_8055_(feet.m_7495_()).m_60734_());
        // The beads up to sea level, their top layer as the fluid picker answers it.
        assertEquals(StormwardBlocks.COGNITIVE_BEADS.get().m_49966_().m_61124_(CognitiveBeadsBlock.UP, true), shadesmar.m_8055_(feet));
        assertEquals(StormwardBlocks.COGNITIVE_BEADS.get().m_49966_(), shadesmar.m_8055_(feet.m_7494_()));
        // Back through the mirror, and the perpendicularity gone.
        host.player.m_287199_(0);
        host.player.setPos(3200.5, 66, 0.5);
        host.tick();
        // Removes the block so later tests on the shared world don't meet it, after the player is
        // back in the overworld.
        overworld.m_7471_(perpendicularity, false);
        host.player.m_287199_(0);
    }

    @Test
    void cognitiveBeadsHoldBackWhatMovesThroughThem() {
        // Two cremlings on the ground pushed east alike, one standing in beads.
        overworld.m_46597_(new BlockPos(3100, 64, 0), StormwardBlocks.COGNITIVE_BEADS.get().m_49966_());
        // Both start 10 blocks apart on x with the same push, so their travel differs only by the
        // beads at 3100.
        Cremling inBeads = push(3100.5), free = push(3100.5 + 10);
        for (int tick = 0; tick < 5; tick++) host.tick();
        // In the same 5 ticks the free one must pass 0.9 while the one in beads must move 0.45,
        // within 1e-6, under half.
        assertEquals(0.45, inBeads.m_20185_() - 3100.5, 1.0E-6);
        assertTrue(free.m_20185_() - 3110.5 > 0.9, "the free cremling moved " + (free.m_20185_() - 3110.5));
    }

    static Cremling push(double x) {
        Cremling cremling = StormwardEntities.CREMLING.get().m_20615_(overworld);
        cremling.m_7678_(x, 64, 0.5, 0, 0);
        cremling.m_21557_(true);
        cremling.m_20256_(new Vec3(0.5, 0, 0));
        overworld.m_7967_(cremling);
        return cremling;
    }
}
