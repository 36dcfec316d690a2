/*
 * Draws the inkspren through the humanoid spren pipeline, with its own baked model and one fixed
 * texture. All posing and animation come from the parent renderers.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.InksprenModel;
import us.garlevia.stormward.entity.spren.overworld.Inkspren;

public class InksprenRenderer extends HumanoidSprenOverworldRenderer<Inkspren> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/inkspren.png");

    public InksprenRenderer(EntityRendererProvider.Context pContext) {
        // The model's part tree is baked once per renderer instance, from the layer location the
        // model class exposes.
        super(pContext, new InksprenModel<>(pContext.m_174023_(InksprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Inkspren pEntity) {
        // Every inkspren gets the same texture, whatever its state.
        return TEXTURE;
    }
}
