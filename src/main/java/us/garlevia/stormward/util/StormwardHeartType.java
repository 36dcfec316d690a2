/*
 * Names two custom heart styles, SPIRIT and TETHERED, each holding eight texture locations under
 * the stormward namespace; getSprite picks one of them from three flags: hardcore or not, half or
 * full heart, and blinking or not. Each constant's eight paths follow the same pattern, so adding
 * a style means supplying eight textures in the constructor's parameter order.
 */
package us.garlevia.stormward.util;

import net.minecraft.resources.ResourceLocation;

public enum StormwardHeartType {
    /**
     * Arguments are positional: full, full blinking, half, half blinking, then the same four for
     * hardcore; swapping two of them silently swaps the sprites drawn.
     */
    SPIRIT(
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_full.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_full_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_half.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_half_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_hardcore_full.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_hardcore_full_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_hardcore_half.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/spirit_hardcore_half_blinking.png")
    ),
    /**
     * TETHERED mirrors SPIRIT with tethered_ file names in the same eight slots.
     */
    TETHERED(
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_full.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_full_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_half.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_half_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_hardcore_full.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_hardcore_full_blinking.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_hardcore_half.png"),
        ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/heart/tethered_hardcore_half_blinking.png")
    );

    /**
     * The eight fields cover every combination of the three getSprite flags, 2 × 2 × 2.
     */
    private final ResourceLocation full;
    private final ResourceLocation fullBlinking;
    private final ResourceLocation half;
    private final ResourceLocation halfBlinking;
    private final ResourceLocation hardcoreFull;
    private final ResourceLocation hardcoreFullBlinking;
    private final ResourceLocation hardcoreHalf;
    private final ResourceLocation hardcoreHalfBlinking;

    StormwardHeartType(ResourceLocation pFull,
                       ResourceLocation pFullBlinking,
                       ResourceLocation pHalf,
                       ResourceLocation pHalfBlinking,
                       ResourceLocation pHardcoreFull,
                       ResourceLocation pHardcoreBlinking,
                       ResourceLocation pHardcoreHalf,
                       ResourceLocation pHardcoreHalfBlinking) {
        full = pFull;
        fullBlinking = pFullBlinking;
        half = pHalf;
        halfBlinking = pHalfBlinking;
        hardcoreFull = pHardcoreFull;
        // The sixth parameter, pHardcoreBlinking, fills hardcoreFullBlinking, matching the
        // _hardcore_full_blinking paths above.
        hardcoreFullBlinking = pHardcoreBlinking;
        hardcoreHalf = pHardcoreHalf;
        hardcoreHalfBlinking = pHardcoreHalfBlinking;
    }

    /**
     * Tests pHardcore first, then pHalfHeart, then pBlinking; for example SPIRIT.getSprite(true,
     * true, false) skips the non-hardcore branch, takes the half branch and returns hardcoreHalf,
     * spirit_hardcore_half.png. Each of the eight flag combinations returns a different field, and
     * the result is never null because every constant supplies all eight.
     */
    public ResourceLocation getSprite(boolean pHardcore, boolean pHalfHeart, boolean pBlinking) {
        if (!pHardcore) {
            if (pHalfHeart) {
                return pBlinking ? halfBlinking : half;
            } else {
                return pBlinking ? fullBlinking : full;
            }
        } else {
            if (pHalfHeart) {
                return pBlinking ? hardcoreHalfBlinking : hardcoreHalf;
            } else {
                return pBlinking ? hardcoreFullBlinking : hardcoreFull;
            }
        }
    }
}
