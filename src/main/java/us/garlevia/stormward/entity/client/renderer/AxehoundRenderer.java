package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Axehound;
import us.garlevia.stormward.entity.client.layer.AxehoundCollarLayer;
import us.garlevia.stormward.entity.client.model.AxehoundModel;

/**
 * Mob renderer with one fixed texture and a tinted collar on tame axehounds.
 */
public class AxehoundRenderer extends MobRenderer<Axehound, AxehoundModel<Axehound>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/axehound/axehound.png");

    public AxehoundRenderer(EntityRendererProvider.Context pContext) {
        // 0.5F is the shadow radius, about half the entity's 0.9 width.
        super(pContext, new AxehoundModel<>(pContext.m_174023_(AxehoundModel.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new AxehoundCollarLayer(this));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Axehound pEntity) {
        return TEXTURE;
    }
}
