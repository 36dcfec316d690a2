/*
 * Humanoid overworld spren model for Inkspren, baked from the stormward:inkspren layer (part
 * "main"). It adds nothing to the base model and uses the base constructor's own render type.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.overworld.Inkspren;

public class InksprenModel<T extends Inkspren> extends HumanoidSprenOverworldModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("stormward", "inkspren"), "main");

    public InksprenModel(ModelPart pRoot) {
        super(pRoot);
    }
}
