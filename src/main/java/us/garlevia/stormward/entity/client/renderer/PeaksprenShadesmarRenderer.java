/*
 * Supplies the model and the two textures that TrueSprenShadesmarRenderer needs for the Shadesmar
 * peakspren, and adds a PeaksprenGlowLayer on top of the model. The base class decides per entity
 * which of the two textures to use.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.layer.PeaksprenGlowLayer;
import us.garlevia.stormward.entity.client.model.PeaksprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.PeaksprenShadesmar;

public class PeaksprenShadesmarRenderer extends TrueSprenShadesmarRenderer<PeaksprenShadesmar, PeaksprenShadesmarModel<PeaksprenShadesmar>> {
    /**
     * Returned by getDefaultTextureLocation, used whenever the entity's isDeadeye() is false.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/peakspren_shadesmar/peakspren_shadesmar.png");
    /**
     * Returned by getDeadeyeTextureLocation, which the base class's final m_5478_ calls only when
     * isDeadeye() is true.
     */
    private static final ResourceLocation DEADEYE_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/peakspren_shadesmar/peakspren_shadesmar_deadeye.png");

    public PeaksprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // The 0.5f is passed through TrueSprenShadesmarRenderer as MobRenderer's third constructor
        // argument.
        super(pContext, new PeaksprenShadesmarModel<>(pContext.m_174023_(PeaksprenShadesmarModel.LAYER_LOCATION)), 0.5f);
        // The glow layer takes this renderer as its parent, so it is added only after super() has
        // stored the model.
        this.m_115326_(new PeaksprenGlowLayer<>(this));
    }

    @Override
    public ResourceLocation getDefaultTextureLocation(PeaksprenShadesmar entity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getDeadeyeTextureLocation(PeaksprenShadesmar entity) {
        return DEADEYE_TEXTURE;
    }
}
