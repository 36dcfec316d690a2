/*
 * Draws the spren's model, baked from AngersprenShadesmarModel's layer, with one texture. An eyes
 * layer added in the constructor is given this renderer as its parent.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.layer.AngersprenEyesLayer;
import us.garlevia.stormward.entity.client.model.AngersprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AngersprenShadesmar;

/**
 * Mob renderer with one fixed texture and glowing eyes drawn over it.
 */
public class AngersprenShadesmarRenderer extends MobRenderer<AngersprenShadesmar, AngersprenShadesmarModel<AngersprenShadesmar>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/angerspren_shadesmar/angerspren_shadesmar.png");

    public AngersprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // 0.7F is the shadow radius, half the entity's 1.4 width.
        super(pContext, new AngersprenShadesmarModel<>(pContext.m_174023_(AngersprenShadesmarModel.LAYER_LOCATION)), 0.7F);
        // Passing this renderer gives the layer its parent, which is how layers in this game reach
        // the parent's model.
        this.m_115326_(new AngersprenEyesLayer<>(this));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull AngersprenShadesmar pEntity) {
        // pEntity is not read, so every instance shares this texture, and nothing about the
        // entity's state changes its look here.
        return TEXTURE;
    }
}
