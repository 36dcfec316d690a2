/*
 * Ties the ashspren Shadesmar entity to PlayerLikeModel, adding only the type bound and two layer
 * definitions. One is a createMesh result with 0.01 inflation on a 64×64 sheet; the other is taken
 * unchanged from SkeletonModel.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.shadesmar.AshsprenShadesmar;

public class AshsprenShadesmarModel<T extends AshsprenShadesmar> extends PlayerLikeModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "ashspren_shadesmar"), "main");
    /**
     * This uses the same location as LAYER_LOCATION; only the layer name "skeleton" tells the two
     * keys apart.
     */
    public static final ModelLayerLocation SKELETON_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "ashspren_shadesmar"), "skeleton");

    public AshsprenShadesmarModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createMesh(new CubeDeformation(0.01f), true), 64, 64);
    }

    public static LayerDefinition createSkeletonLayer() {
        return SkeletonModel.m_170942_();
    }
}
