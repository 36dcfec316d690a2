/*
 * Draws a LifesprenShadesmar through the library MobRenderer, not through StormwardEntityRenderer
 * as the Lifespren renderer does, and gives every instance one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.LifesprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.LifesprenShadesmar;

public class LifesprenShadesmarRenderer extends MobRenderer<LifesprenShadesmar, LifesprenShadesmarModel<LifesprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/lifespren_shadesmar.png");

    public LifesprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // 0.4F is the shadow radius that MobRenderer takes as its third argument; the model is
        // built from LifesprenShadesmarModel.LAYER_LOCATION through m_174023_.
        super(pContext, new LifesprenShadesmarModel<>(pContext.m_174023_(LifesprenShadesmarModel.LAYER_LOCATION)), 0.4F);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull LifesprenShadesmar pEntity) {
        // The entity is not consulted, so every LifesprenShadesmar shares this ResourceLocation.
        return TEXTURE;
    }
}
