/*
 * Draws the honorspren through the humanoid spren pipeline, using its own model baked from that
 * model's layer and one fixed texture. All posing and animation come from the parent renderers.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.HonorsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Honorspren;

public class HonorsprenRenderer extends HumanoidSprenOverworldRenderer<Honorspren> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/honorspren.png");

    public HonorsprenRenderer(EntityRendererProvider.Context pContext) {
        // The model's part tree is baked once per renderer instance, from the layer location the
        // model class exposes.
        super(pContext, new HonorsprenModel<>(pContext.m_174023_(HonorsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Honorspren pEntity) {
        // Every honorspren gets the same texture, whatever its state.
        return TEXTURE;
    }
}
