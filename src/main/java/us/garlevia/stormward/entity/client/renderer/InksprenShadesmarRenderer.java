/*
 * Supplies TrueSprenShadesmarRenderer with an InksprenShadesmarModel and two constant textures, a
 * default one and a deadeye one. The getters ignore their entity argument, so every
 * InksprenShadesmar gets the same pair. This class provides the two locations but does not pick
 * between them.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.InksprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.InksprenShadesmar;

public class InksprenShadesmarRenderer extends TrueSprenShadesmarRenderer<InksprenShadesmar, InksprenShadesmarModel<InksprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/inkspren_shadesmar/inkspren_shadesmar.png");
    /**
     * Uses the same folder as TEXTURE with a _deadeye suffix, so the two paths must change
     * together.
     */
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/inkspren_shadesmar/inkspren_shadesmar_deadeye.png");

    public InksprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model and 0.5F are forwarded unchanged to TrueSprenShadesmarRenderer.
        super(pContext, new InksprenShadesmarModel<>(pContext.m_174023_(InksprenShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(InksprenShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(InksprenShadesmar pEntity) {
        return DEADEYE_TEXTURE;
    }
}
