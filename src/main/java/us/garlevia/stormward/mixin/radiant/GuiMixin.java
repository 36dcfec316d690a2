/*
 * Extends the in-game HUD for Stormward radiant players by injecting into Gui's tick and render
 * methods. On each tick it updates two countdowns from the player's radiant data and stormlight
 * capabilities. One countdown controls how long the selected ability name shows, the other how
 * long the stormlight bar shows, and the render hooks read both. While the flag set through IGui
 * is on, the item hotbar is replaced by an ability bar and the experience bar by a stormlight bar;
 * otherwise one selected-ability slot is drawn beside the hotbar. It also draws radiant ability
 * effect icons in the top-left corner. While REGROWN or HARDENED is active, it lowers the health
 * and armor values that renderPlayerHealth reads and draws extra hearts and armor over the normal
 * ones.
 */
package us.garlevia.stormward.mixin.radiant;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.AttackIndicatorStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.HardenedEffect;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.util.IEffectRenderingInventoryScreen;
import us.garlevia.stormward.util.IGui;
import us.garlevia.stormward.util.StormwardHeartType;

@Mixin(Gui.class)
public abstract class GuiMixin implements IGui {
    /**
     * The 128x32 sheet is cut at u offsets 0, 22, 42 and 64 by
     * stormward$renderRadiantHotbarBackground for the left end, middle, right end and single-slot
     * pieces.
     */
    @Unique
    private static final ResourceLocation RADIANT_HOTBAR = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_hotbar.png");
    @Unique
    private static final ResourceLocation RADIANT_HOTBAR_SELECTION = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_hotbar_selection.png");
    @Unique
    private static final ResourceLocation RADIANT_ABILITY = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_ability.png");
    @Unique
    private static final ResourceLocation RADIANT_ABILITY_ACTIVE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_ability_active.png");
    @Unique
    private static final ResourceLocation STORMLIGHT_BAR_BACKGROUND = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_background.png");
    /**
     * Indexed by the maximum stormlight divided by the per-ideal amount from Config; any quotient
     * past the last entry falls back to index 0.
     */
    @Unique
    private static final ResourceLocation[] STORMLIGHT_BAR_OVERLAYS = {
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_overlay_0.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_overlay_50.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_overlay_100.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_overlay_150.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_overlay_200.png")
    };
    @Unique
    private static final ResourceLocation ABILITY_EFFECT_BACKGROUND = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_ability_effect_background.png");

    @Shadow @Final protected static ResourceLocation f_279580_;
    @Shadow protected int f_92977_;
    @Shadow protected int f_92978_;
    @Shadow @Final protected Minecraft f_92986_;
    @Shadow protected int f_92993_;
    @Shadow protected int f_92989_;
    @Shadow @Final protected RandomSource f_92985_;

    @Shadow protected abstract Player m_93092_();
    @Shadow public abstract Font m_93082_();

    /**
     * Toggled through IGui; while true the hotbar and experience bar are replaced, and the single
     * selected-ability slot beside the vanilla hotbar is skipped.
     */
    @Unique
    private boolean stormward$radiantHotbarVisible;

    /**
     * Ticks left to show the selected ability name; it is drawn instead of the item name only
     * while it is larger than f_92993_, and it fades out over its last 10 ticks.
     */
    @Unique
    protected int stormward$abilityNameTimer;
    /**
     * Name seen on the previous tick; the timer restarts only when the newly selected name differs
     * from it.
     */
    @Unique
    protected Component stormward$lastAbilityName = null;

    /**
     * Ticks left to force the stormlight bar in place of the experience bar after the stored
     * stormlight changes.
     */
    @Unique
    protected int stormward$stormlightBarTimer;
    /**
     * Starts at 0, so the first tick that sees a nonzero stormlight counts as a change and shows
     * the bar.
     */
    @Unique
    protected int stormward$lastStormlight;

    /**
     * Stored at the head of render because renderExperienceBar receives no partial tick, while the
     * stormlight bar animation in RadiantClientHooks needs one.
     */
    @Unique
    protected float stormward$partialTick;

    @Override
    public boolean stormward$isRadiantHotbarVisible() {
        return stormward$radiantHotbarVisible;
    }

    @Override
    public void stormward$setRadiantHotbarVisible(boolean pVisible) {
        stormward$radiantHotbarVisible = pVisible;
    }

    /**
     * Runs after the vanilla tick. Nothing is updated while f_92986_.f_91074_ is null, and each
     * block runs only if the player has that capability.
     */
    @Inject(method = "tick()V", at = @At("RETURN"))
    private void onTick(CallbackInfo ci) {
        if(f_92986_.f_91074_ != null) {
            f_92986_.f_91074_.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
                IRadiantData radiantData = capability;
                RadiantAbility<?> selectedAbility = radiantData.getSelectedAbility();
                // If the player is not radiant, has no abilities or no selection, or f_92993_ has
                // grown past a running timer, the else branch clears the timer, so the ability
                // name yields to the item name.
                if(radiantData.isRadiant() && radiantData.hasAbilities() && selectedAbility != null
                        && (stormward$abilityNameTimer <= 0 || f_92993_ <= stormward$abilityNameTimer)) {
                    Component selectedName = selectedAbility.getName(radiantData.getAbilityMode(selectedAbility));
                    if(selectedName.equals(stormward$lastAbilityName)) {
                        if(stormward$abilityNameTimer > 0) {
                            stormward$abilityNameTimer--;
                        }
                    } else {
                        // The duration scales with an option value; for example, a value of 1.0
                        // gives 40 ticks, or two seconds.
                        stormward$abilityNameTimer = (int) (40 * f_92986_.f_91066_.m_264038_().m_231551_());
                    }
                    stormward$lastAbilityName = selectedName;
                } else {
                    // stormward$lastAbilityName is left as it was here, so reselecting the same
                    // ability later does not show its name again; only a different name restarts
                    // the timer.
                    stormward$abilityNameTimer = 0;
                }
            });
            f_92986_.f_91074_.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> {
                IStormlightStorage stormlight = capability;
                // With no stormlight capacity, the bar is never forced, even if the stored amount
                // changes.
                if(stormlight.getMaxStormlight() <= 0) {
                    stormward$stormlightBarTimer = 0;
                } else if(stormward$lastStormlight == stormlight.getStormlight()) {
                    if(stormward$stormlightBarTimer > 0) {
                        stormward$stormlightBarTimer--;
                    }
                } else {
                    // Any change, up or down, restarts the countdown with the same 40 times option
                    // value as the ability name.
                    stormward$stormlightBarTimer = (int) (40 * f_92986_.f_91066_.m_264038_().m_231551_());
                }
                // Recorded after the comparison, so the next tick compares against this tick's
                // amount.
                stormward$lastStormlight = stormlight.getStormlight();
            });
        }
    }

    /**
     * Only captures the partial tick; no rendering happens here.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void onRender(GuiGraphics pGuiGraphics, float pPartialTick, CallbackInfo ci) {
        this.stormward$partialTick = pPartialTick;
    }

    /**
     * Replaces the whole vanilla hotbar. ci.cancel is called inside ifPresent, so a player without
     * radiant data still gets the normal hotbar even while the flag is on.
     */
    @Inject(method = "renderHotbar", at = @At("HEAD"), cancellable = true)
    private void onRenderHotbar(float pPartialTick, GuiGraphics pGuiGraphics, CallbackInfo ci) {
        if(stormward$radiantHotbarVisible) {
            Player player = this.m_93092_();
            if (player != null) {
                player.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
                    final IRadiantData radiantData = capability;
                    stormward$renderRadiantHotbar(pPartialTick, pGuiGraphics, player, radiantData);
                    ci.cancel();
                });
            }
        }
    }

    @Unique
    private void stormward$renderRadiantHotbar(float pPartialTick, GuiGraphics pGuiGraphics, Player pPlayer, IRadiantData pRadiantData) {
        // Worked example with 3 abilities: offset is 31, the background starts at x - 32 and is 22
        // + 20 + 22 = 64 wide, so it is centred on x. With 1 ability, offset is 11, and a 24-wide
        // piece starts at x - 12.
        int x = f_92977_ / 2;

        // The background is pushed back 90 on z and popped before the icons, so the icons draw in
        // front of it.
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, -90.0F);

        List<RadiantAbility<?>> abilities = pRadiantData.getAbilities();
        int offset = abilities.size() * 10 + 1;
        stormward$renderRadiantHotbarBackground(pGuiGraphics, x - offset - 1, f_92978_ - 23, abilities);
        pGuiGraphics.m_280168_().m_85849_();

        // Icons sit 20 apart, starting 3 pixels inside the background; for 3 abilities they land
        // at x - 28, x - 8 and x + 12.
        for(int i = 0; i < abilities.size(); i++) {
            RadiantAbility<?> ability = abilities.get(i);
            stormward$renderAbilityIcon(pGuiGraphics, pPlayer, pRadiantData, ability, x - offset + i * 20 + 3,  f_92978_ - 16 - 3);
        }

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, -90.0F);
        // The 24x23 selection frame moves 20 pixels per index, matching the icon spacing, and is
        // pushed back 90 on z like the background.
        pGuiGraphics.m_280163_(RADIANT_HOTBAR_SELECTION, (x - offset - 1) + pRadiantData.getSelectedAbilityIndex() * 20, f_92978_ - 22 - 1, 0.0F, 0.0F, 24, 23, 24, 23);
        pGuiGraphics.m_280168_().m_85849_();

        RenderSystem.enableBlend();
        // Redraws the attack-strength indicator next to the radiant bar, because cancelling
        // renderHotbar also skips the vanilla one. The indicator goes on the left side instead
        // when m_5737_ returns LEFT.
        if (this.f_92986_.f_91066_.m_232120_().m_231551_() == AttackIndicatorStatus.HOTBAR) {
            float f = this.f_92986_.f_91074_.m_36403_(0.0F);
            if (f < 1.0F) {
                int j2 = f_92978_ - 20;
                int k2 = x + 91 + 6;
                if (pPlayer.m_5737_() == HumanoidArm.LEFT) {
                    k2 = x - 91 - 22;
                }

                // The filled part grows with f; for example, f = 0.5 gives 9 pixels, cut from the
                // bottom of the sprite and drawn upward from the slot's bottom edge.
                int l1 = (int)(f * 19.0F);
                pGuiGraphics.m_280218_(f_279580_, k2, j2, 0, 94, 18, 18);
                pGuiGraphics.m_280218_(f_279580_, k2, j2 + 18 - l1, 18, 112 - l1, 18, l1);
            }
        }
        RenderSystem.disableBlend();
    }

    /**
     * More than one ability gives a left end, size - 2 middle pieces and a right end. Exactly one
     * ability uses the separate 24-wide piece, and an empty list draws nothing.
     */
    @Unique
    private void stormward$renderRadiantHotbarBackground(GuiGraphics pGuiGraphics, int pX, int pY, List<RadiantAbility<?>> pAbilities) {
        if(pAbilities.size() > 1) {
            pGuiGraphics.m_280163_(RADIANT_HOTBAR, pX, pY, 0.0F, 0.0F, 22, 24, 128, 32);
            for(int i = 1; i < pAbilities.size() - 1; i++) {
                pGuiGraphics.m_280163_(RADIANT_HOTBAR, pX + 22 + (i - 1) * 20, pY, 22.0F, 0.0F, 20, 24, 128, 32);
            }
            pGuiGraphics.m_280163_(RADIANT_HOTBAR, pX + 22 + (pAbilities.size() - 2) * 20, pY, 42.0F, 0.0F, 22, 24, 128, 32);
        } else if(!pAbilities.isEmpty()) {
            pGuiGraphics.m_280163_(RADIANT_HOTBAR, pX, pY, 64.0F, 0.0F, 24, 24, 128, 32);
        }
    }

    /**
     * Draws one ability at a 16x16 position, adding an active frame, dimming and a cooldown
     * overlay. Both the radiant hotbar and the single slot use this method.
     */
    @Unique
    private void stormward$renderAbilityIcon(GuiGraphics pGuiGraphics, Player pPlayer, IRadiantData pRadiantData, RadiantAbility<?> pAbility, int pX, int pY) {
        if(pRadiantData.isAbilityActive(pAbility)) {
            pGuiGraphics.m_280163_(RADIANT_ABILITY_ACTIVE, pX - 1, pY - 1, 0.0F, 0.0F, 18, 18, 18, 18);
        }
        // Dimmed to 60% only when the ability can neither start nor trigger for the current
        // m_36341_ and m_20154_ values.
        if(!pRadiantData.canStartAbility(pAbility, pPlayer.m_36341_(), pPlayer.m_20154_())
        && !pRadiantData.canTriggerAbility(pAbility, pPlayer.m_36341_(), pPlayer.m_20154_())) {
            pGuiGraphics.m_280246_(0.6f, 0.6f, 0.6f, 1.0f);
        }
        RadiantClientHooks.renderAbility(pGuiGraphics, pAbility, pX, pY);
        // The colour is reset right after the icon, so the dimming does not carry into the
        // cooldown fill or later HUD draws.
        pGuiGraphics.m_280246_(1.0f, 1.0f, 1.0f, 1.0f);
        float percent = pRadiantData.getAbilityCooldowns().getCooldownPercent(pAbility, f_92986_.m_91296_());
        if(percent > 0.0f) {
            // The fill covers the bottom part of the icon in proportion to the remaining cooldown;
            // for example, a percent of 0.25 gives minY = pY + 12 and maxY = pY + 16, a 4-pixel
            // band.
            int minY = pY + Mth.m_14143_(16 * (1.0f - percent));
            int maxY = minY + Mth.m_14167_(16 * percent);
            pGuiGraphics.m_285944_(RenderType.m_286086_(), pX, minY, pX + 16, maxY, Integer.MAX_VALUE);
        }
    }

    /**
     * Runs inside renderHotbar just before its RenderSystem.enableBlend call, with the locals
     * captured. CAPTURE_FAILHARD makes the mixin fail when it is applied if that local layout does
     * not match, rather than reading the wrong values.
     */
    @Inject(method = "renderHotbar", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;enableBlend()V"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void onRenderAttackStrength(float pPartialTick, GuiGraphics pGuiGraphics, CallbackInfo ci,
                                        Player player, ItemStack itemstack, HumanoidArm humanoidarm, int i, int j) {
        if(!stormward$radiantHotbarVisible) {
            player.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
                final IRadiantData radiantData = capability;
                if (radiantData.isRadiant()) {
                    RadiantAbility<?> selectedAbility = radiantData.getSelectedAbility();
                    if(selectedAbility != null) {
                        // The slot is placed on the side chosen by humanoidarm; it is drawn only
                        // when an ability is selected.
                        int x = (humanoidarm == HumanoidArm.LEFT ? i + 97 : i - 121);
                        int y = f_92978_ - 23;
                        pGuiGraphics.m_280163_(RADIANT_ABILITY, x, y, 0.0F, 0.0F, 24, 24, 24, 24);
                        stormward$renderAbilityIcon(pGuiGraphics, player, radiantData, selectedAbility, x + 4, y + 4);
                    }
                    // The m_85836_ push and translate stay open for the rest of renderHotbar,
                    // shifting what vanilla draws after this point by -24 on y.
                    // onFinishedRenderAttackStrength must pop them under the same conditions, or
                    // the pose stack is left unbalanced.
                    pGuiGraphics.m_280168_().m_85836_();
                    // The x shift is 3 toward one side for LEFT and -5 otherwise, while y always
                    // moves up 24.
                    pGuiGraphics.m_280168_().m_252880_(humanoidarm == HumanoidArm.LEFT ? 3.0F : -5.0F, -24.0F, 0.0F);
                }
            });
        }
    }

    @Inject(method = "renderHotbar", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;disableBlend()V"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void onFinishedRenderAttackStrength(float pPartialTick, GuiGraphics pGuiGraphics, CallbackInfo ci, Player player) {
        // The pop is chosen by the flag plus RadiantHooks.isRadiant, while the push uses the
        // capability's isRadiant. Both checks must agree for every frame to keep push and pop
        // paired.
        if(!stormward$radiantHotbarVisible && RadiantHooks.isRadiant(player)) {
            pGuiGraphics.m_280168_().m_85849_();
        }
    }

    /**
     * remap = false keeps this target name unmapped. ci.cancel runs only when the radiant data
     * capability is present, so without it the normal item name is drawn.
     */
    @Inject(method = "renderSelectedItemName(Lnet/minecraft/client/gui/GuiGraphics;I)V", at = @At("HEAD"), remap = false, cancellable = true)
    private void onRenderSelectedItemName(GuiGraphics pGuiGraphics, int yShift, CallbackInfo ci) {
        // The ability name wins only while its timer exceeds f_92993_, which is the same
        // comparison the tick uses to clear it.
        if(stormward$abilityNameTimer > f_92993_ && stormward$lastAbilityName != null && f_92986_.f_91074_ != null) {
            f_92986_.f_91074_.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
                IRadiantData radiantData = capability;
                stormward$renderSelectedAbilityName(pGuiGraphics, yShift, radiantData);
                ci.cancel();
            });
        }
    }

    /**
     * Centres the name horizontally, draws a backing box from an option colour and then the text
     * with a fading alpha. The drawing is wrapped in a "selectedAbilityName" profiler section.
     */
    @Unique
    private void stormward$renderSelectedAbilityName(GuiGraphics pGuiGraphics, int yShift, IRadiantData pRadiantData) {
        f_92986_.m_91307_().m_6180_("selectedAbilityName");
        if (stormward$abilityNameTimer > 0 && stormward$lastAbilityName != null) {
            MutableComponent name = Component.m_237119_().m_7220_(stormward$lastAbilityName);
            int i = this.m_93082_().m_92852_(name);
            int j = (f_92977_ - i) / 2;
            int k = f_92978_ - Math.max(yShift, 59);
            if (!this.f_92986_.f_91072_.m_105205_()) {
                k += 14;
            }

            // The alpha fades over the last 10 ticks: a timer of 5 gives 128, and a timer of 10 or
            // more gives 256, which is capped to 255.
            int l = (int)((float)stormward$abilityNameTimer * 256.0F / 10.0F);
            if (l > 255) {
                l = 255;
            }

            if (l > 0) {
                pGuiGraphics.m_280509_(j - 2, k - 2, j + i + 2, k + 9 + 2, this.f_92986_.f_91066_.m_92143_(0));
                // The alpha l goes into the top byte over 0xFFFFFF.
                pGuiGraphics.m_280430_(this.m_93082_(), name, j, k, 16777215 + (l << 24));
            }
        }

        this.f_92986_.m_91307_().m_7238_();
    }

    /**
     * The stormlight bar replaces the experience bar while the radiant hotbar is shown or its
     * timer is running. A capacity of 0 never cancels, so the experience bar comes back.
     */
    @Inject(method = "renderExperienceBar", at = @At("HEAD"), cancellable = true)
    private void onRenderExperienceBar(GuiGraphics pGuiGraphics, int pX, CallbackInfo ci) {
        if((stormward$radiantHotbarVisible || stormward$stormlightBarTimer > 0) && f_92986_.f_91074_ != null) {
            f_92986_.f_91074_.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> {
                IStormlightStorage stormlight = capability;
                int max = stormlight.getMaxStormlight();
                if(max > 0) {
                    stormward$renderStormlightBar(pGuiGraphics, pX, stormlight.getStormlight(), max);
                    ci.cancel();
                }
            });
        }
    }

    /**
     * Draws the background, the animated fill from RadiantClientHooks and an overlay chosen by
     * capacity, then the current amount as outlined text centred above.
     */
    @Unique
    private void stormward$renderStormlightBar(GuiGraphics pGuiGraphics, int pX, int pCurrent, int pMax) {
        f_92986_.m_91307_().m_6180_("stormlightBar");
        double percent = pMax > 0 ? (double) pCurrent / pMax : 0.0;
        // The fill area is 179 pixels inside a 182-wide frame with a 1-pixel inset; for example,
        // 50 of 100 gives 0.5 * 179 = 89.5, truncated to 89.
        int width = (int) (percent * 179);
        int y = f_92978_ - 32 + 3;

        RenderSystem.enableBlend();
        pGuiGraphics.m_280163_(STORMLIGHT_BAR_BACKGROUND, pX, y, 0.0f, 0.0f, 182, 5, 182, 5);
        RadiantClientHooks.renderStormlightBar(pGuiGraphics, pX + 1, y + 1, width, f_92989_, stormward$partialTick);
        // Worked example: with a per-ideal amount of 100 and a maximum of 300, index is 3. A
        // maximum of 500 or more gives 5 or higher, which resets to 0.
        int index = pMax / Config.getRadiantStormlightPerIdeal();
        if(index >= STORMLIGHT_BAR_OVERLAYS.length) {
            index = 0;
        }
        pGuiGraphics.m_280163_(STORMLIGHT_BAR_OVERLAYS[index], pX, y - 1, 0.0f, 0.0f, 182, 7, 182, 7);
        RenderSystem.disableBlend();

        if (pMax > 0) {
            f_92986_.m_91307_().m_7238_();
            f_92986_.m_91307_().m_6180_("stormlightText");
            // The number is drawn four times in black, offset by one pixel in each direction, then
            // once in colour on top. The colour pass must come last to stay visible.
            String s = "" + pCurrent;
            int textX = (f_92977_ - this.m_93082_().m_92895_(s)) / 2;
            int textY = f_92978_ - 31 - 4;
            pGuiGraphics.m_280056_(m_93082_(), s, textX + 1, textY, 0, false);
            pGuiGraphics.m_280056_(m_93082_(), s, textX - 1, textY, 0, false);
            pGuiGraphics.m_280056_(m_93082_(), s, textX, textY + 1, 0, false);
            pGuiGraphics.m_280056_(m_93082_(), s, textX, textY - 1, 0, false);
            pGuiGraphics.m_280056_(m_93082_(), s, textX, textY, 13232383, false);
            this.f_92986_.m_91307_().m_7238_();
        }
    }

    /**
     * Runs before the vanilla effect icons and adds radiant ability effect icons in the top-left
     * corner.
     */
    @Inject(method = "renderEffects", at = @At("HEAD"))
    private void onRenderEffects(GuiGraphics pGuiGraphics, CallbackInfo ci) {
        // Collecting into a Set draws each distinct effect once, even when several instances of it
        // exist. Because the Set is unordered, icon order within a row is not fixed.
        Set<RadiantAbilityEffect> effects = RadiantClientHooks.getExternalEffectInstanceStream(f_92986_.f_91074_)
                .map(IRadiantAbilityEffects.Instance::effect)
                .collect(Collectors.toSet());

        if(!effects.isEmpty()) {
            // Skipped when the open screen implements IEffectRenderingInventoryScreen and reports
            // that it shows these effects itself, so they are not drawn twice.
            if(f_92986_.f_91080_ instanceof IEffectRenderingInventoryScreen effectRenderingInventoryScreen
                    && effectRenderingInventoryScreen.stormward$canSeeRadiantAbilityEffects()) {
                return;
            }

            int beneficial = 0;
            int harmful = 0;

            for(RadiantAbilityEffect effect : effects) {
                int y = 1;
                int x = 1;

                if(effect.isBeneficial()) {
                    // Beneficial effects fill the top row from y = 1 and harmful ones a second row
                    // at y = 27, each 25 pixels apart; for example, the third beneficial effect
                    // sits at x = 51.
                    x += 25 * beneficial++;
                } else {
                    x += 25 * harmful++;
                    y += 26;
                }

                pGuiGraphics.m_280163_(ABILITY_EFFECT_BACKGROUND, x, y, 0.0f, 0.0f, 24, 24, 24, 24);
                RadiantClientHooks.renderAbilityEffect(pGuiGraphics, effect, x + 3, y + 3);
            }
        }
    }

    /**
     * While REGROWN is active, renderPlayerHealth sees 20 less health, so the vanilla hearts leave
     * out the part drawn as spirit hearts.
     */
    @Redirect(method = "renderPlayerHealth", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getHealth()F"))
    private float onGetHealth(Player pPlayer) {
        if(RadiantHooks.isEffectActive(pPlayer, StormwardRadiantAbilityEffects.REGROWN.get())) {
            return pPlayer.m_21223_() - 20.0f;
        }
        return pPlayer.m_21223_();
    }

    /**
     * The maximum-health attribute is lowered by 20 in the same way. Any other getAttributeValue
     * call in renderPlayerHealth is also redirected here.
     */
    @Redirect(method = "renderPlayerHealth", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getAttributeValue(Lnet/minecraft/world/entity/ai/attributes/Attribute;)D"))
    private double onGetMaxHealth(Player pPlayer, Attribute pAtrribute) {
        if(RadiantHooks.isEffectActive(pPlayer, StormwardRadiantAbilityEffects.REGROWN.get())) {
            return pPlayer.m_21133_(pAtrribute) - 20.0;
        }
        return pPlayer.m_21133_(pAtrribute);
    }

    @Inject(method = "renderHearts", at = @At("RETURN"))
    private void onRenderHearts(GuiGraphics pGuiGraphics, Player pPlayer, int pX, int pY, int pHeight, int pOffsetHeartIndex,
                                float pMaxHealth, int pCurrentHealth, int pDisplayHealth, int pAbsorptionAmount, boolean pRenderHighlight,
                                CallbackInfo ci) {
        if(pPlayer != null && RadiantHooks.isEffectActive(pPlayer, StormwardRadiantAbilityEffects.REGROWN.get())) {
            // Reseeds f_92985_ from f_92989_ before drawing, so the low-health jitter below gives
            // the same offsets for the same f_92989_ value.
            this.f_92985_.m_188584_(f_92989_ * (long)312871);
            stormward$renderSpiritHearts(pGuiGraphics, pPlayer, pX, pY, pHeight, pOffsetHeartIndex, pMaxHealth, pCurrentHealth, pDisplayHealth, pAbsorptionAmount, pRenderHighlight);
        }
    }

    @Unique
    protected void stormward$renderSpiritHearts(GuiGraphics pGuiGraphics, Player pPlayer, int pX, int pY, int pHeight, int pOffsetHeartIndex,
                                                float pMaxHealth, int pCurrentHealth, int pDisplayHealth, int pAbsorptionAmount, boolean pRenderHighlight) {
        // Computes the number of heart slots from pMaxHealth and pAbsorptionAmount. Only the first
        // 10 slots, ceil of 10.0, can hold spirit hearts.
        boolean hardcore = pPlayer.m_9236_().m_6106_().m_5466_();
        int numHearts = Mth.m_14165_((double)pMaxHealth / 2.0) + Mth.m_14165_((double)pAbsorptionAmount / 2.0);
        int numSpiritHearts = Mth.m_14165_(10.0);

        // Every slot is visited, from the last to the first, so each one draws its random jitter
        // in the same order, even though only slots below 10 draw anything.
        for (int heartIndex = numHearts - 1; heartIndex >= 0; --heartIndex) {
            // Ten hearts per row, 8 pixels apart, with rows stacked upward by pHeight; for
            // example, slot 13 is column 3 of row 1, at pX + 24 and pY - pHeight.
            int heartYCoord = heartIndex / 10;
            int heartXCoord = heartIndex % 10;
            int heartX = pX + heartXCoord * 8;
            int heartY = pY - heartYCoord * pHeight;

            if (pCurrentHealth + pAbsorptionAmount <= 4) {
                heartY += this.f_92985_.m_188503_(2);
            }

            if(heartIndex < numSpiritHearts) {
                if (heartIndex == pOffsetHeartIndex) {
                    heartY -= 2;
                }

                // Adding 20 back to pCurrentHealth decides the fill. If that sum is 9, slots 0 to
                // 4 draw, and slot 4 is a half heart because 8 + 1 == 9.
                int health = heartIndex * 2;
                int extraHealth = Mth.m_14167_(20.0f);
                // The blinking pass uses pDisplayHealth plus 20 and is drawn only when
                // pRenderHighlight is set, before the solid pass for the same slot.
                if (pRenderHighlight && health < pDisplayHealth + extraHealth) {
                    boolean halfHeart = health + 1 == pDisplayHealth + extraHealth;
                    stormward$renderSpiritHeart(pGuiGraphics, StormwardHeartType.TETHERED, heartX, heartY, hardcore, halfHeart, true);
                }

                if (health < pCurrentHealth + extraHealth) {
                    boolean halfHeart = health + 1 == pCurrentHealth + extraHealth;
                    stormward$renderSpiritHeart(pGuiGraphics, StormwardHeartType.TETHERED, heartX, heartY, hardcore, halfHeart, false);
                }
            }
        }
    }

    /**
     * Sprites are 9x9, chosen by pType from the hardcore, half-heart and blinking flags.
     */
    @Unique
    private void stormward$renderSpiritHeart(GuiGraphics pGuiGraphics, StormwardHeartType pType, int pX, int pY, boolean pHardcore, boolean pHalfHeart, boolean pBlinking) {
        pGuiGraphics.m_280163_(pType.getSprite(pHardcore, pHalfHeart, pBlinking), pX, pY, 0.0F, 0.0F, 9, 9, 9, 9);
    }

    @Redirect(method = "renderPlayerHealth", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getArmorValue()I"))
    private int onGetArmorValue(Player instance) {
        // While HARDENED is active, the armor row shows HardenedEffect.getArmorWithoutHardened
        // instead of m_21230_; the extra armor is drawn separately by onRenderArmor.
        return RadiantHooks.isEffectActive(instance, StormwardRadiantAbilityEffects.HARDENED.get()) ? HardenedEffect.getArmorWithoutHardened(instance) : instance.m_21230_();
    }

    /**
     * Runs just before renderPlayerHealth calls renderHearts and passes the captured x and y to
     * RadiantClientHooks.renderHardenedArmor. CAPTURE_FAILHARD fails when the mixin is applied if
     * this long local list does not match.
     */
    @Inject(method = "renderPlayerHealth", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/Gui;renderHearts(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/world/entity/player/Player;IIIIFIIIZ)V"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void onRenderArmor(GuiGraphics pGuiGraphics, CallbackInfo ci, Player player, int i, boolean flag, long j, int k, FoodData fooddata, int l, int x, int j1, int k1, float f, int l1, int i2, int j2, int y) {
        RadiantClientHooks.renderHardenedArmor(pGuiGraphics, player, x, y);
    }
}
