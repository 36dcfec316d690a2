/*
 * Draws a Gravitationspren through StormwardEntityRenderer, using a GravitationsprenModel built
 * from its own layer and a single texture shared by all instances.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.GravitationsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Gravitationspren;

public class GravitationsprenRenderer extends StormwardEntityRenderer<Gravitationspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/gravitationspren.png");

    public GravitationsprenRenderer(EntityRendererProvider.Context pContext) {
        // The model comes from the part m_174023_ returns for GravitationsprenModel.LAYER_LOCATION
        // and is built once per renderer instance.
        super(pContext, new GravitationsprenModel<>(pContext.m_174023_(GravitationsprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Gravitationspren pEntity) {
        // The entity argument is never read, so every Gravitationspren gets this constant.
        return TEXTURE;
    }
}
