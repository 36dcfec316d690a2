package us.garlevia.stormward.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.spren.overworld.HumanoidSprenOverworld;

/**
 * Small humanoid shared by the humanoid overworld spren. The entity is not a LivingEntity, so this
 * is an EntityModel of its own rather than a HumanoidModel. Subclasses add only their layer
 * location and, if they want one, a render type.
 */
public class HumanoidSprenOverworldModel<T extends HumanoidSprenOverworld> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public HumanoidSprenOverworldModel(ModelPart pRoot) {
        this(pRoot, RenderType::m_110458_);
    }

    public HumanoidSprenOverworldModel(ModelPart pRoot, Function<ResourceLocation, RenderType> pRenderType) {
        super(pRenderType);
        this.root = pRoot;
        this.head = pRoot.m_171324_("head");
        this.body = pRoot.m_171324_("body");
        this.rightArm = pRoot.m_171324_("right_arm");
        this.leftArm = pRoot.m_171324_("left_arm");
        this.rightLeg = pRoot.m_171324_("right_leg");
        this.leftLeg = pRoot.m_171324_("left_leg");
    }

    /**
     * 12 units tall from the foot line at y 24 to the top of the head at y 12, the 0.75 block
     * height of the humanoid spren.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(12, 0).m_171488_(-2.0F, 0.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 15.0F, 0.0F));
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(24, 5).m_171480_().m_171488_(0.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, 15.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 19.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(8, 6).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, 19.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Every part goes back to its baked pose, so the lines below start from the same place on
        // each frame.
        this.root.m_171331_().forEach(ModelPart::m_233569_);
        // Yaw is the head's turn relative to the body, in degrees like the pitch.
        this.head.f_104204_ = pNetHeadYaw * ((float) Math.PI / 180f);
        this.head.f_104203_ = pHeadPitch * ((float) Math.PI / 180f);
        // Arms and legs swing in opposite pairs, as a walking humanoid's do. The renderer caps the
        // amount at 1 on foot, and a negative amount while flying swings them backward.
        float swing = Mth.m_14089_(pLimbSwing * 0.6662F);
        float counterSwing = Mth.m_14089_(pLimbSwing * 0.6662F + (float) Math.PI);
        this.rightArm.f_104203_ = counterSwing * pLimbSwingAmount;
        this.leftArm.f_104203_ = swing * pLimbSwingAmount;
        this.rightLeg.f_104203_ = swing * 1.4F * pLimbSwingAmount;
        this.leftLeg.f_104203_ = counterSwing * 1.4F * pLimbSwingAmount;
        // A slight idle sway of the arms, as the vanilla humanoids have.
        this.rightArm.f_104205_ += Mth.m_14089_(pAgeInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.f_104205_ -= Mth.m_14089_(pAgeInTicks * 0.09F) * 0.05F + 0.05F;
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
