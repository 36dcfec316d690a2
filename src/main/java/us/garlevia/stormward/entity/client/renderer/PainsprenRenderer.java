/*
 * Draws the Painspren through the shared StormwardEntityRenderer pipeline with a PainsprenModel
 * baked from its layer location.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.PainsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Painspren;

public class PainsprenRenderer extends StormwardEntityRenderer<Painspren> {
    /**
     * One texture for every Painspren; m_5478_ returns it whatever the entity's state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/painspren.png");

    public PainsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new PainsprenModel<>(pContext.m_174023_(PainsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Painspren pEntity) {
        return TEXTURE;
    }
}
