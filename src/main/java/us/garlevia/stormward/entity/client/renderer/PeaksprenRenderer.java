package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.PeaksprenModel;
import us.garlevia.stormward.entity.spren.overworld.Peakspren;

/**
 * Renderer for Peakspren. It uses the humanoid base, so body, head and limb values come from the
 * entity rather than fixed defaults.
 */
public class PeaksprenRenderer extends HumanoidSprenOverworldRenderer<Peakspren> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/peakspren.png");

    public PeaksprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new PeaksprenModel<>(pContext.m_174023_(PeaksprenModel.LAYER_LOCATION)));
    }

    /**
     * Every Peakspren shares one texture, so the entity argument is not read.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Peakspren pEntity) {
        return TEXTURE;
    }
}
