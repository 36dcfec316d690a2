/*
 * Supplies TrueSprenShadesmarRenderer with a MistsprenShadesmarModel and a constant default
 * texture and deadeye texture. Neither getter reads its entity, so every MistsprenShadesmar shares
 * the pair. This class only provides the two locations and does not choose between them.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.MistsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.MistsprenShadesmar;

public class MistsprenShadesmarRenderer extends TrueSprenShadesmarRenderer<MistsprenShadesmar, MistsprenShadesmarModel<MistsprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/mistspren_shadesmar/mistspren_shadesmar.png");
    /**
     * Named TEXTURE_DEADEYE rather than DEADEYE_TEXTURE as in the sibling renderers; the path
     * follows the same _deadeye suffix pattern.
     */
    private static final ResourceLocation TEXTURE_DEADEYE = new ResourceLocation("stormward", "textures/entity/spren/mistspren_shadesmar/mistspren_shadesmar_deadeye.png");

    public MistsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model and 0.5F are passed straight to TrueSprenShadesmarRenderer.
        super(pContext, new MistsprenShadesmarModel<>(pContext.m_174023_(MistsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(MistsprenShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(MistsprenShadesmar pEntity) {
        return TEXTURE_DEADEYE;
    }
}
