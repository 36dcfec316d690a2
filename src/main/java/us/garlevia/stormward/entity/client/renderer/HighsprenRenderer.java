/*
 * Draws a Highspren with a HighsprenModel baked from its layer, using one fixed base texture.
 * Unlike the Cryptic and Cultivationspren renderers, it does not change the inherited field in its
 * constructor. The sky and stars textures are public but are not used anywhere in this class; only
 * the base texture is returned.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.HighsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Highspren;

public class HighsprenRenderer extends SprenOverworldRenderer<Highspren> {
    public static final ResourceLocation SKY_TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward","textures/entity/spren/highspren/highspren_sky.png");
    public static final ResourceLocation STARS_TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward","textures/entity/spren/highspren/highspren_stars.png");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward","textures/entity/spren/highspren/highspren.png");

    public HighsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new HighsprenModel<>(pContext.m_174023_(HighsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Highspren pEntity) {
        return TEXTURE;
    }
}
