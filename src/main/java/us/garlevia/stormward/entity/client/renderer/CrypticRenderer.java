/*
 * Draws a Cryptic with a CrypticModel baked from its layer, using one fixed texture. Like the
 * Ashspren renderer, it sets the same inherited field to 0 in its constructor and returns false
 * from the base class's rotate hook.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.CrypticModel;
import us.garlevia.stormward.entity.spren.overworld.Cryptic;

public class CrypticRenderer extends SprenOverworldRenderer<Cryptic> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/cryptic.png");

    public CrypticRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new CrypticModel<>(pContext.m_174023_(CrypticModel.LAYER_LOCATION)));
        this.f_114477_ = 0;
    }

    @Override
    protected boolean rotate(Cryptic pEntity) {
        return false;
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Cryptic pEntity) {
        return TEXTURE;
    }
}
