/*
 * Renders windspren with a WindsprenModel baked from its layer location in the renderer context,
 * and answers every texture lookup with one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.WindsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Windspren;

public class WindsprenRenderer extends StormwardEntityRenderer<Windspren> {

    /**
     * One texture serves every windspren, because m_5478_ never looks at the entity it is given.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/windspren.png");

    public WindsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new WindsprenModel<>(pContext.m_174023_(WindsprenModel.LAYER_LOCATION)));
    }

    @NotNull
    @Override
    public ResourceLocation m_5478_(@NotNull Windspren pEntity) {
        return TEXTURE;
    }
}
