package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.shadesmar.CrypticShadesmar;

/**
 * Plain humanoid model on a 64 by 64 texture, the size of every true spren in Shadesmar.
 */
public class CrypticShadesmarModel<T extends CrypticShadesmar> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "cryptic_shadesmar"), "main");

    public CrypticShadesmarModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        // The stock humanoid mesh, with no deformation and no offset.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
