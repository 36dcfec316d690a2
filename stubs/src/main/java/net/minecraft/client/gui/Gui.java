// Stand-in for the host class net.minecraft.client.gui.Gui.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.AttackIndicatorStatus;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

public class Gui {
    protected static final ResourceLocation f_279580_ = new ResourceLocation("textures/gui/icons.png");
    protected static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("textures/gui/widgets.png");
    protected final RandomSource f_92985_ = RandomSource.m_216327_();
    protected final Minecraft f_92986_;
    protected int f_92989_;
    protected int f_92993_;
    protected int f_92977_;
    protected int f_92978_;
    protected ItemStack f_92994_ = ItemStack.f_41583_;

    public Gui(Minecraft mc) { this.f_92986_ = mc; }

    public int m_93079_() { return f_92989_; }
    public Font m_93082_() { return f_92986_.f_91062_; }
    protected Player m_93092_() { return f_92986_.m_91288_() instanceof Player p ? p : null; }

    public void tick() {
        f_92989_++;
        Player player = m_93092_();
        if (player == null) return;
        ItemStack selected = player.getInventory().m_36056_();
        if (selected.m_41619_()) {
            f_92993_ = 0;
        } else if (!f_92994_.m_41619_() && selected.m_41720_() == f_92994_.m_41720_()) {
            if (f_92993_ > 0) f_92993_--;
        } else {
            // Fixed 40 ticks; Minecraft multiplies 40 by the notification display time option.
            f_92993_ = 40;
        }
        f_92994_ = selected;
    }
    public void m_193832_(boolean paused) { if (!paused) tick(); }

    /**
     * Ignores partialTick and draws only these rows; Minecraft also draws the crosshair, chat,
     * scoreboard and other overlays, and skips the GUI when it is hidden.
     */
    public void render(GuiGraphics g, float partialTick) {
        f_92977_ = g.m_280182_();
        f_92978_ = g.m_280206_();
        if (m_93092_() == null) return;
        renderHotbar(partialTick, g);
        Player player = m_93092_();
        if (!player.isCreative() && !player.isSpectator()) renderPlayerHealth(g);
        renderExperienceBar(g, f_92977_ / 2 - 91);
        renderSelectedItemName(g, 0);
        renderEffects(g);
    }
    public void m_280421_(GuiGraphics g, float partialTick) { render(g, partialTick); }

    protected void renderHotbar(float partialTick, GuiGraphics g) {
        Player player = m_93092_();
        if (player != null) {
            ItemStack itemstack = player.getOffhandItem();
            HumanoidArm humanoidarm = player.getMainArm().getOpposite();
            int i = f_92977_ / 2;
            int j = 182;
            int k = 91;
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(0.0F, 0.0F, -90.0F);
            g.m_280218_(WIDGETS_LOCATION, i - k, f_92978_ - 22, 0, 0, j, 22);
            g.m_280218_(WIDGETS_LOCATION, i - k - 1 + player.getInventory().f_35977_ * 20, f_92978_ - 22 - 1, 0, 22, 24, 22);
            g.m_280168_().m_85849_();
            int l = 1;
            for (int i1 = 0; i1 < 9; ++i1) {
                g.m_280480_(player.getInventory().m_8020_(i1), i - 90 + i1 * 20 + 2, f_92978_ - 16 - 3);
            }
            if (!itemstack.m_41619_()) {
                g.m_280480_(itemstack, humanoidarm == HumanoidArm.LEFT ? i - k - 26 : i + k + 10, f_92978_ - 16 - 3);
            }
            RenderSystem.enableBlend();
            // Draws the empty indicator whenever the option is HOTBAR; Minecraft draws it, with a
            // progress fill, only while attack strength is below full.
            if (f_92986_.f_91066_.m_232120_().m_231551_() == AttackIndicatorStatus.HOTBAR) {
                int x = humanoidarm == HumanoidArm.RIGHT ? i - k - 22 : i + k + 6;
                g.m_280218_(f_279580_, x, f_92978_ - 20, 0, 94, 18, 18);
            }
            RenderSystem.disableBlend();
        }
    }

    public void renderSelectedItemName(GuiGraphics g, int yShift) {
        if (f_92993_ > 0 && !f_92994_.m_41619_()) {
            int y = f_92978_ - Math.max(yShift, 59);
            // Fills a fixed box 80 wide and draws no name; Minecraft sizes the box to the name,
            // fades it with the timer and draws the name.
            g.m_280509_(f_92977_ / 2 - 40, y - 2, f_92977_ / 2 + 40, y + 11, f_92986_.f_91066_.m_92143_(0));
        }
    }

    public void renderExperienceBar(GuiGraphics g, int x) {
        // Draws only the empty bar; Minecraft adds the progress fill and level number, and skips
        // the bar when no experience is needed.
        g.m_280218_(f_279580_, x, f_92978_ - 32 + 3, 0, 64, 182, 5);
    }

    protected void renderEffects(GuiGraphics g) { }

    private int lastHealth;
    private int displayHealth;
    private long lastHealthTime;
    private long healthBlinkTime;

    // The armour row, the hearts and the food row above the hotbar. A change of health while the
    // player is invulnerable makes the hearts blink; the old value stays shown for a second.
    protected void renderPlayerHealth(GuiGraphics g) {
        Player player = m_93092_();
        if (player == null) return;
        int i = Mth.m_14167_(player.getHealth());
        boolean flag = healthBlinkTime > (long) f_92989_ && (healthBlinkTime - (long) f_92989_) / 3L % 2L == 1L;
        long j = Util.m_137550_();
        if (i != lastHealth && player.f_19802_ > 0) {
            lastHealthTime = j;
            healthBlinkTime = f_92989_ + (i < lastHealth ? 20 : 10);
        }
        if (j - lastHealthTime > 1000L) {
            displayHealth = i;
            lastHealthTime = j;
        }
        lastHealth = i;
        int k = displayHealth;
        // Seeded per tick, so the low-health jitter is the same on every frame of a tick.
        f_92985_.m_188584_(f_92989_ * 312871L);
        FoodData fooddata = player.getFoodData();
        int l = fooddata.getFoodLevel();
        int i1 = f_92977_ / 2 - 91;
        int j1 = f_92977_ / 2 + 91;
        int k1 = f_92978_ - 39;
        float f = Math.max((float) player.getAttributeValue(Attributes.f_22276_), (float) Math.max(k, i));
        int l1 = Mth.m_14167_(player.getAbsorptionAmount());
        int i2 = Mth.m_14167_((f + (float) l1) / 2.0F / 10.0F);
        int j2 = Math.max(10 - (i2 - 2), 3);
        int k2 = k1 - (i2 - 1) * j2 - 10;
        int l2 = player.hasEffect(MobEffects.f_19605_) ? f_92989_ % Mth.m_14167_(f + 5.0F) : -1;
        int i3 = player.getArmorValue();
        for (int n = 0; n < 10 && i3 > 0; ++n) {
            int u = n * 2 + 1 < i3 ? 34 : (n * 2 + 1 == i3 ? 25 : 16);
            g.m_280218_(f_279580_, i1 + n * 8, k2, u, 9, 9, 9);
        }
        renderHearts(g, player, i1, k1, j2, l2, f, i, k, l1, flag);
        for (int n = 0; n < 10; ++n) {
            int x = j1 - n * 8 - 9;
            g.m_280218_(f_279580_, x, k1, 16, 27, 9, 9);
            if (n * 2 + 1 < l) g.m_280218_(f_279580_, x, k1, 52, 27, 9, 9);
            else if (n * 2 + 1 == l) g.m_280218_(f_279580_, x, k1, 61, 27, 9, 9);
        }
    }

    /**
     * Draws plain containers with full and half hearts only; Minecraft adds heart types,
     * absorption hearts, the blink highlight and the low-health jitter.
     */
    protected void renderHearts(GuiGraphics g, Player player, int x, int y, int height, int offsetHeartIndex, float maxHealth, int currentHealth, int displayHealth, int absorptionAmount, boolean renderHighlight) {
        int hearts = (int) Math.ceil(maxHealth / 2.0F) + (int) Math.ceil(absorptionAmount / 2.0F);
        for (int n = hearts - 1; n >= 0; --n) {
            int row = n / 10;
            int col = n % 10;
            int hx = x + col * 8;
            int hy = y - row * height;
            if (n == offsetHeartIndex) hy -= 2;
            g.m_280218_(f_279580_, hx, hy, 16, 0, 9, 9);
            if (n * 2 < currentHealth) g.m_280218_(f_279580_, hx, hy, n * 2 + 1 == currentHealth ? 61 : 52, 0, 9, 9);
        }
    }
}
