/*
 * Draws the Rockspren through the shared StormwardEntityRenderer pipeline with a RocksprenModel
 * baked from its layer location.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.RocksprenModel;
import us.garlevia.stormward.entity.spren.overworld.Rockspren;

public class RocksprenRenderer extends StormwardEntityRenderer<Rockspren> {
    /**
     * The only texture Rockspren use; m_5478_ returns it for every entity.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/rockspren.png");

    public RocksprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RocksprenModel<>(pContext.m_174023_(RocksprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Rockspren pEntity) {
        return TEXTURE;
    }
}
