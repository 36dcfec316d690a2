/*
 * Checks a fabrial recipe at the artifabrian's table without any client. The inputs are put
 * straight into the server menu's slots 1 to 3, the result appears in slot 0, and it is taken
 * through m_7648_ as the server would handle it for the player. Taking it must put the pickaxe in
 * the inventory, clear craftSlots and the result slot, and fire the crafting criterion once.
 */
package us.garlevia.stormward.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;

class ArtifabriansTableMenuTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void aFabrialRecipeCraftsAtTheTableAndTakingTheResultUsesUpTheInputs() {
        ServerLevel level = host.server.overworld();
        BlockPos pos = new BlockPos(10, 64, 10);
        level.m_46597_(pos, StormwardBlocks.ARTIFABRIANS_TABLE.get().m_49966_());
        // Using the table opens its menu for the player.
        level.m_8055_(pos).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        ArtifabriansTableMenu menu = (ArtifabriansTableMenu) host.player.f_36096_;
        menu.m_38853_(1).m_5852_(new ItemStack(StormwardItems.DIAMOND_FABRIAL.get()));
        menu.m_38853_(2).m_5852_(new ItemStack(StormwardItems.GREATSHELL_BONE.get()));
        // The third input is looked up in the item registry by its id rather than through a field.
        menu.m_38853_(3).m_5852_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "f_42432_"))));
        assertTrue(menu.m_38853_(0).m_7993_().m_150930_(StormwardItems.AUGMENTED_PICKAXE.get()));

        menu.m_7648_(host.player, ArtifabriansTableMenu.RESULT_SLOT_1);
        assertTrue(host.player.m_150109_().m_36063_(new ItemStack(StormwardItems.AUGMENTED_PICKAXE.get())));
        // Only the three inputs were set, so this holds only if the one craft used up each of
        // them.
        assertTrue(menu.craftSlots.m_7983_());
        assertFalse(menu.m_38853_(0).m_6657_());
        assertEquals(1, StormwardCriteriaTriggers.FABRIAL_CRAFTED.met(host.player).size());
    }
}
