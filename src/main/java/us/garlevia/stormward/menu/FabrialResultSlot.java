/*
 * Result slot of the artifabrian's table. When a stack is taken, it fires the fabrial-crafted
 * advancement trigger and consumes the grid ingredients once per pair of results. A recipe can
 * fill both result slots from one set of ingredients. So the first take locks the menu while the
 * other result remains and uses up the ingredients, and the take that empties the results unlocks
 * it without consuming anything.
 */
package us.garlevia.stormward.menu;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.recipe.StormwardRecipeTypes;

public class FabrialResultSlot extends ResultSlot {

    private final ArtifabriansTableMenu menu;

    public FabrialResultSlot(ArtifabriansTableMenu pMenu, int pSlot, int pXPosition, int pYPosition) {
        // pSlot indexes the menu's result container: 0 for the primary result, 1 for the
        // secondary.
        super(pMenu.player, pMenu.craftSlots, pMenu.resultSlots, pSlot, pXPosition, pYPosition);
        this.menu = pMenu;
    }

    public void m_142406_(@NotNull Player pPlayer, @NotNull ItemStack pStack) {
        this.m_5845_(pStack);
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            StormwardCriteriaTriggers.FABRIAL_CRAFTED.trigger(serverPlayer, pStack);
        }

        // Once both results are taken after a lock, the ingredients were already consumed on the
        // first take.
        if (menu.isLocked() && this.f_40218_.m_7983_()) {
            // Unlock the fabrial table and exit
            this.menu.setLocked(false);
            return;
        }

        // Lock the results if it should, pushing changes to player
        this.menu.setLocked(!this.f_40218_.m_7983_());

        // Locking before the grid is edited matters, because each edit below reaches slotChanged,
        // which would otherwise overwrite the remaining result. The crafting player is set only
        // around the remaining-items lookup.
        ForgeHooks.setCraftingPlayer(pPlayer);
        NonNullList<ItemStack> nonnulllist = pPlayer.m_9236_().m_7465_().m_44069_(StormwardRecipeTypes.FABRIAL.get(), this.menu.craftSlots, pPlayer.m_9236_());
        ForgeHooks.setCraftingPlayer(null);

        for(int i = 0; i < nonnulllist.size(); i++) {
            ItemStack currentStack = this.menu.craftSlots.m_8020_(i);
            ItemStack remainingStack = nonnulllist.get(i);
            if (!currentStack.m_41619_()) {
                // Each non-empty grid slot loses exactly one item per craft, whatever its stack
                // size.
                this.menu.craftSlots.m_7407_(i, 1);
                currentStack = this.menu.craftSlots.m_8020_(i);
            }

            // A remainder fills the slot if it is now empty, or merges with a stack of the same
            // item and tags by adding that stack's count. Otherwise it goes to the player's
            // inventory and is dropped if adding fails. For example, a remainder of 1 onto 2
            // matching items leaves a stack of 3.
            if (!remainingStack.m_41619_()) {
                if (currentStack.m_41619_())
                    this.menu.craftSlots.m_6836_(i, remainingStack);
                else if (ItemStack.m_150942_(currentStack, remainingStack)) {
                    remainingStack.m_41769_(currentStack.m_41613_());
                    this.menu.craftSlots.m_6836_(i, remainingStack);
                } else if (!this.menu.player.m_150109_().m_36054_(remainingStack))
                    this.menu.player.m_36176_(remainingStack, false);
            }
        }
    }
}
