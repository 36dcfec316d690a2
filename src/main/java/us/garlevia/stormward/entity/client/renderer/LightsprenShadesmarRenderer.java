/*
 * Gives TrueSprenShadesmarRenderer a LightsprenShadesmarModel and two fixed textures under the
 * "stormward" namespace, one default and one deadeye. Both getters return constants without
 * reading the entity, so every LightsprenShadesmar shares the pair. Choosing which of the two is
 * used is left out of this class.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.LightsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.LightsprenShadesmar;

public class LightsprenShadesmarRenderer extends TrueSprenShadesmarRenderer<LightsprenShadesmar, LightsprenShadesmarModel<LightsprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/lightspren_shadesmar/lightspren_shadesmar.png");
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/lightspren_shadesmar/lightspren_shadesmar_deadeye.png");

    public LightsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model, built from LightsprenShadesmarModel.LAYER_LOCATION through m_174023_, and
        // 0.5F go unchanged to the TrueSprenShadesmarRenderer constructor.
        super(pContext, new LightsprenShadesmarModel<>(pContext.m_174023_(LightsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(LightsprenShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(LightsprenShadesmar pEntity) {
        // The same deadeye location is returned for every entity.
        return DEADEYE_TEXTURE;
    }
}
