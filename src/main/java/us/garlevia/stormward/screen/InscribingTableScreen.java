/*
 * Draws the inscribing table's background, hint sprites for empty slots, a four-row scrolling list
 * of the menu's recipes and a scroll thumb. Clicks on enabled rows become recipe selections sent
 * through the menu. Scroll state is kept as scrollOffset, a fraction from 0 to 1, and startIndex,
 * which dragging and the wheel both recompute from that fraction. containerChanged, registered
 * with the menu in the constructor, decides whether the list is shown.
 */
package us.garlevia.stormward.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.menu.InscribingTableMenu;
import us.garlevia.stormward.recipe.GlyphwardRecipe;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class InscribingTableScreen extends StormwardScreen<InscribingTableMenu>
{
    private static final ResourceLocation INSCRIBING_TABLE_LOCATION = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/container/inscribing_table.png");
    private static final ResourceLocation INK_SAC_SLOT_SPRITE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/ink_sac_slot.png");
    private static final ResourceLocation GLYPHWARD_SLOT_SPRITE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/glyphward_slot.png");
    private static final ResourceLocation RECIPE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/recipe.png");
    private static final ResourceLocation RECIPE_HIGHLIGHTED = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/recipe_highlighted.png");
    private static final ResourceLocation RECIPE_SELECTED = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/recipe_selected.png");
    private static final ResourceLocation RECIPE_DISABLED = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/recipe_disabled.png");
    private static final ResourceLocation SCROLLER = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/scroller.png");
    private static final ResourceLocation SCROLLER_DISABLED = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inscribing_table/scroller_disabled.png");

    private static final ResourceLocation ALT_FONT = ResourceLocation.parse("alt");
    private static final Style ALT_STYLE = Style.f_131099_.m_131150_(ALT_FONT);

    private static final int SCROLLER_WIDTH = 6;
    private static final int SCROLLER_HEIGHT = 15;
    private static final int SCROLLER_X = 125;
    private static final int SCROLLER_Y = 17;
    /**
     * Four rows of 13 pixels make the 52-pixel list height that SCROLLER_FULL_HEIGHT matches.
     */
    private static final int RECIPES_ROWS = 4;
    private static final int RECIPES_IMAGE_SIZE_WIDTH = 56;
    private static final int RECIPES_IMAGE_SIZE_HEIGHT = 13;
    private static final int SCROLLER_FULL_HEIGHT = 52;
    private static final int RECIPES_X = 66;
    private static final int RECIPES_Y = 17;

    /**
     * Set only by a press inside the scroll track and cleared at the start of every press, so a
     * drag moves the thumb only when the press began on the track.
     */
    private boolean scrolling;
    /**
     * Index of the recipe in the top visible row; visible rows run from here up to
     * getLastVisibleRecipeIndex, exclusive.
     */
    private int startIndex;
    private boolean displayRecipes;
    private float scrollOffset;

    public InscribingTableScreen(InscribingTableMenu pMenu, Inventory pPlayerInventory, Component pTitle)
    {
        super(pMenu, pPlayerInventory, pTitle);
        // Recipes can change while the screen is open, so visibility and scroll are refreshed on
        // every menu update instead of once here.
        pMenu.registerUpdateListener(this::containerChanged);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY)
    {
        int i = this.f_97735_;
        int j = (this.f_96544_ - this.f_97727_) / 2;

        pGuiGraphics.m_280218_(INSCRIBING_TABLE_LOCATION, i, j, 0, 0, this.f_97726_, this.f_97727_);

        Slot inkSacSlot = this.f_97732_.m_38853_(1);
        if (!inkSacSlot.m_6657_())
        {
            pGuiGraphics.m_280163_(INK_SAC_SLOT_SPRITE, i + inkSacSlot.f_40220_, j + inkSacSlot.f_40221_, 0.0F, 0.0F, 16, 16, 16, 16);
        }

        Slot glyphwardSlot = this.f_97732_.m_38853_(2);
        if (!glyphwardSlot.m_6657_())
        {
            pGuiGraphics.m_280163_(GLYPHWARD_SLOT_SPRITE, i + glyphwardSlot.f_40220_, j + glyphwardSlot.f_40221_, 0.0F, 0.0F, 16, 16, 16, 16);
        }

        // The thumb travels 37 pixels, the 52-pixel track minus the 15-pixel thumb. An offset of
        // 0.5 therefore draws it (int)(37 × 0.5) = 18 pixels below the track top.
        pGuiGraphics.m_280163_(this.isScrollBarActive() ? SCROLLER : SCROLLER_DISABLED, i + SCROLLER_X, j + SCROLLER_Y + (int) (37.0f * this.scrollOffset), 0.0F, 0.0F, SCROLLER_WIDTH, SCROLLER_HEIGHT, SCROLLER_WIDTH, SCROLLER_HEIGHT);
        // The last argument is the exclusive end index, which renderRecipes receives as
        // pStartIndex.
        this.renderRecipes(pGuiGraphics, pMouseX, pMouseY, this.f_97735_ + RECIPES_X, this.f_97736_ + RECIPES_Y, getLastVisibleRecipeIndex());
    }

    @Override
    protected void m_280072_(@NotNull GuiGraphics pGuiGraphics, int pX, int pY)
    {
        super.m_280072_(pGuiGraphics, pX, pY);
        if (displayRecipes)
        {
            var x = this.f_97735_ + RECIPES_X;
            var y = this.f_97736_ + RECIPES_Y;
            int lastVisibleRecipeIndex = getLastVisibleRecipeIndex();
            List<GlyphwardRecipe> recipes = this.f_97732_.getRecipes();
            // Rows are 13 pixels apart and 13 pixels tall, so the mouse can be inside at most one
            // row and at most one tooltip is drawn.
            for (int i = startIndex; i < lastVisibleRecipeIndex && i < this.f_97732_.getNumRecipes(); ++i)
            {
                int recipeY = y + (i - startIndex) * RECIPES_IMAGE_SIZE_HEIGHT;
                if (pX < x || pX >= x + RECIPES_IMAGE_SIZE_WIDTH || pY < recipeY || pY >= recipeY + RECIPES_IMAGE_SIZE_HEIGHT) continue;
                List<Component> tooltip = new ArrayList<>();
                GlyphwardRecipe recipe = recipes.get(i);
                tooltip.add(recipes.get(i).m_8043_(this.f_96541_.f_91073_.m_9598_()).m_41786_());
                // Disabled rows get a blank spacer line, then the red level requirement filled in
                // with the recipe's levels.
                if (isRecipeDisabled(recipe))
                {
                    tooltip.add(Component.m_237113_(""));
                    tooltip.add(Component.m_237110_("container.stormward.inscribing_table.level_requirement", recipe.getLevels()).m_130940_(ChatFormatting.RED));
                }
                pGuiGraphics.m_280677_(this.f_96547_, tooltip, Optional.empty(), pX, pY);
            }
        }
    }

    private void renderRecipes(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, int pX, int pY, int pStartIndex)
    {
        List<GlyphwardRecipe> recipes = this.f_97732_.getRecipes();
        for (int i = startIndex; i < pStartIndex && i < this.f_97732_.getNumRecipes(); ++i)
        {
            // Each row sits 13 pixels below the one before; with startIndex 3, recipe 5 is drawn
            // 26 pixels below pY.
            int y = pY + (i - startIndex) * RECIPES_IMAGE_SIZE_HEIGHT;
            GlyphwardRecipe recipe = recipes.get(i);
            boolean disabled = isRecipeDisabled(recipe);
            boolean highlighted = pMouseX >= pX && pMouseY >= y && pMouseX < pX + RECIPES_IMAGE_SIZE_WIDTH && pMouseY < y + RECIPES_IMAGE_SIZE_HEIGHT;
            boolean selected = i == this.f_97732_.getSelectedRecipeIndex();
            renderRecipeButton(pGuiGraphics, pX, y, recipe, this.f_96541_.f_91073_.m_9598_(), this.f_96547_, disabled, highlighted, selected);
        }
    }

    public static void renderRecipeButton(GuiGraphics pGuiGraphics, int pX, int pY, GlyphwardRecipe pRecipe, RegistryAccess pAccess, Font pFont, boolean pDisabled, boolean pHighlighted, boolean pSelected)
    {
        // Sprite priority is disabled, then selected, then highlighted, so a disabled row never
        // looks selected or hovered.
        ResourceLocation resource = RECIPE;
        if (pDisabled)
        {
            resource = RECIPE_DISABLED;
        } else if (pSelected) {
            resource = RECIPE_SELECTED;
        }
        else if (pHighlighted)
        {
            resource = RECIPE_HIGHLIGHTED;
        }
        pGuiGraphics.m_280163_(resource, pX, pY, 0.0f, 0.0f, RECIPES_IMAGE_SIZE_WIDTH, RECIPES_IMAGE_SIZE_HEIGHT, RECIPES_IMAGE_SIZE_WIDTH, RECIPES_IMAGE_SIZE_HEIGHT);
        // The title gets 52 pixels, the 56-pixel button less 2 pixels of padding on each side. A
        // level number is drawn right-aligned 2 pixels from the right edge and takes its width
        // from that, so a 6-pixel-wide number leaves 46 pixels for the title.
        int width = 52;
        if (pRecipe.getLevels() > 0)
        {
            Component levels = Component.m_237113_(String.valueOf(pRecipe.getLevels()));
            int levelWidth = pFont.m_92852_(levels);
            pGuiGraphics.m_280430_(pFont, levels, pX + RECIPES_IMAGE_SIZE_WIDTH - 2 - levelWidth, pY + 3, pDisabled ? 0x407F10 : 0x80FF20);
            width -= levelWidth;
        }

        // One color is used for rows that are neither disabled nor selected, and the other color
        // for all remaining rows.
        pGuiGraphics.m_280649_(pFont, getTitle(pRecipe, pAccess, pFont, width), pX + 2, pY + 3, !pDisabled && !pSelected ? 0x685E4A : 0x342F25, false);
    }

    // Lowercased letters and digits of the last word of the result's name, in the alt font, cut to the given width
    private static FormattedCharSequence getTitle(GlyphwardRecipe pRecipe, RegistryAccess pAccess, Font pFont, int pWidth)
    {
        var stack = pRecipe.m_8043_(pAccess);
        StringBuilder builder = new StringBuilder();
        stack.m_41786_().m_5651_((input) ->
        {
            for (int i = 0; i < input.length(); ++i)
            {
                var ch = input.charAt(i);
                if (Character.isWhitespace(ch))
                {
                    // Whitespace restarts the word and other non-alphanumerics are dropped.
                    // "Sky-Ward II" gives "ii", while "Sky-Ward" alone gives "skyward".
                    builder.setLength(0);
                }
                else if (Character.isLetterOrDigit(ch))
                {
                    builder.append(Character.toLowerCase(ch));
                }
            }
            // Returning empty lets the visit carry on through every segment of the name.
            return Optional.empty();
        });
        Component component = Component.m_237113_(builder.toString()).m_130948_(ALT_STYLE);
        return pFont.m_92923_(component, pWidth).get(0);
    }

    private boolean isRecipeDisabled(GlyphwardRecipe pRecipe)
    {
        // Both conditions must hold, so a player whose f_35937_ flag is set can use any recipe
        // regardless of its levels.
        return pRecipe.getLevels() > this.f_97732_.player.f_36078_ && !this.f_97732_.player.m_150110_().f_35937_;
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton)
    {
        this.scrolling = false;
        if (this.displayRecipes)
        {
            var x = this.f_97735_ + RECIPES_X;
            var y = this.f_97736_ + RECIPES_Y;
            int lastVisibleRecipeIndex = this.getLastVisibleRecipeIndex();
            List<GlyphwardRecipe> recipes = this.f_97732_.getRecipes();
            // The end index is already capped at getNumRecipes, so recipes.get stays within the
            // list.
            for (int i = this.startIndex; i < lastVisibleRecipeIndex; ++i)
            {
                GlyphwardRecipe recipe = recipes.get(i);
                // Disabled rows are skipped before the hit test, so a click on one falls through
                // to the scroller check and then the superclass.
                if (isRecipeDisabled(recipe)) continue;
                double recipeX = pMouseX - x;
                double recipeY = pMouseY - (y + (i - this.startIndex) * RECIPES_IMAGE_SIZE_HEIGHT);
                // The menu's m_6366_ is asked first. Only if it accepts the index does the sound
                // play and the same index go to m_105208_ with the menu's f_38840_; the click is
                // then consumed without reaching the superclass.
                if (!(recipeX >= 0.0d) || !(recipeY >= 0.0d) || !(recipeX < RECIPES_IMAGE_SIZE_WIDTH) || !(recipeY < RECIPES_IMAGE_SIZE_HEIGHT) || !this.f_97732_.m_6366_(this.f_96541_.f_91074_, i))
                    continue;
                Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(StormwardSoundEvents.INSCRIBING_TABLE_SELECT_RECIPE.get(), 1.0f));
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, i);
                return true;
            }
            x = this.f_97735_ + SCROLLER_X;
            y = this.f_97736_ + SCROLLER_Y;
            // The hit area is the whole 52-pixel track, not just the thumb, so a press anywhere on
            // it starts a drag.
            if (pMouseX >= (double) x && pMouseX < (double) (x + SCROLLER_WIDTH) && pMouseY >= (double) y && pMouseY < (double) (y + SCROLLER_FULL_HEIGHT))
                this.scrolling = true;
        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY)
    {
        if (this.scrolling && this.isScrollBarActive())
        {
            var top = this.f_97736_ + SCROLLER_Y;
            int bottom = top + SCROLLER_FULL_HEIGHT;
            // Subtracting 7.5, half the thumb height, centres the thumb on the cursor over its
            // 37-pixel travel. With the cursor 26 pixels below the track top the offset is 0.5;
            // with 10 recipes there are 6 offscreen rows, so startIndex becomes (int)(3 + 0.5) =
            // 3.
            this.scrollOffset = ((float) pMouseY - (float) top - 7.5f) / ((float) (bottom - top) - 15.0f);
            this.scrollOffset = Mth.m_14036_(this.scrollOffset, 0.0f, 1.0f);
            this.startIndex = (int) ((double) (this.scrollOffset * (float) this.getOffscreenRows()) + 0.5);
            return true;
        }
        return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta)
    {
        if (this.isScrollBarActive())
        {
            int offscreenRows = this.getOffscreenRows();
            // An active scroll bar means more than four recipes, so offscreenRows is at least 1
            // and never zero here. A wheel delta of 1 shifts the fraction by one row's share, and
            // a positive delta moves toward the top.
            var delta = (float) pDelta / (float) offscreenRows;
            this.scrollOffset = Mth.m_14036_(this.scrollOffset - delta, 0.0f, 1.0f);
            this.startIndex = (int) ((double) (this.scrollOffset * (float) offscreenRows) + 0.5);
        }
        // The wheel event counts as handled even when the list cannot scroll.
        return true;
    }

    private boolean isScrollBarActive()
    {
        return this.displayRecipes && this.f_97732_.getNumRecipes() > RECIPES_ROWS;
    }

    protected int getOffscreenRows()
    {
        // Clamped at 0, so lists of four or fewer recipes have no offscreen rows.
        return Math.max(0, this.f_97732_.getNumRecipes() - RECIPES_ROWS);
    }

    private int getLastVisibleRecipeIndex()
    {
        return Math.min(this.f_97732_.getNumRecipes(), this.startIndex + RECIPES_ROWS);
    }

    private void containerChanged()
    {
        // Scroll resets only when the list becomes empty; otherwise startIndex and scrollOffset
        // keep their values.
        this.displayRecipes = this.f_97732_.getNumRecipes() > 0;
        if (!this.displayRecipes)
        {
            this.scrollOffset = 0.0f;
            this.startIndex = 0;
        }
    }
}
