/*
 * Builds and poses a quadruped model: createBodyLayer lays out six boxes directly under the root,
 * and the constructor finds them again by the same string names. Each frame the pose method first
 * resets every part to its baked pose. It then turns the head to the look angles and swings the
 * legs in opposite diagonal pairs. The draw method renders only the root, which carries all six
 * parts with it.
 */
package us.garlevia.stormward.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Whitespine;

/**
 * Four-legged model: a body, a head that follows the look angles, and legs that walk in diagonal
 * pairs. All parts hang from the root.
 */
public class WhitespineModel<T extends Whitespine> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "whitespine"), "main");
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;

    /**
     * Each name passed here must match one given in createBodyLayer exactly, spelling and case
     * included, such as rightFrontLeg.
     */
    public WhitespineModel(ModelPart pRoot) {
        this.root = pRoot;
        this.body = pRoot.m_171324_("body");
        this.head = pRoot.m_171324_("head");
        this.rightFrontLeg = pRoot.m_171324_("rightFrontLeg");
        this.leftFrontLeg = pRoot.m_171324_("leftFrontLeg");
        this.rightHindLeg = pRoot.m_171324_("rightHindLeg");
        this.leftHindLeg = pRoot.m_171324_("leftHindLeg");
    }

    /**
     * 24 wide and 28 high from the foot line at y 24, close to the entity's 1.6 by 1.8 blocks.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The texture layout follows the box sizes: the 20 by 16 by 32 body unwraps to
        // 2×(32+20)=104 wide by 32+16=48 high from 0,0, so the head starts at v 48 and the legs at
        // u 104.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -8.0F, -16.0F, 20.0F, 16.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        // The head's pivot sits on the body's front face at z -16, and its box reaches 12 further
        // forward, so it turns about the neck rather than about its own centre.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-6.0F, -6.0F, -12.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, -16.0F));
        // Each leg unwraps to 2×(6+6)=24 by 6+12=18, so the front legs fill u 104 to 128 and v 0
        // to 18, and the hind legs start just below at v 18. A pivot at y 12 puts the hip at the
        // top and the foot on the line at y 24.
        partdefinition.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_().m_171514_(104, 0).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 12.0F, -11.0F));
        // The left legs reuse the right legs' texture area, mirrored.
        partdefinition.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_().m_171514_(104, 0).m_171480_().m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(7.0F, 12.0F, -11.0F));
        partdefinition.m_171599_("rightHindLeg", CubeListBuilder.m_171558_().m_171514_(104, 18).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 12.0F, 11.0F));
        partdefinition.m_171599_("leftHindLeg", CubeListBuilder.m_171558_().m_171514_(104, 18).m_171480_().m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(7.0F, 12.0F, 11.0F));
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Every part under the root, the root included, goes back to its baked pose, so nothing a
        // previous frame set carries over. The body is not posed after this.
        this.root.m_171331_().forEach(ModelPart::m_233569_);
        // Head pitch and yaw arrive in degrees; π/180 turns them into radians.
        this.head.f_104203_ = pHeadPitch * ((float) Math.PI / 180f);
        this.head.f_104204_ = pNetHeadYaw * ((float) Math.PI / 180f);
        // Diagonal pairs move together, as a trotting quadruped's do: right front with left hind,
        // left front with right hind.
        float swing = Mth.m_14089_(pLimbSwing * 0.6662F) * 1.4F * pLimbSwingAmount;
        // At full walking speed (amount 1) with limbSwing 0, cos 0 is 1 and the swing is 1.4
        // radians. Standing still gives amount 0, so all four legs hang straight down.
        this.rightFrontLeg.f_104203_ = swing;
        this.leftHindLeg.f_104203_ = swing;
        this.leftFrontLeg.f_104203_ = -swing;
        this.rightHindLeg.f_104203_ = -swing;
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering the root draws every child with it, so the six parts need no separate calls.
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
