/*
 * Client screen for the Thaylen merchant menu that shows the menu's offers as a list of seven
 * fixed buttons over a scrollable window. Setup creates the buttons, and a click turns a button
 * slot plus scrollOff into shopItem, updates the menu and tells the server. Each frame reads the
 * menu's current offers to draw the background, labels, visible rows, scroller, progress bar and
 * tooltips. When an offer's base cost differs from its real cost, the base is drawn greyed and
 * struck through behind the real cost. Wheel, press and drag events keep scrollOff between 0 and
 * the offer count minus seven.
 */
package us.garlevia.stormward.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundSelectTradePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchantOffer;
import us.garlevia.stormward.menu.ThaylenMerchantMenu;

public class ThaylenMerchantScreen extends AbstractContainerScreen<ThaylenMerchantMenu> {
    private static final ResourceLocation OUT_OF_STOCK_SPRITE = new ResourceLocation("container/villager/out_of_stock");
    private static final ResourceLocation EXPERIENCE_BAR_BACKGROUND_SPRITE = new ResourceLocation("container/villager/experience_bar_background");
    private static final ResourceLocation EXPERIENCE_BAR_CURRENT_SPRITE = new ResourceLocation("container/villager/experience_bar_current");
    private static final ResourceLocation EXPERIENCE_BAR_RESULT_SPRITE = new ResourceLocation("container/villager/experience_bar_result");
    private static final ResourceLocation SCROLLER_SPRITE = new ResourceLocation("container/villager/scroller");
    private static final ResourceLocation SCROLLER_DISABLED_SPRITE = new ResourceLocation("container/villager/scroller_disabled");
    private static final ResourceLocation TRADE_ARROW_OUT_OF_STOCK_SPRITE = new ResourceLocation("container/villager/trade_arrow_out_of_stock");
    private static final ResourceLocation TRADE_ARROW_SPRITE = new ResourceLocation("container/villager/trade_arrow");
    private static final ResourceLocation STRIKETHROUGH_SPRITE = new ResourceLocation("stormward", "container/thaylen_merchant/strikethrough");
    private static final ResourceLocation EMPTY_SPRITE = new ResourceLocation("stormward", "container/thaylen_merchant/empty");
    private static final ResourceLocation VILLAGER_LOCATION = new ResourceLocation("textures/gui/container/villager.png");
    /**
     * The background texture's size, passed when it is drawn.
     */
    private static final int TEXTURE_WIDTH = 512;
    private static final int TEXTURE_HEIGHT = 256;

    // MERCHANT_MENU_LAYOUT
    private static final int MERCHANT_MENU_PART_X = 99;
    private static final int PROGRESS_BAR_X = 136;
    private static final int PROGRESS_BAR_Y = 16;
    private static final int SELL_ITEM_1_X = 5;
    private static final int SELL_ITEM_2_X = 35;
    private static final int BUY_ITEM_X = 68;
    private static final int LABEL_Y = 6;

    // SCROLLER
    private static final int NUMBER_OF_OFFER_BUTTONS = 7;
    private static final int TRADE_BUTTON_X = 5;
    private static final int TRADE_BUTTON_HEIGHT = 20;
    private static final int TRADE_BUTTON_WIDTH = 88;
    private static final int SCROLLER_HEIGHT = 27;
    private static final int SCROLLER_WIDTH = 6;
    /**
     * Together with SCROLLER_HEIGHT this sets how far the scroller can travel; the drag math uses
     * the 139 - 27 = 112 pixel span.
     */
    private static final int SCROLL_BAR_HEIGHT = 139;
    private static final int SCROLL_BAR_TOP_POS_Y = 18;
    private static final int SCROLL_BAR_START_X = 94;

    private static final Component TRADES_LABEL = Component.m_237115_("merchant.trades");
    private static final Component DEPRECATED_TOOLTIP = Component.m_237115_("merchant.deprecated");

    /**
     * Absolute index into the full offer list, not a button slot, so it already includes the
     * scrollOff that applied at click time.
     */
    private int shopItem;
    private final TradeOfferButton[] tradeOfferButtons = new TradeOfferButton[NUMBER_OF_OFFER_BUTTONS];
    /**
     * Number of offers scrolled past the top, kept between 0 and size - 7. It is package-private
     * so TradeOfferButton can map its slot to an offer.
     */
    int scrollOff;
    /**
     * Set only by a press that lands on the scroll track and cleared by every new press, so drags
     * elsewhere fall through to the superclass.
     */
    private boolean isDragging;

    public ThaylenMerchantScreen(ThaylenMerchantMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // The GUI width feeds every centring sum below, and the value set on the next line is the
        // inventory label x used in the label pass.
        this.f_97726_ = 276;
        this.f_97730_ = 107;
    }

    /**
     * Applies the chosen index to the menu locally through two calls, then sends the same index to
     * the server in a select-trade packet so both sides act on one offer.
     */
    private void postButtonClick() {
        this.f_97732_.m_40063_(this.shopItem);
        this.f_97732_.m_40072_(this.shopItem);
        this.f_96541_.m_91403_().m_295327_(new ServerboundSelectTradePacket(this.shopItem));
    }

    protected void m_7856_() {
        super.m_7856_();
        // i and j are the left and top of the GUI, centred in the window; the first button sits 18
        // pixels below the top, and each later one is 20 pixels lower.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        int k = j + 16 + 2;

        for(int l = 0; l < NUMBER_OF_OFFER_BUTTONS; ++l) {
            // The stored buttons are registered as widgets, so they receive clicks, and render can
            // still reach them for tooltips and visibility.
            this.tradeOfferButtons[l] = this.m_142416_(
                new TradeOfferButton(i + TRADE_BUTTON_X, k, l, p_99110_ -> {
                    if (p_99110_ instanceof TradeOfferButton) {
                        // Button slot 2 with scrollOff 3 selects offer 5, the same offer that the
                        // slot shows at that moment.
                        this.shopItem = ((TradeOfferButton)p_99110_).getIndex() + this.scrollOff;
                        this.postButtonClick();
                    }
                })
            );
            k += TRADE_BUTTON_HEIGHT;
        }
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        int i = this.f_97732_.m_40071_();
        // The level is added to the title only for values from 1 to 5 and only while the menu's
        // flag holds; otherwise the plain title is drawn.
        if (i > 0 && i <= 5 && this.f_97732_.m_40076_()) {
            Component component = Component.m_237110_("merchant.title", new Object[]{this.f_96539_, Component.m_237115_("merchant.level." + i)});
            int j = this.f_96547_.m_92852_(component);
            // Centres the text on x = 49 + width / 2, which is 187 for the 276-pixel width.
            int k = 49 + this.f_97726_ / 2 - j / 2;
            pGuiGraphics.m_280614_(this.f_96547_, component, k, 6, 4210752, false);
        } else {
            pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, 49 + this.f_97726_ / 2 - this.f_96547_.m_92852_(this.f_96539_) / 2, 6, 4210752, false);
        }

        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
        int l = this.f_96547_.m_92852_(TRADES_LABEL);
        // Centres the trades label on x = 53 over the offer list.
        pGuiGraphics.m_280614_(this.f_96547_, TRADES_LABEL, 5 - l / 2 + 48, 6, 4210752, false);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        // The background is drawn from a 512 by 256 texture, a size that the fixed GUI region is
        // cut from.
        pGuiGraphics.m_280398_(VILLAGER_LOCATION, i, j, 0, 0.0F, 0.0F, this.f_97726_, this.f_97727_, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        MerchantOffers merchantoffers = this.f_97732_.m_40075_();
        if (!merchantoffers.isEmpty()) {
            int k = this.shopItem;
            // An out-of-range selection only skips the sprite below; the background is already
            // drawn.
            if (k < 0 || k >= merchantoffers.size()) return;

            MerchantOffer merchantoffer =  merchantoffers.get(k);
            if (merchantoffer.m_45380_()) {
                // x = 83 + 99 = 182 lies in the right-hand trade area, the same region that render
                // checks for the tooltip at 186, 35.
                pGuiGraphics.m_295520_(OUT_OF_STOCK_SPRITE, this.f_97735_ + 83 + 99, this.f_97736_ + 35, 0, 28, 21);
            }
        }
    }

    private void renderProgressBar(GuiGraphics pGuiGraphics, int pPosX, int pPosY, MerchantOffer pMerchantOffer) {
        int i = this.f_97732_.m_40071_();
        int j = this.f_97732_.m_40065_();
        // Nothing is drawn from level 5 up. Below that, the background bar is 102 by 5 pixels.
        if (i < 5) {
            pGuiGraphics.m_295520_(EXPERIENCE_BAR_BACKGROUND_SPRITE, pPosX + PROGRESS_BAR_X, pPosY + PROGRESS_BAR_Y, 0, 102, 5);
            int k = VillagerData.m_35572_(i);
            if (j >= k && VillagerData.m_35582_(i)) {
                int l = 102;
                // f is pixels per point between the threshold k and the upper bound for this
                // level. With k = 10, an upper bound of 70 and j = 40: f = 1.7 and the fill is
                // floor(1.7 * 30) = 51.
                float f = 102.0F / (float)(VillagerData.m_35577_(i) - k);
                int i1 = Math.min(Mth.m_14143_(f * (float)(j - k)), 102);
                pGuiGraphics.m_293068_(EXPERIENCE_BAR_CURRENT_SPRITE, 102, 5, 0, 0, pPosX + PROGRESS_BAR_X, pPosY + PROGRESS_BAR_Y, 0, i1, 5);
                int j1 = this.f_97732_.m_40068_();
                if (j1 > 0) {
                    // The extra segment starts where the fill ends and is capped at the remaining
                    // width. In the example above, j1 = 20 gives min(34, 102 - 51) = 34 pixels.
                    int k1 = Math.min(Mth.m_14143_((float)j1 * f), l - i1);
                    pGuiGraphics.m_293068_(EXPERIENCE_BAR_RESULT_SPRITE, 102, 5, i1, 0, pPosX + PROGRESS_BAR_X + i1, pPosY + PROGRESS_BAR_Y, 0, k1, 5);
                }
            }
        }
    }

    private void renderScroller(GuiGraphics pGuiGraphics, int pPosX, int pPosY, MerchantOffers pMerchantOffers) {
        // i is the number of scroll positions. With 10 offers, i = 10 + 1 - 7 = 4, and scrollOff
        // runs from 0 to 3. Seven or fewer offers give at most 1, which shows the disabled
        // scroller.
        int i = pMerchantOffers.size() + 1 - NUMBER_OF_OFFER_BUTTONS;
        if (i > 1) {
            // With i = 4: j = 139 - (27 + 3 * 139 / 4) = 139 - 131 = 8 and k = 1 + 8 / 4 + 139 / 4
            // = 37. Steps 0, 1 and 2 therefore sit at 0, 37 and 74 pixels.
            int j = SCROLL_BAR_HEIGHT - (SCROLLER_HEIGHT + (i - 1) * SCROLL_BAR_HEIGHT / i);
            int k = 1 + j / i + SCROLL_BAR_HEIGHT / i;
            int l = 113;
            int i1 = Math.min(113, this.scrollOff * k);
            // The last position is pinned to the bottom offset of 113, because rounding in the
            // step size need not land there exactly.
            if (this.scrollOff == i - 1) {
                i1 = 113;
            }

            pGuiGraphics.m_295520_(SCROLLER_SPRITE, pPosX + SCROLL_BAR_START_X, pPosY + SCROLL_BAR_TOP_POS_Y + i1, 0, SCROLLER_WIDTH, SCROLLER_HEIGHT);
        } else {
            pGuiGraphics.m_295520_(SCROLLER_DISABLED_SPRITE, pPosX + SCROLL_BAR_START_X, pPosY + SCROLL_BAR_TOP_POS_Y, 0, SCROLLER_WIDTH, SCROLLER_HEIGHT);
        }
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The background, labels and widgets come from the superclass first, so the rows drawn
        // here land on top of the buttons.
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        MerchantOffers merchantoffers = this.f_97732_.m_40075_();
        if (!merchantoffers.isEmpty()) {
            int i = (this.f_96543_ - this.f_97726_) / 2;
            int j = (this.f_96544_ - this.f_97727_) / 2;
            // Rows are drawn at top + 19, one pixel below the button tops at top + 18. The first
            // cost sits at left + 10, the second at left + 33 and the reward at left + 73.
            int k = j + 16 + 1;
            int l = i + TRADE_BUTTON_X + 5;
            this.renderScroller(pGuiGraphics, i, j, merchantoffers);
            int i1 = 0;

            for(MerchantOffer merchantoffer : merchantoffers) {
                // Skip offers outside the visible scroll window
                if (this.canScroll(merchantoffers.size()) && (i1 < this.scrollOff || i1 >= NUMBER_OF_OFFER_BUTTONS + this.scrollOff)) {
                    ++i1;
                } else {
                    ItemStack baseCostA = merchantoffer.m_45352_();
                    // Plain offers have an empty second base cost, and only a ThaylenMerchantOffer
                    // supplies one to compare with the real second cost.
                    ItemStack baseCostB = ItemStack.f_41583_;
                    if (merchantoffer instanceof ThaylenMerchantOffer) {
                        ThaylenMerchantOffer thaylenMerchantOffer = (ThaylenMerchantOffer) merchantoffer;
                        baseCostB = thaylenMerchantOffer.getBaseCostB();
                    }
                    ItemStack costA = merchantoffer.m_45358_();
                    ItemStack costB = merchantoffer.m_45364_();
                    ItemStack reward = merchantoffer.m_45368_();
                    pGuiGraphics.m_280168_().m_85836_();
                    // Pushing the items forward in z keeps them in front of the button textures
                    // already drawn.
                    pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 100.0F);
                    int itemY = k + 2;
                    this.renderAndDecorateCost(pGuiGraphics, costA, baseCostA, l, itemY);
                    this.renderAndDecorateCost(pGuiGraphics, costB, baseCostB, i + TRADE_BUTTON_X + 28, itemY);
                    this.renderButtonArrows(pGuiGraphics, merchantoffer, i, itemY);
                    pGuiGraphics.m_280203_(reward, i + TRADE_BUTTON_X + BUY_ITEM_X, itemY);
                    pGuiGraphics.m_280370_(this.f_96547_, reward, i + TRADE_BUTTON_X + BUY_ITEM_X, itemY);
                    pGuiGraphics.m_280168_().m_85849_();
                    k += TRADE_BUTTON_HEIGHT;
                    ++i1;
                }
            }

            // Bounds-checks shopItem against the current list, because the list can shrink after a
            // selection.
            MerchantOffer merchantOffer = this.shopItem >= 0 && this.shopItem < merchantoffers.size() ? merchantoffers.get(this.shopItem) : null;
            if (merchantOffer != null && this.f_97732_.m_40076_()) {
                this.renderProgressBar(pGuiGraphics, i, j, merchantOffer);
            }

            // The hover box is 22 by 21 at offset 186, 35 over the out-of-stock sprite from the
            // background pass, and is tested only while the menu's extra flag holds.
            if (merchantOffer != null && merchantOffer.m_45380_() && this.m_6774_(186, 35, 22, 21, pMouseX, pMouseY) && this.f_97732_.m_40074_()) {
                pGuiGraphics.m_280557_(this.f_96547_, DEPRECATED_TOOLTIP, pMouseX, pMouseY);
            }

            for(TradeOfferButton tradeOfferButton : this.tradeOfferButtons) {
                if (tradeOfferButton.m_198029_()) {
                    tradeOfferButton.renderToolTip(pGuiGraphics, pMouseX, pMouseY);
                }

                // Slots beyond the offer count are hidden, so 3 offers leave slots 3 to 6
                // unclickable. Buttons start hidden until this pass runs.
                tradeOfferButton.f_93624_ = tradeOfferButton.index < this.f_97732_.m_40075_().size();
            }

            RenderSystem.enableDepthTest();
        }

        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    private void renderButtonArrows(GuiGraphics pGuiGraphics, MerchantOffer pMerchantOffers, int pPosX, int pPosY) {
        RenderSystem.enableBlend();
        if (pMerchantOffers.m_45380_()) {
            // The arrow sits at left + 57 (5 + 32 + 20), between the second cost and the reward.
            pGuiGraphics.m_295520_(TRADE_ARROW_OUT_OF_STOCK_SPRITE, pPosX + SELL_ITEM_1_X + 32 + 20, pPosY + 3, 0, 10, 9);
        } else {
            pGuiGraphics.m_295520_(TRADE_ARROW_SPRITE, pPosX + SELL_ITEM_1_X + 32 + 20, pPosY + 3, 0, 10, 9);
        }
    }

    /**
     * Three cases. If both stacks hold the same item, only the real cost is drawn, and nothing at
     * all when it is empty. If the base is empty or the real cost is non-empty, the struck base is
     * drawn up-left and the real cost down-right in front. What remains, a non-empty base with an
     * empty real cost, shows only the struck base.
     */
    private void renderAndDecorateCost(GuiGraphics pGuiGraphics, ItemStack pRealCost, ItemStack pBaseCost, int pX, int pY) {
        if (pBaseCost.m_150930_(pRealCost.m_41720_())) {
            if (!pRealCost.m_41619_()) {
                pGuiGraphics.m_280203_(pRealCost, pX, pY);
                pGuiGraphics.m_280370_(this.f_96547_, pRealCost, pX, pY);
            }
            return;
        }

        // Cost item differs from the base: show the struck-through base with the real cost offset on top
        if (pBaseCost.m_41619_() || !pRealCost.m_41619_()) {
            this.renderAndDecorateBaseCost(pGuiGraphics, pBaseCost, pX - 3, pY - 2);
            pGuiGraphics.m_280168_().m_85836_();
            // The real cost is pushed forward in z so that it covers the offset base drawn just
            // before it.
            pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 100.0f);
            pGuiGraphics.m_280203_(pRealCost, pX + 3, pY + 2);
            pGuiGraphics.m_280370_(this.f_96547_, pRealCost, pX + 3, pY + 2);
            pGuiGraphics.m_280168_().m_85849_();
            return;
        }

        this.renderAndDecorateBaseCost(pGuiGraphics, pBaseCost, pX, pY);
    }

    private void renderAndDecorateBaseCost(GuiGraphics pGuiGraphics, ItemStack pBaseCost, int pX, int pY) {
        if (pBaseCost.m_41619_()) {
            pGuiGraphics.m_295520_(EMPTY_SPRITE, pX, pY, 0, 16, 16);
        } else {
            // The base item is tinted grey at 0.75, and the colour is reset to white before the
            // count is drawn. Without the reset, the decorations and every later draw would keep
            // the tint.
            pGuiGraphics.m_280246_(0.75f, 0.75f, 0.75f, 1f);
            pGuiGraphics.m_280203_(pBaseCost, pX, pY);
            pGuiGraphics.m_280246_(1f, 1f, 1f, 1f);
            pGuiGraphics.m_280370_(this.f_96547_, pBaseCost, pX, pY);
        }

        pGuiGraphics.m_280168_().m_85836_();
        // At z + 200 the strikethrough covers the item and its count, and it also covers a real
        // cost that the caller draws at z + 100.
        pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 200.0F);
        pGuiGraphics.m_295520_(STRIKETHROUGH_SPRITE, pX, pY, 0, 16, 16);
        pGuiGraphics.m_280168_().m_85849_();

    }

    private boolean canScroll(int pNumOffers) {
        return pNumOffers > NUMBER_OF_OFFER_BUTTONS;
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pScrollX, double pScrollY) {
        int i = this.f_97732_.m_40075_().size();
        if (this.canScroll(i)) {
            int j = i - NUMBER_OF_OFFER_BUTTONS;
            // Positive wheel values scroll up: scrollOff 2 with pScrollY 1 becomes 1. The result
            // is clamped to 0 through size - 7, and the event is always reported as handled.
            this.scrollOff = Mth.m_14045_((int)((double)this.scrollOff - pScrollY), 0, j);
        }

        return true;
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        int i = this.f_97732_.m_40075_().size();
        if (this.isDragging) {
            int j = this.f_97736_ + SCROLL_BAR_TOP_POS_Y;
            int k = j + SCROLL_BAR_HEIGHT;
            int l = i - NUMBER_OF_OFFER_BUTTONS;
            // 13.5 is half the scroller height, so the pointer maps to the scroller's centre
            // across the 112-pixel travel. Adding 0.5 rounds to the nearest step: with 3 steps and
            // the pointer 56 pixels in, f = 0.5 * 3 + 0.5 = 2.0, giving scrollOff 2.
            float f = ((float)pMouseY - (float)j - 13.5F) / ((float)(k - j) - 27.0F);
            f = f * (float)l + 0.5F;
            this.scrollOff = Mth.m_14045_((int)f, 0, l);
            return true;
        } else {
            return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
        }
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        this.isDragging = false;
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        // The press must fall inside the track column and within its height plus one pixel, and
        // only while there are more offers than buttons. The superclass still receives the press
        // either way.
        if (this.canScroll(this.f_97732_.m_40075_().size()) && pMouseX > (double)(i + SCROLL_BAR_START_X) && pMouseX < (double)(i + SCROLL_BAR_START_X + SCROLLER_WIDTH) && pMouseY > (double)(j + SCROLL_BAR_TOP_POS_Y) && pMouseY <= (double)(j + SCROLL_BAR_TOP_POS_Y + SCROLL_BAR_HEIGHT + 1)) {
            this.isDragging = true;
        }

        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @OnlyIn(Dist.CLIENT)
    class TradeOfferButton extends Button {
        /**
         * Fixed slot from 0 to 6; the offer it stands for is index + scrollOff, so the same button
         * shows different offers as the list scrolls.
         */
        final int index;

        public TradeOfferButton(int pX, int pY, int pIndex, Button.OnPress pOnPress) {
            super(pX, pY, TRADE_BUTTON_WIDTH, TRADE_BUTTON_HEIGHT, CommonComponents.f_237098_, pOnPress, f_252438_);
            this.index = pIndex;
            this.f_93624_ = false;
        }

        public int getIndex() {
            return this.index;
        }

        public void renderToolTip(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
            // Tooltips show only while the button is hovered and an offer exists at this slot plus
            // scrollOff. Zones relative to the button's x: 3 to 22 for the first cost, 26 to 46
            // for the second cost (skipped when empty), and 66 to 86 for the result.
            if (this.f_93622_ && ThaylenMerchantScreen.this.f_97732_.m_40075_().size() > this.index + ThaylenMerchantScreen.this.scrollOff) {
                if (pMouseX < m_252754_() + 23 && pMouseX > m_252754_() + 2) {
                    ItemStack cost = ThaylenMerchantScreen.this.f_97732_.m_40075_().get(this.index + ThaylenMerchantScreen.this.scrollOff).m_45358_();
                    pGuiGraphics.m_280153_(ThaylenMerchantScreen.this.f_96547_, cost, pMouseX, pMouseY);
                } else if (pMouseX < m_252754_() + 47 && pMouseX > m_252754_() + 25) {
                    ItemStack cost = ThaylenMerchantScreen.this.f_97732_.m_40075_().get(this.index + ThaylenMerchantScreen.this.scrollOff).m_45364_();
                    if (!cost.m_41619_()) {
                        pGuiGraphics.m_280153_(ThaylenMerchantScreen.this.f_96547_, cost, pMouseX, pMouseY);
                    }
                } else if (pMouseX < m_252754_() + 87 && pMouseX > m_252754_() + 65) {
                    ItemStack result = ThaylenMerchantScreen.this.f_97732_.m_40075_().get(this.index + ThaylenMerchantScreen.this.scrollOff).m_45368_();
                    pGuiGraphics.m_280153_(ThaylenMerchantScreen.this.f_96547_, result, pMouseX, pMouseY);
                }
            }

        }
    }
}
