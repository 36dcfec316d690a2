/*
 * Gives TrueSprenShadesmarRenderer a CrypticShadesmarModel and two fixed textures under the
 * "stormward" namespace: a default one and a deadeye one. Both getters ignore the entity passed
 * in, so every CrypticShadesmar gets the same pair. This class only supplies the two locations and
 * does not choose between them.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.CrypticShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.CrypticShadesmar;

public class CrypticShadesmarRenderer extends TrueSprenShadesmarRenderer<CrypticShadesmar, CrypticShadesmarModel<CrypticShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/cryptic_shadesmar/cryptic_shadesmar.png");
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/cryptic_shadesmar/cryptic_shadesmar_deadeye.png");

    public CrypticShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model, built from CrypticShadesmarModel.LAYER_LOCATION through m_174023_, and 0.5F
        // are passed unchanged to the TrueSprenShadesmarRenderer constructor.
        super(pContext, new CrypticShadesmarModel<>(pContext.m_174023_(CrypticShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(CrypticShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(CrypticShadesmar pEntity) {
        return DEADEYE_TEXTURE;
    }
}
