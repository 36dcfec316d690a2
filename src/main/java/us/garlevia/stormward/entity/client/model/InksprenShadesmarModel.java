/*
 * Defines a plain humanoid model for the inkspren. It uses the parent's default render type and
 * the standard humanoid mesh with no deformation on a 64x64 texture, and it adds no animation of
 * its own.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.shadesmar.InksprenShadesmar;

public class InksprenShadesmarModel<T extends InksprenShadesmar> extends HumanoidModel<T> {
    /**
     * The layer path is inkspren, without the _shadesmar suffix the sibling models use.
     * Registration and baking must therefore refer to this exact constant.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "inkspren"), "main");

    public InksprenShadesmarModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
