/*
 * Draws the Riverspren through the shared StormwardEntityRenderer pipeline, with a RiversprenModel
 * baked from its layer location.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.RiversprenModel;
import us.garlevia.stormward.entity.spren.overworld.Riverspren;

public class RiversprenRenderer extends StormwardEntityRenderer<Riverspren> {
    /**
     * A single texture for all Riverspren; m_5478_ returns it without looking at the entity.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/riverspren.png");

    public RiversprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RiversprenModel<>(pContext.m_174023_(RiversprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Riverspren pEntity) {
        return TEXTURE;
    }
}
