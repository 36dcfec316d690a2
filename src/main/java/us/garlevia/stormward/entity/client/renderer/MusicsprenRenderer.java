/*
 * Draws the Musicspren through the shared StormwardEntityRenderer pipeline, using a
 * MusicsprenModel baked from its layer location and a texture chosen per entity rather than one
 * constant.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.MusicsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Musicspren;

public class MusicsprenRenderer extends StormwardEntityRenderer<Musicspren> {
    public MusicsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new MusicsprenModel<>(pContext.m_174023_(MusicsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Musicspren pEntity) {
        // The texture comes from whatever object m_28554_ returns for this entity, so two
        // Musicspren can show different pngs.
        return pEntity.m_28554_().getTexture();
    }
}
