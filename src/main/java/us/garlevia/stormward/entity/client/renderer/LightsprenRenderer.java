/*
 * Draws the lightspren with the plain spren renderer, not the humanoid one. Its head therefore
 * stays aligned with the body, and its limb swing values stay 0. Only the model and texture are
 * its own.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.LightsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Lightspren;

public class LightsprenRenderer extends SprenOverworldRenderer<Lightspren> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/lightspren.png");

    public LightsprenRenderer(EntityRendererProvider.Context pContext) {
        // The model's part tree is baked once per renderer instance, from the layer location the
        // model class exposes.
        super(pContext, new LightsprenModel<>(pContext.m_174023_(LightsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Lightspren pEntity) {
        // Every lightspren gets the same texture, whatever its state.
        return TEXTURE;
    }
}
