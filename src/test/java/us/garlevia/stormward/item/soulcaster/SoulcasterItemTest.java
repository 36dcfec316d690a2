/*
 * Tests the soulcaster item. A helper builds a stack with the given essences in order and fills
 * its stormlight. One case uses it twice on a stone block and checks that the block steps through
 * the essences and that stormlight is spent. The other case builds an advanced tooltip and
 * compares its lines in order.
 */
package us.garlevia.stormward.item.soulcaster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

class SoulcasterItemTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    /**
     * The essences are added in argument order, and the use case depends on that order as its
     * cycle. Stormlight is filled after the essences are added, so each stack starts fully
     * charged.
     */
    static ItemStack soulcaster(Essence... essences) {
        ItemStack stack = new ItemStack(StormwardItems.SOULCASTER.get());
        for (Essence essence : essences) SoulcasterItem.addEssence(stack, essence);
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    @Test
    void eachUseTurnsTheBlockIntoTheNextEssenceForTwoStormlight() {
        ServerLevel level = host.server.overworld();
        BlockPos pos = new BlockPos(30, 64, 30);
        // Placing stone first gives a block with no essence, so the first use picks the first
        // essence in the list.
        level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        ItemStack stack = soulcaster(Essence.IRON, Essence.WOOD);
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // One context serves both uses, so both hit the same position from above.
        UseOnContext use = new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // Stone has no essence, so it takes the first; iron then turns into the next, wood.
        stack.m_41720_().m_6225_(use);
        assertEquals(Essence.IRON.getBlockState(), level.m_8055_(pos));
        stack.m_41720_().m_6225_(use);
        assertEquals(Essence.WOOD.getBlockState(), level.m_8055_(pos));
        // After two uses the charge that soulcaster() filled has dropped to 96.
        assertEquals(96, StormlightStorageHelper.getStormlight(stack));
    }

    @Test
    void itsTooltipListsItsEssencesUnderTheStormlightLine() {
        ItemStack stack = soulcaster(Essence.GOLD, Essence.MEAT);
        List<Component> tooltip = new ArrayList<>();
        // What the game calls to build an advanced tooltip.
        stack.m_41720_().m_7373_(stack, host.server.overworld(), tooltip, TooltipFlag.f_256730_);
        // Components are compared by getString. In order the expected lines are: the stormlight
        // line, a second line, the essences heading, then one line per essence in the order added,
        // here gold then meat.
        assertEquals(List.of("item.stormward.stormlight", "", "item.stormward.soulcaster.essences", "item.stormward.soulcaster.gold", "item.stormward.soulcaster.meat"),
                tooltip.stream().map(Component::getString).toList());
    }
}
