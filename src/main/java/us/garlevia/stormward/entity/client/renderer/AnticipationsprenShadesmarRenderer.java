package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.layer.AnticipationsprenTongueLayer;
import us.garlevia.stormward.entity.client.model.AnticipationsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

/**
 * Mob renderer with one fixed texture; the tongue layer animates over it while the spren is not
 * idling.
 */
public class AnticipationsprenShadesmarRenderer extends MobRenderer<AnticipationsprenShadesmar, AnticipationsprenShadesmarModel<AnticipationsprenShadesmar>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/anticipationspren_shadesmar/anticipationspren_shadesmar.png");

    public AnticipationsprenShadesmarRenderer(EntityRendererProvider.Context pContext) {
        // 0.4F is the shadow radius, half the entity's 0.8 width.
        super(pContext, new AnticipationsprenShadesmarModel<>(pContext.m_174023_(AnticipationsprenShadesmarModel.LAYER_LOCATION)), 0.4F);
        this.m_115326_(new AnticipationsprenTongueLayer<>(this));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull AnticipationsprenShadesmar pEntity) {
        return TEXTURE;
    }
}
