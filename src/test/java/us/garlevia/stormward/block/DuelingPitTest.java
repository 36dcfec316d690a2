/*
 * Drives a dueling pit block in a live server level: the server boots once for the class and its
 * single player is shared by every test. useSapphire feeds a held stack through the block's use
 * path, and ejected reads the item entities in the one-block box at pit.m_7494_(). Each test puts
 * its pit at its own x at height 100, so blocks and dropped items from one case never mix with
 * another's. Together the tests check that an empty pit refuses a sapphire, that stored items
 * survive being saved and loaded, and that the item handler neither makes nor loses items.
 */
package us.garlevia.stormward.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;

class DuelingPitTest {
    /**
     * Shared by every test in the class and set once in boot, before any test runs.
     */
    static ServerHost host;

    @BeforeAll
    static void boot() {
        // The mod is loaded before the server starts, the same order every test class here keeps.
        ModLoader.load(false);
        host = ServerHost.start();
    }

    /** The player uses the pit holding sapphires, as a right click does. */
    static InteractionResult useSapphire(BlockPos pit, ItemStack sapphires) {
        ServerLevel level = host.server.overworld();
        // The tests later read the count of this same ItemStack object to see how many sapphires
        // the pit took.
        host.player.m_21008_(InteractionHand.MAIN_HAND, sapphires);
        // The hit is on the top face at the pit's centre, and the InteractionResult is returned
        // unchanged, so a test can tell a refusal (PASS) from a taken sapphire (CONSUME).
        return level.m_8055_(pit).m_60664_(level, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pit), Direction.UP, pit, false));
    }

    static List<Item> ejected(BlockPos pit) {
        // There is one list entry per item entity, not per item, and entities pile up across
        // calls, so the second call in the reload test lists both drops.
        return host.server.overworld().m_45976_(ItemEntity.class, new AABB(pit.m_7494_())).stream().map(e -> e.m_32055_().m_41720_()).toList();
    }

    @Test
    void aNewlyPlacedPitRefusesTheSapphire() {
        BlockPos pit = new BlockPos(40, 100, 40);
        host.server.overworld().m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        ItemStack sapphires = new ItemStack(StormwardItems.SAPPHIRE.get(), 3);
        // A fresh pit holds nothing, so it refuses the sapphire and all 3 stay in hand.
        assertEquals(InteractionResult.PASS, useSapphire(pit, sapphires));
        assertEquals(3, sapphires.m_41613_());
    }

    @Test
    void aReloadedPitHoldingItemsGivesThemBackOneSapphireAtATime() {
        ServerLevel level = host.server.overworld();
        BlockPos pit = new BlockPos(60, 100, 40);
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        // A hopper fills the pit through its item handler; the pit is then saved and loaded back, as a chunk reload does.
        level.m_7702_(pit).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Two single items go into slot 0, and the test later shows they come out one per
            // sapphire.
            handler.insertItem(0, new ItemStack(Items.f_42415_), false);
            handler.insertItem(0, new ItemStack(Items.f_42415_), false);
        });
        // The block entity's data is saved, a new pit is put in place and the data is loaded into
        // it, so what follows works on a pit rebuilt only from saved data.
        CompoundTag saved = level.m_7702_(pit).m_187482_();
        level.m_7471_(pit, false);
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        level.m_7702_(pit).m_142466_(saved);

        ItemStack sapphires = new ItemStack(StormwardItems.SAPPHIRE.get(), 3);
        // With 2 items stored and 3 sapphires held, the first two uses succeed, each ejecting one
        // item and taking one sapphire.
        assertEquals(InteractionResult.CONSUME, useSapphire(pit, sapphires));
        assertEquals(List.of(Items.f_42415_), ejected(pit));
        assertEquals(InteractionResult.CONSUME, useSapphire(pit, sapphires));
        assertEquals(List.of(Items.f_42415_, Items.f_42415_), ejected(pit));
        // Both are out: the emptied pit refuses the last sapphire.
        assertEquals(InteractionResult.PASS, useSapphire(pit, sapphires));
        // 3 sapphires less the two taken leaves 1, because the refused third stays in hand.
        assertEquals(1, sapphires.m_41613_());
    }

    @Test
    void aHopperPuttingInAStackAndTakingOneOutNeitherGainsNorLosesItems() {
        ServerLevel level = host.server.overworld();
        BlockPos pit = new BlockPos(80, 100, 40);
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        level.m_7702_(pit).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // The pit takes the whole stack, so nothing is left for the hopper to keep.
            assertEquals(0, handler.insertItem(0, new ItemStack(Items.f_42415_, 3), false).m_41613_());
            // Taking one out leaves 2 in the pit, which the final check counts.
            assertEquals(1, handler.extractItem(0, 1, false).m_41613_());
        });
        // The two left in the pit come out together for a sapphire.
        useSapphire(pit, new ItemStack(StormwardItems.SAPPHIRE.get()));
        // The two remaining items come out as one item entity of count 2, so reading get(0) is
        // enough.
        assertEquals(2, level.m_45976_(ItemEntity.class, new AABB(pit.m_7494_())).get(0).m_32055_().m_41613_());
    }
}
