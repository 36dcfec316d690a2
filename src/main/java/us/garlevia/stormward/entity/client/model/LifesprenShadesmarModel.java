/*
 * Defines and animates a small creature made of one body that owns three legs and six hair flaps.
 * createBodyLayer builds that tree on a 32x16 texture. The constructor then looks up each child by
 * name in the baked root, so the names in both places must match. Each frame, setupAnim resets the
 * parts, bobs the body up and down, tilts the legs and swings the left/right hair pairs with
 * staggered timing. render draws only the body, and every child follows it.
 */
package us.garlevia.stormward.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AnimationUtils;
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

import us.garlevia.stormward.entity.spren.shadesmar.LifesprenShadesmar;
import us.garlevia.stormward.shader.StormwardRenderTypes;

public class LifesprenShadesmarModel<T extends LifesprenShadesmar> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "lifespren_shadesmar"), "main");
    /**
     * Every other part field is a child of body, so moving or drawing body also moves and draws
     * them.
     */
    private final ModelPart body;
    private final ModelPart frontLeg;
    private final ModelPart midLeg;
    private final ModelPart backLeg;
    private final ModelPart leftFrontHair;
    private final ModelPart rightFrontHair;
    private final ModelPart leftMidHair;
    private final ModelPart rightMidHair;
    private final ModelPart leftBackHair;
    private final ModelPart rightBackHair;

	public LifesprenShadesmarModel(ModelPart root) {
        // The method reference makes the unlit cutout render type the one used for this model's
        // textures.
        super(StormwardRenderTypes::entityCutoutUnlit);
		this.body = root.m_171324_("body");
		this.frontLeg = this.body.m_171324_("frontLeg");
		this.midLeg = this.body.m_171324_("midLeg");
		this.backLeg = this.body.m_171324_("backLeg");
		this.leftFrontHair = this.body.m_171324_("leftFrontHair");
		this.rightFrontHair = this.body.m_171324_("rightFrontHair");
		this.leftMidHair = this.body.m_171324_("leftMidHair");
		this.rightMidHair = this.body.m_171324_("rightMidHair");
		this.leftBackHair = this.body.m_171324_("leftBackHair");
		this.rightBackHair = this.body.m_171324_("rightBackHair");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body holds two cubes. The 3x3x2 cube at z -6..-4 sits in front of the 7x6x8 main
		// block, which spans z -4..4 and x -4..3.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -6.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 0).m_171488_(-4.0F, -6.0F, -4.0F, 7.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 22.0F, 0.0F));

		// The legs are flat planes, 3 by 2 with zero depth, all cut from texture offset (0, 14).
		// They are spaced along the body at z -3, -1 and 1.
		body.m_171599_("frontLeg", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -3.0F));

		body.m_171599_("midLeg", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		body.m_171599_("backLeg", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 1.0F));

		// The hair flaps are flat planes with zero depth. The left ones pivot at x 3, the body's
		// +x edge, and extend toward +x. The right ones pivot at x -4 and extend toward -x. The
		// front and back flaps use the 3-wide region at (24, 0), and the middle flaps use the
		// 4-wide region at (24, 4).
		body.m_171599_("leftFrontHair", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(0.0F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -2.5F, -3.0F));

		body.m_171599_("rightFrontHair", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.0F, -2.5F, -3.0F));

		body.m_171599_("leftMidHair", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(0.0F, -3.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -2.5F, 0.0F));

		body.m_171599_("rightMidHair", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171480_().m_171488_(-4.0F, -3.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.0F, -2.5F, 0.0F));

		body.m_171599_("leftBackHair", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(0.0F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -2.5F, 3.0F));

		body.m_171599_("rightBackHair", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.0F, -2.5F, 3.0F));

		// Every UV region fits this 32x16 size. The main block at (2, 0) needs 2*(8+7)=30 by
		// 8+6=14, reaching x 32. The legs at (0, 14) need height 2, reaching y 16. The middle hair
		// at (24, 4) needs 8 by 4, reaching (32, 8).
		return LayerDefinition.m_171565_(meshdefinition, 32, 16);
	}

    @Override
    public void m_6973_(@NotNull LifesprenShadesmar entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each part under body is first returned to its baked pose, so values set in earlier
        // frames do not pile up. This also replaces the baked y of 22 with the bob value below.
        this.body.m_171331_().forEach(ModelPart::m_233569_);
        // The y position is 19 - f(ageInTicks*0.18)*0.9. With a periodic f ranging over -1..1, it
        // swings between 18.1 and 19.9 once every 2π/0.18 ≈ 34.9 ticks.
        this.body.f_104201_ = 19.0f - Mth.m_14089_(ageInTicks * 0.18f) * 0.9f;

		// Each leg plane is tilted a fixed 0.7853982 rad (45°), so the legs do not walk. The value
		// is set every frame because the reset above clears it.
		this.frontLeg.f_104203_ = 0.7853982f;
		this.midLeg.f_104203_ = 0.7853982f;
		this.backLeg.f_104203_ = 0.7853982f;
        // The same helper drives each right/left pair. ageInTicks is shifted by 0, 8 and 16, so
        // the front, middle and back pairs run one motion with each pair lagging the one before it
        // by 8 ticks.
        AnimationUtils.m_102082_(this.rightFrontHair, this.leftFrontHair, ageInTicks);
        AnimationUtils.m_102082_(this.rightMidHair, this.leftMidHair, ageInTicks - 8.0f);
        AnimationUtils.m_102082_(this.rightBackHair, this.leftBackHair, ageInTicks - 16.0f);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the root body is drawn, and drawing it also draws every child part.
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
