package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.LogicsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Logicspren;

/**
 * An overworld spren with one fixed texture, drawn through the StormwardEntityRenderer base.
 */
public class LogicsprenRenderer extends StormwardEntityRenderer<Logicspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/logicspren.png");

    public LogicsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new LogicsprenModel<>(pContext.m_174023_(LogicsprenModel.LAYER_LOCATION)));
    }

    /**
     * Every Logicspren gets the same texture; pEntity is not read.
     */
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Logicspren pEntity) {
        return TEXTURE;
    }
}
