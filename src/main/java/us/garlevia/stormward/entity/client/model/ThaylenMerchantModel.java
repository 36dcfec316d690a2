/*
 * Defines the merchant's model layer and mesh: createBodyLayer builds the stock humanoid mesh,
 * which the renderer bakes under LAYER_LOCATION and hands to the constructor, where the humanoid
 * base looks up its named parts.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchant;

/**
 * Humanoid model for the merchant. The humanoid base gives the arms that ItemInHandLayer places
 * held items on.
 */
public class ThaylenMerchantModel<T extends ThaylenMerchant> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "thaylen_merchant"), "main");

    public ThaylenMerchantModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        // The 0.0f is the vertical offset, so the parts sit exactly where the humanoid base places
        // them.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
