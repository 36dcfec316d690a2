/*
 * Draws a HighsprenShadesmar as a humanoid mob through HumanoidMobRenderer, with SKY_TEXTURE as
 * its base ResourceLocation and a HighsprenEyesLayer attached once at construction. Both texture
 * constants are public static, so other classes can reference them without an instance.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.layer.HighsprenEyesLayer;
import us.garlevia.stormward.entity.client.model.HighsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.HighsprenShadesmar;

public class HighsprenShadesmarRenderer extends HumanoidMobRenderer<HighsprenShadesmar, HighsprenShadesmarModel<HighsprenShadesmar>> {

    public static final ResourceLocation SKY_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/highspren_shadesmar/highspren_shadesmar_sky.png");
    public static final ResourceLocation STARS_TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/highspren_shadesmar/highspren_shadesmar_stars.png");

    public HighsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // 0.5F is the shadow radius that HumanoidMobRenderer takes as its third argument.
        super(pContext, new HighsprenShadesmarModel<>(pContext.m_174023_(HighsprenShadesmarModel.LAYER_LOCATION)), 0.5F);
        // The layer is given this renderer, so it is tied to this instance. It is added in the
        // constructor, after super has set up the model, so it is already attached before any
        // entity is drawn.
        this.m_115326_(new HighsprenEyesLayer<>(this));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull HighsprenShadesmar pEntity) {
        // The same ResourceLocation is returned for every entity, whatever its state.
        return SKY_TEXTURE;
    }
}
