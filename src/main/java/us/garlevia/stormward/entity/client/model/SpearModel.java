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
 * A spear along the y axis: a long pole with the head at its low end. Shared by the thrown spear
 * and the spear item, which both pick the texture per spear item.
 */
public class SpearModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "spear"), "main");
    private final ModelPart root;

    public SpearModel(ModelPart pRoot) {
        super(RenderType::m_110452_);
        this.root = pRoot;
    }

    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pole runs from y 2 to 27 and the head from -4 to 2, so the point sits 4 units
        // past the origin the renderers turn about.
        PartDefinition pole = partdefinition.m_171599_("pole",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 6)
                        .m_171488_(-0.5F, 2.0F, -0.5F, 1.0F, 25.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        pole.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(4, 0)
                        .m_171488_(-1.0F, -4.0F, -0.5F, 2.0F, 6.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
