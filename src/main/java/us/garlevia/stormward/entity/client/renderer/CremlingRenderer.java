/*
 * Draws a Cremling through the library MobRenderer with a CremlingModel built from its layer, and
 * picks its ResourceLocation per entity from the entity's variant.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.client.model.CremlingModel;

public class CremlingRenderer extends MobRenderer<Cremling, CremlingModel<Cremling>> {

    public CremlingRenderer(EntityRendererProvider.Context pContext) {
        // 0.3F is the shadow radius that MobRenderer takes as its third argument.
        super(pContext, new CremlingModel<>(pContext.m_174023_(CremlingModel.LAYER_LOCATION)), 0.3F);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Cremling pEntity) {
        return pEntity.getVariant().getTexture();
    }
}
