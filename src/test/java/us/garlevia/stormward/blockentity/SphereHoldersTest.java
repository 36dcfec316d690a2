/*
 * Checks that the basket and sphere cage block states follow the charged spheres placed in them.
 * fill places the block, uses it as the player does so its menu opens, then writes stacks straight
 * into the menu slots after the player's 36. charged fills a stack's stormlight before it goes in.
 * The tests then read a block state property and, for the cage, the stormlight total from its
 * block entity.
 */
package us.garlevia.stormward.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.BasketBlock;
import us.garlevia.stormward.block.SphereCageBlock;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.light.Light;

/** The basket and the sphere cage take on the colour of the charged spheres put in them. */
class SphereHoldersTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    /** Places the block, opens it as the player does, and puts the stacks in its slots (after the player's 36). */
    static BlockPos fill(Block block, BlockPos pos, ItemStack... stacks) {
        ServerLevel level = host.server.overworld();
        level.m_46597_(pos, block.m_49966_());
        // The use on the block is what opens its menu, which is why the slot writes that follow
        // land in the block's slots.
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // Menu slot 36 + i is the block's slot i, so the stacks fill its slots in argument order.
        for (int i = 0; i < stacks.length; i++) host.player.f_36096_.m_38853_(36 + i).m_5852_(stacks[i]);
        return pos;
    }

    static ItemStack charged(ItemStack stack) {
        // Fills the stack in place and returns that same stack so it can be written inline among
        // fill's arguments.
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    @Test
    void aBasketHoldingAChargedRubySphereGivesRubyLight() {
        BlockPos pos = fill(StormwardBlocks.BASKET.get(), new BlockPos(20, 64, 20),
                charged(new ItemStack(StormwardItems.RUBY_CHIP.get())), StormlightStorageHelper.empty(StormwardItems.SAPPHIRE_BROAM.get()));
        // The dun broam counts for nothing, however large.
        assertEquals(Light.RUBY, host.server.overworld().m_8055_(pos).m_61143_(BasketBlock.LIGHT));
    }

    @Test
    void aSphereCageShowsTheGemstoneHoldingTheMostStormlight() {
        BlockPos pos = fill(StormwardBlocks.SPHERE_CAGE.get(), new BlockPos(24, 64, 20),
                charged(new ItemStack(StormwardItems.RUBY_CHIP.get())), charged(new ItemStack(StormwardItems.SAPPHIRE_MARK.get())));
        // The mark's 50 outweighs the chip's 10, so sapphire is shown even though the ruby went
        // into the first slot.
        assertEquals(Gemstone.SAPPHIRE, host.server.overworld().m_8055_(pos).m_61143_(SphereCageBlock.GEMSTONE));
        // The cage's stormlight is what its spheres hold: 10 and 50.
        assertEquals(60, StormlightStorageHelper.getStormlight(host.server.overworld().m_7702_(pos)));
    }
}
