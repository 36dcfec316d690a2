/*
 * Holds a single tusk box under the root and draws it through the root with whatever pose stack,
 * light and colour the caller passes. createLayer defines the box, and the renderer bakes it under
 * LAYER_LOCATION before it constructs the model.
 */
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
 * One tusk stuck in a player. WhitespineTuskLayer shifts it by -1.2 along y, which brings the
 * box from y 16 to 24 across the point it is stuck at.
 */
public class WhitespineTuskModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "whitespine_tusk"), "main");
    private final ModelPart root;

    public WhitespineTuskModel(ModelPart pRoot) {
        // The method reference is the texture-to-render-type function that the base Model keeps,
        // used when a caller asks for this model's render type.
        super(RenderType::m_110446_);
        this.root = pRoot;
    }

    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // A 2 by 2 cross-section, 8 long, with no pivot offset, so its position comes wholly from
        // the box's y range and the caller's pose stack.
        partdefinition.m_171599_("tusk",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-1.0F, 16.0F, -1.0F, 2.0F, 8.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        // The box unwraps to 2×(2+2)=8 wide by 2+8=10 high from 0,0, which fits inside the 16 by
        // 16 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
