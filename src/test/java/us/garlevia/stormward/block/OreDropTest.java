/*
 * Mines garnet ore through its block's own drop call, using the shared player, and checks the
 * loot. A plain tool gives a garnet, and the same tool with Silk Touch gives the ore's own item.
 * Each case mines at its own spot, so one case's drop never falls into the other's box.
 */
package us.garlevia.stormward.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;

class OreDropTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    /** Mines the ore at pos with the tool as the game does for a player, and returns what dropped. */
    static List<Item> mine(BlockPos pos, ItemStack tool) {
        ServerLevel level = host.server.overworld();
        // The ore is set at pos fresh on each call, so mine works on any empty spot.
        level.m_46597_(pos, StormwardBlocks.GARNET_ORE.get().m_49966_());
        // The state is taken while the ore still stands, then handed to the drop call with the
        // player and the tool; null goes in as the block entity.
        BlockState state = level.m_8055_(pos);
        level.m_7471_(pos, false);
        state.m_60734_().m_6240_(level, host.player, pos, state, null, tool);
        // Only item entities inside the mined block's box are counted.
        return level.m_45976_(ItemEntity.class, new AABB(pos)).stream().map(e -> e.m_32055_().m_41720_()).toList();
    }

    @Test
    void garnetOreDropsAGarnetAndItselfWithSilkTouch() {
        assertEquals(List.of(StormwardItems.GARNET.get()), mine(new BlockPos(5, 64, 5), new ItemStack(Items.f_42385_)));
        ItemStack silkTouch = new ItemStack(Items.f_42385_);
        // Silk Touch at level 1 on a second copy of the same tool, mined at another spot so the
        // first garnet is not counted.
        silkTouch.m_41663_(Enchantments.SILK_TOUCH, 1);
        assertEquals(List.of(StormwardBlocks.GARNET_ORE.get().m_5456_()), mine(new BlockPos(9, 64, 5), silkTouch));
    }
}
