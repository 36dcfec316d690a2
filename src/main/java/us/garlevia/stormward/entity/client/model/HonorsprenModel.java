/*
 * Humanoid overworld spren model for Honorspren, baked from the stormward:honorspren layer (part
 * "main"). Unlike the Inkspren and Peakspren models, it passes the base model a render-type
 * factory from StormwardRenderTypes.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.overworld.Honorspren;
import us.garlevia.stormward.shader.StormwardRenderTypes;

public class HonorsprenModel<T extends Honorspren> extends HumanoidSprenOverworldModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("stormward", "honorspren"), "main");

    public HonorsprenModel(ModelPart pRoot) {
        super(pRoot, StormwardRenderTypes::entityCutoutUnlit);
    }
}
