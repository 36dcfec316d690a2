/*
 * Defines a player-like model for the honorspren that reuses the parent's stock body layer and
 * draws with the unlit cutout render type.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.shadesmar.HonorsprenShadesmar;
import us.garlevia.stormward.shader.StormwardRenderTypes;

public class HonorsprenShadesmarModel<T extends HonorsprenShadesmar> extends PlayerLikeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "honorspren_shadesmar"), "main");

    public HonorsprenShadesmarModel(ModelPart pRoot) {
        // Unlike the highspren lambda, this method reference passes the texture location through
        // to entityCutoutUnlit.
        super(pRoot, StormwardRenderTypes::entityCutoutUnlit);
    }

    public static LayerDefinition createBodyLayer() {
        // No parts are added or replaced here. The mesh is exactly what the parent builds when
        // given true.
        return PlayerLikeModel.createBodyLayer(true);
    }
}
