/*
 * Humanoid overworld spren model for Peakspren, baked from the stormward:peakspren layer (part
 * "main"). Like the Inkspren model, it relies entirely on the base model and its default render
 * type.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.overworld.Peakspren;

public class PeaksprenModel<T extends Peakspren> extends HumanoidSprenOverworldModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("stormward", "peakspren"), "main");

    public PeaksprenModel(ModelPart pRoot) {
        super(pRoot);
    }
}
