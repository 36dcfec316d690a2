/*
 * Gives TrueSprenShadesmarRenderer a HonorsprenShadesmarModel plus a default texture and a deadeye
 * texture, both under the "stormward" namespace. Neither getter reads the entity, so all
 * HonorsprenShadesmar share this pair. This class only supplies the two locations and does not
 * choose between them.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.HonorsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.HonorsprenShadesmar;

public class HonorsprenShadesmarRenderer extends TrueSprenShadesmarRenderer<HonorsprenShadesmar, HonorsprenShadesmarModel<HonorsprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/honorspren_shadesmar/honorspren_shadesmar.png");
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/honorspren_shadesmar/honorspren_shadesmar_deadeye.png");

    public HonorsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model, built from HonorsprenShadesmarModel.LAYER_LOCATION through m_174023_, and
        // 0.5F are passed unchanged to the TrueSprenShadesmarRenderer constructor.
        super(pContext, new HonorsprenShadesmarModel<>(pContext.m_174023_(HonorsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(HonorsprenShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(HonorsprenShadesmar pEntity) {
        return DEADEYE_TEXTURE;
    }
}
