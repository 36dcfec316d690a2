/*
 * Exercises stormlight held in tanks and spheres on a server booted once with natural spawning
 * off. A tank placed from an item with a set charge keeps that charge through breaking, pickup and
 * placing again. A tuning fork used on two tanks links them so charge moves from one to the other.
 * Dun storage under open sky in a Rosharan biome charges in a highstorm, both as a placed tank and
 * as a sphere in an item frame. useOn and placeTank act as a player does, and stormlight reads a
 * block entity's charge through the helper.
 */
package us.garlevia.stormward.block.stormlightstorage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.decoration.ItemFrame;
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
import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

class StormlightStorageTest {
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

    /** Uses the stack from the player's main hand on the top face of the clicked block, as a player does. */
    static void useOn(ItemStack stack, BlockPos clicked) {
        // The stack goes into the main hand first, and the use context names that player and hand.
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(clicked), Direction.UP, clicked, false)));
    }

    /** Places a stormlight tank at pos from an item holding the given stormlight, on stone. */
    static BlockPos placeTank(BlockPos pos, int stormlight) {
        ItemStack tank = new ItemStack(StormwardBlocks.STORMLIGHT_TANK.get());
        // The charge is set on the item's capability before placing, if the item has one; the
        // first test shows the placed block carries it.
        tank.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(s -> s.setStormlight(stormlight));
        // With stone placed below and its top face clicked, the tank ends up at pos.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        useOn(tank, pos.m_7495_());
        return pos;
    }

    static int stormlight(BlockPos pos) {
        return StormlightStorageHelper.getStormlight(level.m_7702_(pos));
    }

    @Test
    void aTankPlacedFromAChargedItemKeepsItsChargeWhenBrokenPickedUpAndPlacedAgain() {
        // The tank is placed by the player's own position, and the player then breaks it as a
        // player would.
        BlockPos pos = placeTank(host.player.blockPosition().m_122019_(), 37);
        assertEquals(37, stormlight(pos));
        host.player.gameMode.destroyBlock(pos);
        // After the 11 ticks, whatever the main hand holds is placed back at pos; reading 37 again
        // shows the charge went from the block into the item and back.
        for (int i = 0; i < 11; i++) host.tick();
        useOn(host.player.m_21205_(), pos.m_7495_());
        assertEquals(37, stormlight(pos));
    }

    @Test
    void theTuningForkLinksAChargedTankToADunOneWhichThenFills() {
        BlockPos source = placeTank(new BlockPos(60, 64, 40), 100);
        // 3 blocks apart, one holding 100 and the other dun.
        BlockPos receiver = placeTank(new BlockPos(63, 64, 40), 0);
        ItemStack fork = new ItemStack(StormwardItems.TUNING_FORK.get());
        // The same fork stack is used on the source, then on the receiver.
        useOn(fork, source);
        useOn(fork, receiver);
        // under a roof, so that no highstorm adds to them
        level.m_46597_(source.m_7494_(), Blocks.f_50069_.m_49966_());
        level.m_46597_(receiver.m_7494_(), Blocks.f_50069_.m_49966_());
        // After 40 ticks the receiver has 40 and the source 60, so the total of 100 is kept.
        for (int i = 0; i < 40; i++) host.tick();
        assertEquals(40, stormlight(receiver));
        assertEquals(60, stormlight(source));
    }

    @Test
    void aDunTankUnderTheSkyOfARosharanBiomeChargesInAHighstorm() {
        BlockPos pos = new BlockPos(0, 64, 80);
        while (!StormwardBiomes.isBlockInRosharanBiome(level, pos)) pos = pos.m_7918_(16, 0, 0);
        placeTank(pos, 0);
        level.m_8606_(0, 6000, true, false);
        // from the tick the storm starts, 20 ticks hold one charge (every 20 ticks of game time)
        while (!level.m_46471_()) host.tick();
        // The loop above stops on the first tick of the storm, and 19 more make 20, so exactly one
        // charge of Config.HIGHSTORM_STORMLIGHT is expected, not two.
        for (int i = 0; i < 19; i++) host.tick();
        assertEquals(Config.HIGHSTORM_STORMLIGHT.get(), stormlight(pos));
    }

    @Test
    void aDunSphereInAnItemFrameUnderTheSkyOfARosharanBiomeChargesInAHighstorm() {
        // y is 63 here: the frame goes on the top of pos, into the block above, which is the box
        // searched next.
        BlockPos pos = new BlockPos(0, 63, 120);
        while (!StormwardBiomes.isBlockInRosharanBiome(level, pos)) pos = pos.m_7918_(16, 0, 0);
        useOn(new ItemStack(Items.ITEM_FRAME), pos);
        // Takes the first frame found in that box.
        ItemFrame frame = level.m_6443_(ItemFrame.class, new AABB(pos.m_7494_()), f -> true).get(0);
        ItemStack sphere = new ItemStack(StormwardItems.RUBY_MARK.get());
        // The sphere is made dun before it goes into the frame.
        sphere.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(s -> s.setStormlight(0));
        host.player.m_21008_(InteractionHand.MAIN_HAND, sphere);
        // Using the frame with the sphere in the main hand puts the sphere into it.
        frame.m_6096_(host.player, InteractionHand.MAIN_HAND);
        level.m_8606_(0, 6000, true, false);
        while (!level.m_46471_()) host.tick();
        // Here the wait is 20 ticks and the check is only for more than 0, so the exact charge is
        // not pinned.
        for (int i = 0; i < 20; i++) host.tick();
        assertTrue(StormlightStorageHelper.getStormlight(frame.m_31822_()) > 0);
    }
}
