/*
 * Plugs a CultivationsprenShadesmarModel and two fixed textures into TrueSprenShadesmarRenderer.
 * Both getters return constants and never read the entity, so every CultivationsprenShadesmar
 * shares one default texture and one deadeye texture. Which of the two is shown is not decided in
 * this class.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.model.CultivationsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.CultivationsprenShadesmar;

public class CultivationsprenShadesmarRenderer extends TrueSprenShadesmarRenderer<CultivationsprenShadesmar, CultivationsprenShadesmarModel<CultivationsprenShadesmar>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/cultivationspren_shadesmar/cultivationspren_shadesmar.png");
    /**
     * Lives in the same folder as TEXTURE and differs only by the _deadeye suffix, so moving one
     * file means updating both paths.
     */
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/cultivationspren_shadesmar/cultivationspren_shadesmar_deadeye.png");

    public CultivationsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The model and 0.5F go unchanged to the TrueSprenShadesmarRenderer constructor.
        super(pContext, new CultivationsprenShadesmarModel<>(pContext.m_174023_(CultivationsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(CultivationsprenShadesmar pEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(CultivationsprenShadesmar pEntity) {
        return DEADEYE_TEXTURE;
    }
}
