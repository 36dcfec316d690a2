/*
 * Runs the inscribing table's container menu. Menu index 0 is the result, 1 and 2 are the ink and
 * glyphward inputs, 3–29 are the player's inventory and 30–38 the hotbar. A change to the input
 * container reaches m_6199_, which rebuilds the list of matching glyphward recipes, sorted by
 * level cost, whenever an input's item type changes, and resets the selection. m_6366_ selects a
 * recipe by index, and setupResultSlot then fills the result if the player's f_36078_ covers the
 * cost. Taking the result uses one of each input and charges the cost. The selected index is a
 * DataSlot registered through m_38895_.
 */
package us.garlevia.stormward.menu;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.recipe.GlyphwardRecipe;
import us.garlevia.stormward.recipe.StormwardRecipeTypes;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class InscribingTableMenu extends AbstractContainerMenu {
    public final Player player;
    private final Level level;
    private final ContainerLevelAccess access;
    /**
     * A single callback run after each input change. It does nothing by default and is replaced,
     * not added to, by registerUpdateListener.
     */
    Runnable slotUpdateListener = () -> {
    };
    /**
     * Sized 3 by 1, though menu slots are attached only to indices 0 and 1.
     */
    private final CraftingContainer inputContainer = new TransientCraftingContainer(this, 3, 1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            // The menu's m_6199_ runs before the listener, so the listener sees the rebuilt recipe
            // list.
            InscribingTableMenu.this.m_6199_(this);
            InscribingTableMenu.this.slotUpdateListener.run();
        }
    };
    private final ResultContainer outputContainer = new ResultContainer();
    final Slot resultSlot;
    final Slot inkSacSlot;
    final Slot glyphwardSlot;
    /**
     * Holds -1 whenever no recipe is chosen, for example right after the list is rebuilt.
     */
    private final DataSlot selectedRecipeIndex = DataSlot.m_39401_();
    private List<GlyphwardRecipe> recipes = Lists.newArrayList();
    /**
     * Copies of the last inputs seen; m_6199_ compares them by item type only to decide whether to
     * rebuild the list.
     */
    private ItemStack inkSac = ItemStack.f_41583_;
    private ItemStack glyphward = ItemStack.f_41583_;
    /**
     * Game-time value of the last take sound, so takes within one game tick play the sound only
     * once.
     */
    long lastSoundTime;

    public InscribingTableMenu(int pContainerId, Inventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, ContainerLevelAccess.f_39287_);
    }

    public InscribingTableMenu(int pContainerId, Inventory pPlayerInventory, final ContainerLevelAccess pAccess) {
        super(StormwardMenus.INSCRIBING_TABLE_MENU.get(), pContainerId);
        this.access = pAccess;
        this.player = pPlayerInventory.f_35978_;
        this.level = this.player.m_9236_();

        // Result slot
        this.resultSlot = this.m_38897_(new Slot(this.outputContainer, 1, 143, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return false;
            }

            // Order matters here: the recipe is read first, then the inputs are used up, the cost
            // is charged and the sound is played.
            @Override
            public void m_142406_(@NotNull Player pPlayer, @NotNull ItemStack pStack) {
                // Read before the inputs change, as that may reset the recipe list
                GlyphwardRecipe recipe = InscribingTableMenu.this.getSelectedRecipe();
                pStack.m_41678_(pPlayer.m_9236_(), pPlayer, pStack.m_41613_());
                InscribingTableMenu.this.outputContainer.m_58395_(pPlayer, InscribingTableMenu.this.inputContainer.m_280657_());
                // One item is taken from each input per result, whatever the result's count.
                InscribingTableMenu.this.inkSacSlot.m_6201_(1);
                InscribingTableMenu.this.glyphwardSlot.m_6201_(1);
                // An emptied input changes its item type, so m_6596_ makes m_6199_ rebuild the
                // list. If both inputs remain, the same selection is reused to recompute the
                // result.
                if (!InscribingTableMenu.this.inkSacSlot.m_6657_() || !InscribingTableMenu.this.glyphwardSlot.m_6657_()) {
                    InscribingTableMenu.this.inputContainer.m_6596_();
                } else {
                    InscribingTableMenu.this.setupResultSlot();
                }

                // No cost is charged when f_35937_ is set. If the charge takes f_36078_ below
                // zero, for example 2 minus a cost of 3, it and two related fields are zeroed.
                if (recipe != null && recipe.getLevels() > 0 && !InscribingTableMenu.this.player.m_150110_().f_35937_) {
                    InscribingTableMenu.this.player.m_6749_(-recipe.getLevels());
                    if (InscribingTableMenu.this.player.f_36078_ < 0) {
                        InscribingTableMenu.this.player.f_36078_ = 0;
                        InscribingTableMenu.this.player.f_36080_ = 0.0F;
                        InscribingTableMenu.this.player.f_36079_ = 0;
                    }
                }

                // Runs only inside the access callback, and plays at most once per game-time
                // value.
                pAccess.m_39292_((level, pos) -> {
                    long gameTime = level.m_46467_();
                    if (InscribingTableMenu.this.lastSoundTime != gameTime) {
                        level.m_5594_(null, pos, StormwardSoundEvents.INSCRIBING_TABLE_TAKE_RESULT.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                        InscribingTableMenu.this.lastSoundTime = gameTime;
                    }
                });
                super.m_142406_(pPlayer, pStack);
            }
        });

        // Ink Sac slot
        this.inkSacSlot = this.m_38897_(new Slot(this.inputContainer, 0, 17, 52) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                // Accepts exactly two item types: Items.f_42532_ and Items.f_151056_.
                return pStack.m_150930_(Items.f_42532_) || pStack.m_150930_(Items.f_151056_);
            }
        });

        // Glyphward slot
        this.glyphwardSlot = this.m_38897_(new Slot(this.inputContainer, 1, 42, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return pStack.m_150930_(StormwardItems.GLYPHWARD.get());
            }
        });

        // Player's inventory
        for (int k = 0; k < 3; ++k) {
            for (int i1 = 0; i1 < 9; ++i1) {
                // Inventory indices start at 9. For example, row k=1, column 2 maps to index 20 at
                // x 44, y 102.
                this.m_38897_(new Slot(pPlayerInventory, i1 + k * 9 + 9, 8 + i1 * 18, 84 + k * 18));
            }
        }

        // Player's hotbar
        for (int l = 0; l < 9; ++l) {
            // Hotbar indices 0–8 sit in one row at y 142, below the inventory.
            this.m_38897_(new Slot(pPlayerInventory, l, 8 + l * 18, 142));
        }
        this.m_38895_(this.selectedRecipeIndex);
    }

    /**
     * Moves a stack between the table and the player's slots. It returns a copy of the original
     * stack, or an empty stack when nothing moved.
     */
    @NotNull
    @Override
    public ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // From the result (menu slot 0): run the item's m_7836_ hook inside the access
            // callback, then move the stack into player slots 3–38 with the reverse flag set.
            if (pIndex == 0) {
                this.access.m_39292_((level, pos) -> itemstack1.m_41720_().m_7836_(itemstack1, level, pPlayer));
                if (!this.m_38903_(itemstack1, 3, 39, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(itemstack1, itemstack);
            } else if (pIndex >= 3 && pIndex < 39) {
                if (!this.m_38903_(itemstack1, 1, 3, false)) {
                    if (pIndex < 30) {
                        if (!this.m_38903_(itemstack1, 30, 39, false)) {
                            return ItemStack.f_41583_;
                        }
                    } else if (!this.m_38903_(itemstack1, 3, 30, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else if (!this.m_38903_(itemstack1, 3, 39, false)) {
                return ItemStack.f_41583_;
            }

            if (itemstack1.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, which is reported as an empty stack.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(pPlayer, itemstack1);
            // For the result, the stack left over after the move is also handed to m_36176_ with
            // false.
            if (pIndex == 0) {
                pPlayer.m_36176_(itemstack1, false);
            }
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        // If a result is shown but the player's f_36078_ has dropped below the selected cost, and
        // f_35937_ is off, the selection and result are cleared before the block check below.
        if (this.resultSlot.m_6657_()) {
            GlyphwardRecipe recipe = this.getSelectedRecipe();
            if (recipe != null && pPlayer.f_36078_ < getSelectedRecipe().getLevels() && !pPlayer.m_150110_().f_35937_) {
                this.selectedRecipeIndex.m_6422_(-1);
                this.resultSlot.m_5852_(ItemStack.f_41583_);
            }
        }

        return m_38889_(this.access, pPlayer, StormwardBlocks.INSCRIBING_TABLE.get());
    }

    public int getSelectedRecipeIndex() {
        return this.selectedRecipeIndex.m_6501_();
    }

    @Nullable
    public GlyphwardRecipe getSelectedRecipe() {
        // Returns null when the list is empty or the index is -1 or past the end, so callers must
        // handle null.
        return !this.recipes.isEmpty() && this.isValidRecipeIndex(getSelectedRecipeIndex()) ? this.recipes.get(getSelectedRecipeIndex()) : null;
    }

    /**
     * Returns the list object itself. After a rebuild the field may point to a new list, while an
     * old reference has already been cleared.
     */
    public List<GlyphwardRecipe> getRecipes() {
        return this.recipes;
    }

    public int getNumRecipes() {
        return this.recipes.size();
    }

    /**
     * Ids outside 0 to getNumRecipes()-1 are rejected and leave the selection as it was.
     */
    public boolean m_6366_(@NotNull Player pPlayer, int pId) {
        if (this.isValidRecipeIndex(pId)) {
            this.selectedRecipeIndex.m_6422_(pId);
            this.setupResultSlot();
            return true;
        }
        return false;
    }

    @Override
    public void m_6199_(@NotNull Container pInventory) {
        ItemStack newInkSac = this.inkSacSlot.m_7993_();
        ItemStack newGlyphward = this.glyphwardSlot.m_7993_();
        // Only a change of item type triggers a rebuild. Adding a second glyphward to a stack of
        // one keeps both the list and the selection.
        if (!newInkSac.m_150930_(this.inkSac.m_41720_()) || !newGlyphward.m_150930_(this.glyphward.m_41720_())) {
            this.inkSac = newInkSac.m_41777_();
            this.glyphward = newGlyphward.m_41777_();
            this.setupRecipeList(pInventory);
        }
    }

    /**
     * checks if the index points at a loaded recipe.
     */
    private boolean isValidRecipeIndex(int pIndex) {
        return pIndex >= 0 && pIndex < this.recipes.size();
    }

    void setupResultSlot() {
        if (!this.recipes.isEmpty() && this.isValidRecipeIndex(this.getSelectedRecipeIndex())) {
            GlyphwardRecipe recipe = this.getSelectedRecipe();

            // The result is recomputed from the current inputs each time rather than cached.
            ItemStack itemstack = recipe.m_5874_(this.inputContainer, this.level.m_9598_());
            // Hidden when f_36078_ is below the cost and f_35937_ is off, or when the result fails
            // the m_246617_ check against the level's m_246046_().
            if ((this.player.f_36078_ < recipe.getLevels() && !this.player.m_150110_().f_35937_) || !itemstack.m_246617_(this.level.m_246046_())) {
                this.resultSlot.m_5852_(ItemStack.f_41583_);
            } else {
                // The recipe is recorded in the output container only when a result is actually
                // offered.
                this.outputContainer.m_6029_(recipe);
                this.resultSlot.m_5852_(itemstack);
            }
        } else {
            this.resultSlot.m_5852_(ItemStack.f_41583_);
        }

        // m_38946_ runs on every path, including when the result was cleared.
        this.m_38946_();
    }

    private void setupRecipeList(Container pContainer) {
        // Clearing first means that with an empty input the menu ends with an empty list, no
        // selection and no result.
        this.recipes.clear();
        this.selectedRecipeIndex.m_6422_(-1);
        this.resultSlot.m_5852_(ItemStack.f_41583_);
        if (this.inkSacSlot.m_6657_() && this.glyphwardSlot.m_6657_()) {
            this.recipes = this.level.m_7465_().m_44056_(StormwardRecipeTypes.GLYPHWARD.get(), pContainer, this.level);
            // Sorted by ascending level cost, so index 0 is the cheapest recipe; since List.sort
            // is stable, equal costs keep the order the recipe manager returned.
            this.recipes.sort(Comparator.comparingInt(GlyphwardRecipe::getLevels));
        }
    }

    public @NotNull MenuType<?> m_6772_() {
        return StormwardMenus.INSCRIBING_TABLE_MENU.get();
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void m_6877_(@NotNull Player pPlayer) {
        super.m_6877_(pPlayer);
        // After the superclass handling, the input container is passed to m_150411_ for the player
        // inside the access callback.
        this.access.m_39292_((level, pos) -> this.m_150411_(pPlayer, this.inputContainer));
    }

    public void registerUpdateListener(Runnable pListener) {
        this.slotUpdateListener = pListener;
    }
}
