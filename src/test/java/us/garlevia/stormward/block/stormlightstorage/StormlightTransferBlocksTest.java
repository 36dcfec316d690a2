/*
 * Checks two stormlight-moving blocks in a running server, placing every block through its item as
 * a player would. The place helper puts a stack in the player's main hand, uses it on one face of
 * an existing block and returns the neighbouring position the new block lands in, so each test
 * chains placements upward from a start position. After a set number of server ticks, stormlight
 * reads the charge held by a block's block entity so values before and after can be compared. Both
 * tests share one server and the overworld set up once in boot, so each builds at its own
 * coordinates.
 */
package us.garlevia.stormward.block.stormlightstorage;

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
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.LavisPolypBlock;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

/** Blocks that pass stormlight on, built by hand as a player does: each stack used on a face of the block before it. */
class StormlightTransferBlocksTest {
    /**
     * Shared by every test in the class and started once in boot, so blocks and game rules left by
     * one test are still there for the next.
     */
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

    /** Uses the stack on the given face of the block at on; returns where the placed block goes. */
    static BlockPos place(ItemStack stack, BlockPos on, Direction face) {
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit point is the target block's centre pushed half a block along the face normal,
        // which puts it on that face: face UP on (30,63,30) gives (30.5, 64.0, 30.5).
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(on).add(Vec3.atLowerCornerOf(face.getNormal()).scale(0.5)), face, on, false)));
        // Returns the neighbour across the face without checking that anything was placed there;
        // later assertions are what show whether the placement worked.
        return on.relative(face);
    }

    static int stormlight(BlockPos pos) {
        // Goes through the block entity at pos, so any block whose charge is checked must have one
        // there.
        return StormlightStorageHelper.getStormlight(level.m_7702_(pos));
    }

    @Test
    void theNetworkCarriesStormlightFromTheTankAtItsInputUpToTheTankAtItsOutput() {
        // The chain climbs from (30,64,30): this tank from its plain item, then input at 65, tube
        // at 66, output at 67, and a tank from an emptied stack at 68.
        BlockPos full = place(new ItemStack(StormwardBlocks.STORMLIGHT_TANK.get()), new BlockPos(30, 63, 30), Direction.UP);
        BlockPos input = place(new ItemStack(StormwardBlocks.TRANSFERENCE_INPUT.get()), full, Direction.UP);
        BlockPos tube = place(new ItemStack(StormwardBlocks.TRANSFERENCE_TUBE.get()), input, Direction.UP);
        BlockPos output = place(new ItemStack(StormwardBlocks.TRANSFERENCE_OUTPUT.get()), tube, Direction.UP);
        BlockPos empty = place(StormlightStorageHelper.empty(StormwardBlocks.STORMLIGHT_TANK.get().m_5456_()), output, Direction.UP);
        // Recorded before any tick, so the sum check at the end shows the charge only moved
        // between the two tanks and none was made or lost on the way.
        int charge = stormlight(full);
        assertEquals(0, stormlight(empty));
        // Forty ticks is the window the network gets; the check below needs only some charge to
        // have arrived, not all of it.
        for (int i = 0; i < 40; i++) host.tick();
        assertTrue(stormlight(empty) > 0);
        assertEquals(charge, stormlight(full) + stormlight(empty));
    }

    @Test
    void theCultivatorGrowsThePlantsAroundItWithItsStormlight() {
        BlockPos ground = new BlockPos(60, 63, 30);
        // The cultivator stands at (60,64,30); the grain is used on the block two east of the
        // ground, so the polyp grows at (62,64,30), two blocks east of the cultivator.
        BlockPos cultivator = place(new ItemStack(StormwardBlocks.CULTIVATOR.get()), ground, Direction.UP);
        BlockPos polyp = place(new ItemStack(StormwardItems.LAVIS_GRAIN.get()), ground.east(2), Direction.UP);
        int charge = stormlight(cultivator);
        assertEquals(0, level.m_8055_(polyp).m_61143_(LavisPolypBlock.AGE));
        // no random ticks, so only the cultivator grows the polyp
        GameRules.IntegerValue randomTickSpeed = level.m_46469_().m_46170_(GameRules.f_46143_);
        // The old speed is saved and written back after the ticks because the server and its rules
        // are shared with the other tests.
        int speed = randomTickSpeed.m_46288_();
        randomTickSpeed.m_151489_(0, host.server);
        // it pulses once every 80 ticks
        for (int i = 0; i < 80; i++) host.tick();
        randomTickSpeed.m_151489_(speed, host.server);
        assertEquals(1, level.m_8055_(polyp).m_61143_(LavisPolypBlock.AGE));
        assertTrue(stormlight(cultivator) < charge);
    }
}
