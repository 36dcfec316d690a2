/*
 * Supplies the two textures for the ashspren's Shadesmar form, a default one and a deadeye one,
 * each through its own override of the TrueSprenShadesmarRenderer base. The constructor bakes the
 * body model from its layer location before it adds the skeleton layer.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.layer.AshsprenSkeletonLayer;
import us.garlevia.stormward.entity.client.model.AshsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AshsprenShadesmar;

/**
 * Deadeye-aware renderer with the skeleton drawn over the body.
 */
public class AshsprenShadesmarRenderer extends TrueSprenShadesmarRenderer<AshsprenShadesmar, AshsprenShadesmarModel<AshsprenShadesmar>> {
    /**
     * Both textures sit in the same ashspren_shadesmar folder. Neither override ever returns a
     * different path.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/ashspren_shadesmar/ashspren_shadesmar.png");
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/ashspren_shadesmar/ashspren_shadesmar_deadeye.png");

    public AshsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new AshsprenShadesmarModel<>(pContext.m_174023_(AshsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
        // The skeleton bakes its own layer, so it takes the model set as well as this renderer.
        this.m_115326_(new AshsprenSkeletonLayer<>(this, pContext.m_174027_()));
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(AshsprenShadesmar pEntity) {
        // pEntity is not read, so every ashspren shares this texture, just as it shares the
        // deadeye one.
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(AshsprenShadesmar pEntity) {
        return DEADEYE_TEXTURE;
    }
}
