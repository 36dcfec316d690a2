/*
 * Draws a column of radiant ability effects to the left of an effect-rendering inventory screen
 * after the screen's own render finishes. stormward$renderAbilityEffects gathers the player's
 * external effect instances from RadiantClientHooks into one set. It passes that same set to the
 * background, icon and label passes, so every pass walks the rows in the same order and the rows
 * line up. The free width picks either a 120-pixel layout with effect and applier names or a
 * 32-pixel icon layout that shows the same text as a hover tooltip.
 * stormward$canSeeRadiantAbilityEffects exposes the same width test to other code.
 */
package us.garlevia.stormward.mixin.radiant;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects.Instance;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.util.IEffectRenderingInventoryScreen;

@Mixin(EffectRenderingInventoryScreen.class)
public abstract class EffectRenderingInventoryScreenMixin<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> implements IEffectRenderingInventoryScreen {

    @Unique
    private static final int SMALL_WIDTH = 32;
    @Unique
    private static final int LARGE_WIDTH = 120;
    @Unique
    private static final int HEIGHT = 32;

    @Unique
    private static final ResourceLocation BACKGROUND_SMALL = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inventory/radiant_ability_effect_background_small.png");
    @Unique
    private static final ResourceLocation BACKGROUND_LARGE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/container/inventory/radiant_ability_effect_background_large.png");

    /**
     * Only satisfies the compiler, since the class extends AbstractContainerScreen, whose
     * constructor takes these arguments.
     */
    public EffectRenderingInventoryScreenMixin(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    /**
     * Hooked at RETURN so the effects are drawn over everything the screen's render has already
     * painted.
     */
    @Inject(
            method = "render",
            at = @At("RETURN")
    )
    private void onRender(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo ci) {
        stormward$renderAbilityEffects(pGuiGraphics, pMouseX, pMouseY);
    }

    @Unique
    private void stormward$renderAbilityEffects(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Space to the left of the container, less a 2 pixel margin.
        int width = this.f_97735_ - 2;
        // At 32 pixels or less there is no room even for the small layout;
        // stormward$canSeeRadiantAbilityEffects repeats this test.
        if (width <= SMALL_WIDTH) {
            return;
        }

        // Collecting into a set drops duplicate instances, and the check below skips all drawing
        // when no effects are active.
        Set<Instance> instances = RadiantClientHooks.getExternalEffectInstanceStream(f_96541_.f_91074_).collect(Collectors.toSet());
        if (instances.isEmpty()) {
            return;
        }

        boolean large = width >= LARGE_WIDTH;
        int spacing = 33;
        int yOffset;
        // Rows normally sit 33 pixels apart, one more than HEIGHT; above five instances the
        // spacing shrinks to 132 / (count - 1), so 7 instances get 132 / 6 = 22 and the rows
        // overlap, while the last row starts no more than 132 pixels below the first.
        if (instances.size() > 5) {
            yOffset = 132 / (instances.size() - 1);
            spacing = yOffset;
        }
        // From here yOffset holds the top of the first row, the same f_97736_ start that each
        // render pass uses.
        yOffset = f_97736_;
        // For example, f_97735_ of 130 gives width 128, the large layout and x = 130 - 120 - 2 =
        // 8; f_97735_ of 100 gives width 98, the small layout and x = 100 - 32 - 2 = 66.
        int x = this.f_97735_ - (large ? LARGE_WIDTH : SMALL_WIDTH) - 2;

        stormward$renderBackgrounds(pGuiGraphics, x, spacing, instances, large);
        stormward$renderIcons(pGuiGraphics, x, spacing, instances, large);
        if (large) {
            stormward$renderLabels(pGuiGraphics, x, spacing, instances);
        } else if (pMouseX >= x && pMouseX <= x + SMALL_WIDTH + 1) {
            int y = yOffset;
            Instance instance = null;
            for (Instance effect : instances) {
                // Both ends are inclusive, so a mouse y on a row boundary matches two rows, and
                // the later row wins because the loop keeps overwriting instance.
                if (pMouseY >= y && pMouseY <= y + spacing) {
                    instance = effect;
                }
                y += spacing;
            }
            if (instance != null) {
                List<Component> components = List.of(
                        instance.effect().getDisplayName(),
                        stormward$getApplierName(instance)
                );
                // Shows both lines at the mouse position with f_96547_, the same value the large
                // layout's labels are drawn with.
                pGuiGraphics.m_280677_(this.f_96547_, components, Optional.empty(), pMouseX, pMouseY);
            }
        }
    }

    @Unique
    private void stormward$renderBackgrounds(GuiGraphics pGuiGraphics, int pX, int pSpacing, Set<Instance> pEffects, boolean pLarge) {
        int y = f_97736_;
        for (Instance instance : pEffects) {
            if (pLarge) {
                // The source region and the texture size are both the full image size, so each
                // background is drawn whole, once per row.
                pGuiGraphics.m_280163_(BACKGROUND_LARGE, pX, y, 0, 0, LARGE_WIDTH, HEIGHT, LARGE_WIDTH, HEIGHT);
            } else {
                pGuiGraphics.m_280163_(BACKGROUND_SMALL, pX, y, 0, 0, SMALL_WIDTH, HEIGHT, SMALL_WIDTH, HEIGHT);
            }
            y += pSpacing;
        }
    }

    @Unique
    private void stormward$renderIcons(GuiGraphics pGuiGraphics, int pX, int pSpacing, Set<Instance> pEffects, boolean pLarge) {
        int y = f_97736_;
        for (Instance instance : pEffects) {
            // Each icon is inset 7 pixels from its row's top-left corner.
            RadiantClientHooks.renderAbilityEffect(pGuiGraphics, instance.effect(), pX + 7, y + 7);
            y += pSpacing;
        }
    }

    @Unique
    private void stormward$renderLabels(GuiGraphics pGuiGraphics, int pX, int pSpacing, Set<Instance> pEffects) {
        int y = f_97736_;
        for (Instance instance : pEffects) {
            // Text starts 35 pixels right of x (10 + 18 + 7), clear of the icon; the effect name
            // is white at y + 7 and the applier name is gray one 10-pixel line below.
            pGuiGraphics.m_280430_(this.f_96547_, instance.effect().getDisplayName(), pX + 10 + 18 + 7, y + 7, 0xFFFFFF);
            pGuiGraphics.m_280430_(this.f_96547_, stormward$getApplierName(instance), pX + 10 + 18 + 7, y + 7 + 10, 0x7F7F7F);
            y += pSpacing;
        }
    }

    /**
     * Compares each loaded player's m_20148_ value with the instance's applier and uses the
     * m_5446_ name of the first match.
     */
    @Unique
    private Component stormward$getApplierName(Instance pInstance) {
        // Falls back to an empty name when the applier isn't among the level's loaded players
        return f_96541_.f_91073_.m_6907_().stream()
                .filter(player -> player.m_20148_().equals(pInstance.applier()))
                .findFirst()
                .map(Player::m_5446_)
                .orElse(Component.m_237119_());
    }

    /**
     * Mirrors the early return in stormward$renderAbilityEffects, so this is false exactly when
     * that method stops at its width check.
     */
    @Override
    public boolean stormward$canSeeRadiantAbilityEffects() {
        int width = this.f_97735_ - 2;
        return width > SMALL_WIDTH;
    }
}
