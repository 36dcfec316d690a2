/*
 * Draws a FearsprenShadesmar through the library MobRenderer, not through StormwardEntityRenderer
 * as the Fearspren renderer above does, and gives every instance one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.FearsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.FearsprenShadesmar;

public class FearsprenShadesmarRenderer extends MobRenderer<FearsprenShadesmar, FearsprenShadesmarModel<FearsprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/fearspren_shadesmar.png");

    public FearsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // 0.4F is the shadow radius that MobRenderer takes as its third argument; the model is
        // built from FearsprenShadesmarModel.LAYER_LOCATION through m_174023_.
        super(pContext, new FearsprenShadesmarModel<>(pContext.m_174023_(FearsprenShadesmarModel.LAYER_LOCATION)), 0.4F);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull FearsprenShadesmar pEntity) {
        // The entity is not consulted, so every FearsprenShadesmar uses this one ResourceLocation.
        return TEXTURE;
    }
}
