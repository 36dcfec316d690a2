/*
 * Crafting menu for the artifabrian's table, where a fabrial slot and two more ingredient slots
 * form a 3 by 1 grid whose output can be two stacks at once. Every grid change runs slotChanged on
 * the server. It fills both result stacks, either from a fabrial fitted into a soulcaster or from
 * a matching FabrialRecipe, and sends them to the client. Taking a result goes through
 * FabrialResultSlot, which sets the locked flag while one result is still waiting, so the
 * ingredients it consumes don't recompute and overwrite that stack. Closing the menu returns the
 * grid items, and also the result items while locked.
 */
package us.garlevia.stormward.menu;

import java.util.Optional;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.FabrialItem;
import us.garlevia.stormward.item.soulcaster.SoulcasterItem;
import us.garlevia.stormward.recipe.FabrialRecipe;
import us.garlevia.stormward.recipe.StormwardRecipeBookTypes;
import us.garlevia.stormward.recipe.StormwardRecipeTypes;

public class ArtifabriansTableMenu extends RecipeBookMenu<CraftingContainer> {

    /**
     * Menu indices of the two result slots. Result container index 0 shows in menu slot 0, and
     * index 1 shows in menu slot 4.
     */
    public static final int RESULT_SLOT_1 = 0, RESULT_SLOT_2 = 4;
    public final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 1);
    public final DoubleResultContainer resultSlots = new DoubleResultContainer();
    public final Player player;
    private final ContainerLevelAccess access;
    /**
     * True while a result made from already consumed ingredients is still in the result container.
     * slotChanged does nothing while it is set.
     */
    private boolean locked;

    public ArtifabriansTableMenu(int pContainerId, Inventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, ContainerLevelAccess.f_39287_);
    }

    public ArtifabriansTableMenu(int pContainerId, Inventory pPlayerInventory, ContainerLevelAccess pAccess) {
        super(StormwardMenus.ARTIFABRIANS_TABLE_MENU.get(), pContainerId);
        this.access = pAccess;
        this.player = pPlayerInventory.f_35978_;
        // The order slots are added in fixes the menu indices: 0 is the first result, 1 to 3 the
        // grid, 4 the second result, 5 to 31 the main inventory and 32 to 40 the hotbar.
        // Quick-move and the numbers returned below rely on this order.
        this.m_38897_(new FabrialResultSlot(this, 0,116,21));
        this.m_38897_(new FabrialSlot(this.craftSlots, 0, 56, 17));
        this.m_38897_(new Slot(this.craftSlots, 1, 45, 54));
        this.m_38897_(new Slot(this.craftSlots, 2, 66, 54));
        this.m_38897_(new FabrialResultSlot(this, 1,116,50));

        for(int i = 0; i < 3; ++i)
            for(int j = 0; j < 9; ++j)
                this.m_38897_( new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));

        for(int k = 0; k < 9; ++k)
            this.m_38897_(new Slot(pPlayerInventory, k, 8 + k * 18, 142));
    }

    public boolean isLocked() {
        return this.locked;
    }

    /**
     * Unlocking recomputes the results at once, so the grid's current output shows again once the
     * waiting stack has been taken.
     */
    public void setLocked(boolean lock) {
        this.locked = lock;
        if (!this.locked)
            this.m_6199_(this.craftSlots);
    }

    public void m_6199_(@NotNull Container pInventory) {
        // Runs only when access supplies a level and position; otherwise the results are not
        // recomputed.
        this.access.m_39292_((level, pos) -> slotChanged(this, level, this.player, this.craftSlots, this.resultSlots));
    }

    /**
     * Leaves both results untouched while the menu is locked. Otherwise it runs only where the
     * level has a server and m_5776_ is false. It picks stack1 and stack2 and writes each to the
     * result container, the menu's remote copy and the client; the second result goes to container
     * index 1 but menu slot 4.
     */
    protected static void slotChanged(ArtifabriansTableMenu pMenu, Level pLevel, Player pPlayer, CraftingContainer pContainer, DoubleResultContainer pResult) {
        if (pMenu.isLocked())
            return;

        if (!pLevel.m_5776_() && pLevel.m_7654_() != null) {
            ServerPlayer serverplayer = (ServerPlayer)pPlayer;
            ItemStack stack1 = ItemStack.f_41583_;
            ItemStack stack2 = ItemStack.f_41583_;
            // A soulcaster upgrade takes priority over any recipe and never has a second result.
            ItemStack soulcasterResult = ArtifabriansTableMenu.getSoulcasterResult(pContainer);

            if (soulcasterResult != null) {
                stack1 = soulcasterResult;
            } else {
                Optional<RecipeHolder<FabrialRecipe>> optional = pLevel.m_7654_().m_129894_()
                        .m_44015_(StormwardRecipeTypes.FABRIAL.get(), pContainer, pLevel);

                if (optional.isPresent()) {
                    RecipeHolder<FabrialRecipe> recipeHolder = optional.get();
                    FabrialRecipe recipe = recipeHolder.f_291008_();

                    // Both outputs depend on this m_294416_ check on the result container; when it
                    // fails, both stay empty.
                    if (pResult.m_294416_(pLevel, serverplayer, recipeHolder)) {
                        ItemStack primaryStack = recipe.m_5874_(pContainer, pLevel.m_9598_());
                        // Each output is kept only if it passes m_246617_ against the level's
                        // feature flags. The two are checked separately, so a recipe can show just
                        // one of them.
                        if (primaryStack.m_246617_(pLevel.m_246046_())) {
                            stack1 = primaryStack;
                        }

                        ItemStack secondaryStack = recipe.assembleSecondary(pContainer, pLevel.m_9598_());
                        if (secondaryStack.m_246617_(pLevel.m_246046_())) {
                            stack2 = secondaryStack;
                        }
                    }
                }
            }

            pResult.m_6836_(0, stack1);
            pMenu.m_150404_(0, stack1);
            serverplayer.f_8906_.m_141995_(new ClientboundContainerSetSlotPacket(pMenu.f_38840_, pMenu.m_182425_(), 0, stack1));
            pResult.m_6836_(1, stack2);
            pMenu.m_150404_(4, stack2);
            serverplayer.f_8906_.m_141995_(new ClientboundContainerSetSlotPacket(pMenu.f_38840_, pMenu.m_182425_(), 4, stack2));
        }
    }

    /**
     * Returns null, not an empty stack, when nothing applies. It needs a FabrialItem in grid slot
     * 0 and a SoulcasterItem that accepts it in exactly one of slots 1 and 2, with the other slot
     * empty. For example, a soulcaster in slot 1 with slot 2 empty gives a copy of slot 1 with the
     * fabrial added, while items in both slots give null.
     */
    private static ItemStack getSoulcasterResult(CraftingContainer pContainer) {
        ItemStack result = null;

        if (pContainer.m_8020_(0).m_41720_() instanceof FabrialItem fabrial) {
            ItemStack stack1 = pContainer.m_8020_(1);
            ItemStack stack2 = pContainer.m_8020_(2);
            if (stack2.m_41619_() && stack1.m_41720_() instanceof SoulcasterItem soulcaster && SoulcasterItem.canAddFabrial(stack1, fabrial)) {
                // Works on a copy, so the soulcaster in the grid stays as it is until the result
                // is taken.
                result = stack1.m_41777_();
                SoulcasterItem.addFabrial(result, fabrial);
            } else if (stack1.m_41619_() && stack2.m_41720_() instanceof SoulcasterItem soulcaster && SoulcasterItem.canAddFabrial(stack2, fabrial)) {
                result = stack2.m_41777_();
                SoulcasterItem.addFabrial(result, fabrial);
            }
        }

        return result;
    }

    public void m_5816_(@NotNull StackedContents pItemHelper) {
        this.craftSlots.m_5809_(pItemHelper);
    }

    public void m_6650_() {
        // Empties both the grid and the results.
        this.craftSlots.m_6211_();
        this.resultSlots.m_6211_();
    }

    public boolean m_6032_(@NotNull RecipeHolder<? extends Recipe<CraftingContainer>> pRecipe) {
        return pRecipe.f_291008_().m_5818_(this.craftSlots, this.player.m_9236_());
    }

    /**
     * Grid items always go back to the player. Result items go back only while locked, because the
     * ingredients for them have already been consumed.
     */
    public void m_6877_(@NotNull Player pPlayer) {
        super.m_6877_(pPlayer);

        this.access.m_39292_((level, pos) -> {
            this.m_150411_(pPlayer, this.craftSlots);
        });

        if (this.isLocked())
            this.access.m_39292_((level, pos) -> this.m_150411_(pPlayer, this.resultSlots));
    }

    /**
     * The values 0, 3, 1 and 5 below match the layout: the first result is at menu index 0, the
     * grid is 3 by 1, and five menu slots come before the player's.
     */
    public int m_6636_() {
        return 0;
    }

    public int m_6635_() {
        return 3;
    }

    public int m_6656_() {
        return 1;
    }

    public int m_6653_() {
        return 5;
    }

    @NotNull
    public RecipeBookType m_5867_() {
        return StormwardRecipeBookTypes.FABRIAL;
    }

    public boolean m_142157_(int pSlotIndex) {
        // False only for the two result slots.
        return pSlotIndex != RESULT_SLOT_1 && pSlotIndex != RESULT_SLOT_2;
    }

    @NotNull
    public ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (pIndex != RESULT_SLOT_1 && pIndex != RESULT_SLOT_2) {
                if (pIndex >= 5 && pIndex < 41) {
                    if (!this.m_38903_(itemstack1, 1, 4, false)) {
                        if (pIndex < 32) {
                            if (!this.m_38903_(itemstack1, 32, 41, false))
                                return ItemStack.f_41583_;
                        } else if (!this.m_38903_(itemstack1, 5, 32, false))
                            return ItemStack.f_41583_;
                    }
                } else if (!this.m_38903_(itemstack1, 5, 41, false))
                    return ItemStack.f_41583_;
            } else {
                // A result stack gets m_7836_ with the level and player before it moves, and
                // m_40234_ afterwards with the remaining and original stacks.
                this.access.m_39292_((level, pos) -> {
                    itemstack1.m_41720_().m_7836_(itemstack1, level, pPlayer);
                });
                if (!this.m_38903_(itemstack1, 5, 41, true))
                    return ItemStack.f_41583_;
                slot.m_40234_(itemstack1, itemstack);
            }

            if (itemstack1.m_41619_())
                slot.m_269060_(ItemStack.f_41583_);
            else
                slot.m_6654_();

            // An unchanged count means nothing moved, so an empty stack is returned.
            if (itemstack1.m_41613_() == itemstack.m_41613_())
                return ItemStack.f_41583_;
            slot.m_142406_(pPlayer, itemstack1);

            if (pIndex == 0)
                pPlayer.m_36176_(itemstack1, false);
        }

        return itemstack;
    }

    public boolean m_6875_(@NotNull Player pPlayer) {
        // m_38889_ checks the access against the ARTIFABRIANS_TABLE block.
        return m_38889_(this.access, pPlayer, StormwardBlocks.ARTIFABRIANS_TABLE.get());
    }
}
