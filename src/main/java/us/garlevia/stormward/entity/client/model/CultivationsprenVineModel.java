package us.garlevia.stormward.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * One vine segment lying on the ground along z. CultivationsprenRenderer places and turns each
 * segment and sinks the short ones by up to 2 units, the segment's height.
 */
public class CultivationsprenVineModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "cultivationspren_vine"), "main");
    private final ModelPart root;

    public CultivationsprenVineModel(ModelPart pRoot) {
        super(RenderType::m_110458_);
        this.root = pRoot;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Foot line at y 24 as in the other models, 2 high and 8 long, centred on the vine point.
        // The texels start below the head's, since both models share one 32 by 32 texture.
        partdefinition.m_171599_("vine",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16)
                        .m_171488_(-1.0F, 22.0F, -4.0F, 2.0F, 2.0F, 8.0F,
                                new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
