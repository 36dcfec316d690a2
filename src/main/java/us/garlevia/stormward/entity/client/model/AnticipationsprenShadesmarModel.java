/*
 * Builds and animates the six-legged Shadesmar anticipationspren, whose head is an empty group
 * holding two jaws and a tongue. The constructor looks up the part names that createBodyLayer
 * registers, so the two must stay in step. Each frame m_6973_ runs m_233569_ over all parts, then
 * plays the SIT and STAND clips from the entity's animation states. Next, when isIdling() is true,
 * it walks the legs and turns the head; otherwise it calls AnimationUtils on the front and mid leg
 * pairs. It ends by dividing a tongue value.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HierarchicalModel;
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

import us.garlevia.stormward.entity.client.animation.AnticipationsprenAnimations;
import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

public class AnticipationsprenShadesmarModel <T extends AnticipationsprenShadesmar> extends HierarchicalModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "anticipationspren_shadesmar"), "main");
	/**
	 * m_142109_ returns this field, so the whole part tree the animations walk starts here.
	 */
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart upperJaw;
	private final ModelPart lowerJaw;
	private final ModelPart tongue;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightMidLeg;
	private final ModelPart rightBackLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftMidLeg;
	private final ModelPart leftBackLeg;

	public AnticipationsprenShadesmarModel(ModelPart root) {
		this.root = root;
		this.body = root.m_171324_("body");
		this.head = body.m_171324_("head");
		// The jaws and tongue sit two levels down (body → head → part), matching the tree built in
		// createBodyLayer.
		this.upperJaw = head.m_171324_("upperJaw");
		this.lowerJaw = head.m_171324_("lowerJaw");
		this.tongue = head.m_171324_("tongue");
		this.rightFrontLeg = body.m_171324_("rightFrontLeg");
		this.rightMidLeg = body.m_171324_("rightMidLeg");
		this.rightBackLeg = body.m_171324_("rightBackLeg");
		this.leftFrontLeg = body.m_171324_("leftFrontLeg");
		this.leftMidLeg = body.m_171324_("leftMidLeg");
		this.leftBackLeg = body.m_171324_("leftBackLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(25, 13).m_171488_(-4.0F, -5.0F, -7.0F, 8.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 18.0F, 2.0F));

		// The head has no boxes of its own; it is a pivot on the body's front face at z -7, so
		// moving it moves both jaws and the tongue.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, -7.0F));

		head.m_171599_("upperJaw", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -3.0F, -8.0F, 10.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Both jaws share the head's pivot: the upper jaw spans y -3 to 0 and the lower y 0 to 5,
		// so they meet at the pivot height.
		head.m_171599_("lowerJaw", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-5.0F, 0.0F, -8.0F, 10.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition tongue = head.m_171599_("tongue", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// This flat 4×24 strip runs along z 0 to 24 and is rotated 3.1416 rad (half a turn) about
		// x, which flips it to run from the pivot to z -24, in front of the jaws.
		tongue.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 0.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

		// Here the right legs carry the m_171480_ … m_171555_(false) pair. With the box x at -1..2
		// on the right and -2..1 on the left, the legs span x -4..-1 and 1..4, flush with the
		// body's sides.
		body.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_().m_171514_(13, 24).m_171480_().m_171488_(-1.0F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.0F, 2.0F, -5.5F));

		body.m_171599_("rightMidLeg", CubeListBuilder.m_171558_().m_171514_(13, 24).m_171480_().m_171488_(-1.0F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.0F, 2.0F, -1.5F));

		// The back legs use another texture offset, inflate by 0.01 and span y 0 to 6 from a 1.5
		// pivot, ending level with the front legs (2 + 4 = 6).
		body.m_171599_("rightBackLeg", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(-1.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.01F)).m_171555_(false), PartPose.m_171419_(-4.0F, 1.5F, 2.5F));

		body.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_().m_171514_(13, 24).m_171488_(-2.0F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 2.0F, -5.5F));

		body.m_171599_("leftMidLeg", CubeListBuilder.m_171558_().m_171514_(13, 24).m_171488_(-2.0F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 2.0F, -1.5F));

		body.m_171599_("leftBackLeg", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-2.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.01F)), PartPose.m_171419_(4.0F, 1.5F, 2.5F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@NotNull
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This must run before the walk and head code, which add to the current rotations.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_233381_(entity.sitAnimationState, AnticipationsprenAnimations.SIT, ageInTicks);
		this.m_233381_(entity.standAnimationState, AnticipationsprenAnimations.STAND, ageInTicks);
		// When idling, the legs use the same 60° phase table as the angerspren model; otherwise
		// the back pair gets no leg motion here.
		if (entity.isIdling()) {
			this.walkLeg(rightFrontLeg, limbSwing, limbSwingAmount, 0f);
			this.walkLeg(rightMidLeg, limbSwing, limbSwingAmount, 5.2359877f);
			this.walkLeg(rightBackLeg, limbSwing, limbSwingAmount, 4.1887903f);
			this.walkLeg(leftFrontLeg, limbSwing, limbSwingAmount, (float) Math.PI);
			this.walkLeg(leftMidLeg, limbSwing, limbSwingAmount, 2.0943952f);
			this.walkLeg(leftBackLeg, limbSwing, limbSwingAmount, 1.0471976f);
			this.head.f_104203_ += headPitch * ((float) Math.PI / 180f);
			this.head.f_104204_ += netHeadYaw * ((float) Math.PI / 180f);
		} else {
			AnimationUtils.m_102082_(this.rightFrontLeg, this.leftFrontLeg, ageInTicks);
			AnimationUtils.m_102082_(this.rightMidLeg, this.leftMidLeg, ageInTicks);
		}
		// This runs after both clips, so it also shrinks whatever they wrote; for example, a value
		// of 12 becomes 1.
		this.tongue.f_233555_ /= 12f;
	}

	private void walkLeg(ModelPart pLeg, float pLimbSwing, float pLimbSwingAmount, float pTheta) {
		// The gait is faster and wider than the angerspren's: frequency 1.2 and amplitude 0.7 (1.4
		// × 0.5) times pLimbSwingAmount.
		pLeg.f_104203_ += Mth.m_14089_(pLimbSwing * 1.2f + pTheta) * 1.4f * pLimbSwingAmount * 0.5f;
	}
}
