/*
 * Draws the Starspren through the shared StormwardEntityRenderer pipeline, using a StarsprenModel
 * baked from its layer location.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.StarsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Starspren;

public class StarsprenRenderer extends StormwardEntityRenderer<Starspren> {
    /**
     * Shared by every Starspren, since m_5478_ returns it without consulting the entity.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/starspren.png");

    public StarsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new StarsprenModel<>(pContext.m_174023_(StarsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Starspren pEntity) {
        return TEXTURE;
    }
}
