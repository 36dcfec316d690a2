/*
 * Builds and poses the client model for a Chasmfiend. createBodyLayer defines a part tree under a
 * single body part. That tree holds a torso carrying the neck chain (neck1, neck2, then head with
 * jaw and both arms) and four legs, plus a three-segment tail and a bare legs group holding eight
 * more legs. The constructor pulls those parts back out by the same names into fields, and m_6973_
 * poses them from the entity's animation states, dead-leg flags, walk input, head angles and tail
 * angles. The four torso legs are handled apart: m_6973_ sets their f_104207_ to false, and
 * setupLegAnim sets one of them from a ChasmfiendLeg's isDead. translateAndRotateForLegs and
 * renderLegToBuffer let a caller draw one such leg on its own, at its place under body and torso.
 */
package us.garlevia.stormward.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.chasmfiend.ChasmfiendLeg;
import us.garlevia.stormward.entity.client.animation.ChasmfiendAnimations;

/**
 * Generic over T so m_6973_ can read Chasmfiend's public state fields (biteState, leftLeg1,
 * xTailRot and the rest) without a cast.
 */
public class ChasmfiendModel<T extends Chasmfiend> extends HierarchicalModel<T> {
    /**
     * Layer key with namespace stormward, path chasmfiend and layer name main, for the mesh that
     * createBodyLayer builds.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "chasmfiend"), "main");
    /**
     * The part given to the constructor and returned by m_142109_, while m_7695_ starts from body
     * instead; in createBodyLayer body is the only part created directly on the root, so both
     * reach the same parts.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart torso;
    private final ModelPart neck1;
    private final ModelPart neck2;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart leftArm;
    private final ModelPart leftWrist;
    private final ModelPart leftClaw;
    private final ModelPart rightArm;
    private final ModelPart rightWrist;
    private final ModelPart rightClaw;
    /**
     * Legs 1 and 2 on each side hang from torso, while legs 3 to 6 hang from the legs group under
     * body, so angles added to torso move only the first four legs.
     */
    private final ModelPart leftLeg1;
    private final ModelPart leftAnkle1;
    private final ModelPart leftFoot1;
    private final ModelPart rightLeg1;
    private final ModelPart rightAnkle1;
    private final ModelPart rightFoot1;
    private final ModelPart leftLeg2;
    private final ModelPart leftAnkle2;
    private final ModelPart leftFoot2;
    private final ModelPart rightLeg2;
    private final ModelPart rightAnkle2;
    private final ModelPart rightFoot2;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart tail3;
    /**
     * Group part with no cubes of its own, serving only as the shared parent of legs 3 to 6 on
     * both sides.
     */
    private final ModelPart legs;
    private final ModelPart leftLeg3;
    private final ModelPart leftAnkle3;
    private final ModelPart leftFoot3;
    private final ModelPart rightLeg3;
    private final ModelPart rightAnkle3;
    private final ModelPart rightFoot3;
    private final ModelPart leftLeg4;
    private final ModelPart leftAnkle4;
    private final ModelPart leftFoot4;
    private final ModelPart rightLeg4;
    private final ModelPart rightAnkle4;
    private final ModelPart rightFoot4;
    private final ModelPart leftLeg5;
    private final ModelPart leftAnkle5;
    private final ModelPart leftFoot5;
    private final ModelPart leftLeg6;
    private final ModelPart leftAnkle6;
    private final ModelPart leftFoot6;
    private final ModelPart rightLeg5;
    private final ModelPart rightAnkle5;
    private final ModelPart rightFoot5;
    private final ModelPart rightLeg6;
    private final ModelPart rightAnkle6;
    private final ModelPart rightFoot6;

    /**
     * Resolves every field by the same name and under the same parent that createBodyLayer uses,
     * so renaming or re-parenting a part there means changing the matching line here. Each parent
     * field must be assigned before its children are fetched from it, which fixes the order of
     * these lines.
     */
    public ChasmfiendModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.torso = this.body.m_171324_("torso");
        this.neck1 = this.torso.m_171324_("neck1");
        this.neck2 = this.neck1.m_171324_("neck2");
        this.head = this.neck2.m_171324_("head");
        this.jaw = this.head.m_171324_("jaw");
        // Both arms are children of head, not of torso, so whatever head receives (its share of
        // pitch and yaw, its bob) carries the arms and claws with it.
        this.leftArm = this.head.m_171324_("leftArm");
        this.leftWrist = this.leftArm.m_171324_("leftWrist");
        this.leftClaw = this.leftWrist.m_171324_("leftClaw");
        this.rightArm = this.head.m_171324_("rightArm");
        this.rightWrist = this.rightArm.m_171324_("rightWrist");
        this.rightClaw = this.rightWrist.m_171324_("rightClaw");
        this.leftLeg1 = this.torso.m_171324_("leftLeg1");
        this.leftAnkle1 = this.leftLeg1.m_171324_("leftAnkle1");
        this.leftFoot1 = this.leftAnkle1.m_171324_("leftFoot1");
        this.rightLeg1 = this.torso.m_171324_("rightLeg1");
        this.rightAnkle1 = this.rightLeg1.m_171324_("rightAnkle1");
        this.rightFoot1 = this.rightAnkle1.m_171324_("rightFoot1");
        this.leftLeg2 = this.torso.m_171324_("leftLeg2");
        this.leftAnkle2 = this.leftLeg2.m_171324_("leftAnkle2");
        this.leftFoot2 = this.leftAnkle2.m_171324_("leftFoot2");
        this.rightLeg2 = this.torso.m_171324_("rightLeg2");
        this.rightAnkle2 = this.rightLeg2.m_171324_("rightAnkle2");
        this.rightFoot2 = this.rightAnkle2.m_171324_("rightFoot2");
        // The tail chain hangs from body, so the lean that m_6973_ adds to torso for dead legs
        // does not reach it.
        this.tail1 = this.body.m_171324_("tail1");
        this.tail2 = this.tail1.m_171324_("tail2");
        this.tail3 = this.tail2.m_171324_("tail3");
        this.legs = this.body.m_171324_("legs");
        this.leftLeg3 = this.legs.m_171324_("leftLeg3");
        this.leftAnkle3 = this.leftLeg3.m_171324_("leftAnkle3");
        this.leftFoot3 = this.leftAnkle3.m_171324_("leftFoot3");
        this.rightLeg3 = this.legs.m_171324_("rightLeg3");
        this.rightAnkle3 = this.rightLeg3.m_171324_("rightAnkle3");
        this.rightFoot3 = this.rightAnkle3.m_171324_("rightFoot3");
        this.leftLeg4 = this.legs.m_171324_("leftLeg4");
        this.leftAnkle4 = this.leftLeg4.m_171324_("leftAnkle4");
        this.leftFoot4 = this.leftAnkle4.m_171324_("leftFoot4");
        this.rightLeg4 = this.legs.m_171324_("rightLeg4");
        this.rightAnkle4 = this.rightLeg4.m_171324_("rightAnkle4");
        this.rightFoot4 = this.rightAnkle4.m_171324_("rightFoot4");
        this.leftLeg5 = this.legs.m_171324_("leftLeg5");
        this.leftAnkle5 = this.leftLeg5.m_171324_("leftAnkle5");
        this.leftFoot5 = this.leftAnkle5.m_171324_("leftFoot5");
        this.leftLeg6 = this.legs.m_171324_("leftLeg6");
        this.leftAnkle6 = this.leftLeg6.m_171324_("leftAnkle6");
        this.leftFoot6 = this.leftAnkle6.m_171324_("leftFoot6");
        this.rightLeg5 = this.legs.m_171324_("rightLeg5");
        this.rightAnkle5 = this.rightLeg5.m_171324_("rightAnkle5");
        this.rightFoot5 = this.rightAnkle5.m_171324_("rightFoot5");
        this.rightLeg6 = this.legs.m_171324_("rightLeg6");
        this.rightAnkle6 = this.rightLeg6.m_171324_("rightAnkle6");
        this.rightFoot6 = this.rightAnkle6.m_171324_("rightFoot6");
    }

    /**
     * Each named part is created on the PartDefinition it should hang under. The result is kept in
     * a local only where more parts are later created on it, which is why fins, jaw, claws and
     * feet have no local.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body gets -0.2618 on its first angle while torso and the legs group each start with
        // +0.2618 on that same angle, so along those chains the two cancel (-0.2618 + 0.2618 = 0);
        // 0.2618 also matches the rot value used in m_6973_.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 273).m_171488_(-32.0F, -18.2588F, -4.0341F, 64.0F, 36.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 345).m_171488_(-23.0F, 17.7412F, -4.0341F, 46.0F, 20.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 401).m_171488_(-25.0F, -12.2588F, 31.9659F, 50.0F, 27.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 458).m_171488_(-19.0F, 14.7412F, 31.9659F, 38.0F, 18.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(160, 418).m_171488_(-18.0F, -8.2588F, 61.9659F, 36.0F, 20.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(160, 464).m_171488_(-15.0F, 11.7412F, 61.9659F, 30.0F, 16.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 63).m_171488_(0.0F, -30.2588F, -4.0341F, 0.0F, 12.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 91).m_171488_(0.0F, -22.2588F, 31.9659F, 0.0F, 10.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 113).m_171488_(0.0F, -16.2588F, 61.9659F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -64.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

        // Parts named with _r1 or _r2 get no field; they ride on their parent and are drawn with
        // it. Each left fin mirrors its right twin by negating the first offset and the last
        // angle, here -10 against 10 and -0.2618 against 0.2618.
        body.m_171599_("backRightFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 133).m_171488_(0.0F, -6.0F, -8.0F, 0.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.0F, -8.2588F, 76.9659F, 0.0F, 0.0F, -0.2618F));

        body.m_171599_("backLeftFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 133).m_171488_(0.0F, -6.0F, -8.0F, 0.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -8.2588F, 76.9659F, 0.0F, 0.0F, 0.2618F));

        body.m_171599_("centerRightFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 115).m_171488_(0.0F, -8.0F, -8.0F, 0.0F, 8.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.0F, -12.2588F, 48.9659F, 0.0F, 0.0F, -0.2618F));

        body.m_171599_("centerLeftFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 115).m_171488_(0.0F, -8.0F, -8.0F, 0.0F, 8.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -12.2588F, 48.9659F, 0.0F, 0.0F, 0.2618F));

        body.m_171599_("frontRightFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 83).m_171488_(0.0F, -10.0F, -14.0F, 0.0F, 10.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-19.0F, -18.2588F, 9.9659F, 0.0F, 0.0F, -0.2618F));

        body.m_171599_("frontLeftFin_r1", CubeListBuilder.m_171558_().m_171514_(394, 83).m_171488_(0.0F, -10.0F, -14.0F, 0.0F, 10.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(19.0F, -18.2588F, 9.9659F, 0.0F, 0.0F, 0.2618F));

        // Everything created on torso (neck chain, arms through head, legs 1 and 2) moves with any
        // angle m_6973_ adds to torso, including the dead-side lean.
        PartDefinition torso = body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-32.0F, -18.2588F, -70.0341F, 64.0F, 36.0F, 32.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 68).m_171488_(-24.0F, 17.7412F, -70.0341F, 48.0F, 19.0F, 32.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 27).m_171488_(0.0F, -30.2588F, -70.0341F, 0.0F, 12.0F, 32.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 119).m_171488_(-38.0F, -24.2588F, -38.0341F, 76.0F, 48.0F, 42.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 209).m_171488_(-28.0F, 23.7412F, -38.0341F, 56.0F, 22.0F, 42.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 37).m_171488_(0.0F, -36.2588F, -38.0341F, 0.0F, 12.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.2618F, 0.0F, 0.0F));

        torso.m_171599_("backRightFin_r2", CubeListBuilder.m_171558_().m_171514_(394, 53).m_171488_(0.0F, -8.0F, -20.0F, 0.0F, 8.0F, 38.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.0F, -24.2588F, -18.0341F, 0.0F, 0.0F, -0.2618F));

        torso.m_171599_("backLeftFin_r2", CubeListBuilder.m_171558_().m_171514_(394, 53).m_171488_(0.0F, -8.0F, -20.0F, 0.0F, 8.0F, 38.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(21.0F, -24.2588F, -18.0341F, 0.0F, 0.0F, 0.2618F));

        torso.m_171599_("frontRightFin_r2", CubeListBuilder.m_171558_().m_171514_(394, 47).m_171488_(0.0F, -8.0F, -11.0F, 0.0F, 8.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-18.0F, -18.2588F, -51.0341F, 0.0F, 0.0F, -0.2618F));

        torso.m_171599_("frontLeftFin_r2", CubeListBuilder.m_171558_().m_171514_(394, 47).m_171488_(0.0F, -8.0F, -11.0F, 0.0F, 8.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(18.0F, -18.2588F, -51.0341F, 0.0F, 0.0F, 0.2618F));

        PartDefinition neck1 = torso.m_171599_("neck1", CubeListBuilder.m_171558_().m_171514_(394, 21).m_171488_(0.0F, -22.2588F, -26.0341F, 0.0F, 10.0F, 28.0F, new CubeDeformation(0.0F))
                .m_171514_(236, 130).m_171488_(-22.0F, -12.2588F, -26.0341F, 44.0F, 25.0F, 32.0F, new CubeDeformation(0.0F))
                .m_171514_(236, 187).m_171488_(-17.0F, 12.7412F, -26.0341F, 34.0F, 15.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -70.0F, 0.1745F, 0.0F, 0.0F));

        PartDefinition neck2 = neck1.m_171599_("neck2", CubeListBuilder.m_171558_().m_171514_(286, 49).m_171488_(-16.0F, -8.2588F, -20.0341F, 32.0F, 19.0F, 22.0F, new CubeDeformation(0.0F))
                .m_171514_(286, 90).m_171488_(-12.0F, 10.7412F, -26.0341F, 24.0F, 12.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -26.0F, -0.0873F, 0.0F, 0.0F));

        // Head and its children hang from neck2, so the three-way neck split in m_6973_ reaches
        // them through neck1 and neck2 as well as head's own third.
        PartDefinition head = neck2.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(284, 0).m_171488_(-19.0F, -21.3159F, -19.7267F, 38.0F, 25.0F, 24.0F, new CubeDeformation(0.0F))
                .m_171514_(192, -50).m_171488_(0.0F, -31.3159F, -39.7267F, 0.0F, 10.0F, 50.0F, new CubeDeformation(0.0F))
                .m_171514_(192, 10).m_171488_(-13.0F, -21.3159F, -39.7267F, 26.0F, 20.0F, 20.0F, new CubeDeformation(0.0F))
                .m_171514_(212, 50).m_171488_(-13.0F, -1.3159F, -39.7267F, 26.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(212, 38).m_171480_().m_171488_(13.0F, -1.3159F, -39.7267F, 0.0F, 6.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(212, 38).m_171488_(-13.0F, -1.3159F, -39.7267F, 0.0F, 6.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.0F, -17.0F, -0.0873F, 0.0F, 0.0F));

        head.m_171599_("rightFin_r1", CubeListBuilder.m_171558_().m_171514_(264, -2).m_171488_(0.0F, -6.0F, -6.0F, 0.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.0F, -21.3159F, -1.7267F, 0.0F, 0.0F, -0.2618F));

        head.m_171599_("leftFin_r1", CubeListBuilder.m_171558_().m_171514_(264, -2).m_171488_(0.0F, -6.0F, -7.0F, 0.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -21.3159F, -0.7267F, 0.0F, 0.0F, 0.2618F));

        // m_6973_ adds nothing to jaw itself; it moves through head.
        head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(192, 64).m_171488_(-9.0F, -0.3159F, -27.7267F, 18.0F, 12.0F, 29.0F, new CubeDeformation(0.0F))
                .m_171514_(221, 105).m_171488_(-9.0F, -8.3159F, -27.7267F, 18.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(220, 84).m_171488_(9.0F, -6.3159F, -27.7267F, 0.0F, 6.0F, 29.0F, new CubeDeformation(0.0F))
                .m_171514_(220, 84).m_171488_(-9.0F, -6.3159F, -27.7267F, 0.0F, 6.0F, 29.0F, new CubeDeformation(0.0F))
                .m_171514_(257, 56).m_171488_(4.0F, 11.6841F, -27.7267F, 0.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(257, 56).m_171488_(-4.0F, 11.6841F, -27.7267F, 0.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.0F, -8.0F, 0.2618F, 0.0F, 0.0F));

        // The arm chain stacks three angles on the first axis, 1.0472 at the arm, -2.0944 at the
        // wrist and 1.0472 at the claw, which sum to 0. The claw cube is the only one built with
        // deformation 0.01 instead of 0.0.
        PartDefinition leftArm = head.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(400, 0).m_171488_(-3.0F, -3.3159F, -16.7267F, 6.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 4.0F, -8.0F, 1.0472F, 0.0F, -0.0436F));

        PartDefinition leftWrist = leftArm.m_171599_("leftWrist", CubeListBuilder.m_171558_().m_171514_(448, 2).m_171488_(-2.0F, -2.3159F, -17.7267F, 4.0F, 4.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -17.0F, -2.0944F, 0.0F, 0.0F));

        leftWrist.m_171599_("leftClaw", CubeListBuilder.m_171558_().m_171514_(492, 0).m_171488_(-2.0F, -4.3159F, -5.7267F, 4.0F, 22.0F, 6.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(0.0F, 0.0F, -18.0F, 1.0472F, 0.0F, 0.0F));

        // The right arm, wrist and claw repeat the left ones with a negated first offset and last
        // angle, and wrap each cube in an m_171480_ … m_171555_(false) pair.
        PartDefinition rightArm = head.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(400, 0).m_171480_().m_171488_(-3.0F, -3.3159F, -16.7267F, 6.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.0F, 4.0F, -8.0F, 1.0472F, 0.0F, 0.0436F));

        PartDefinition rightWrist = rightArm.m_171599_("rightWrist", CubeListBuilder.m_171558_().m_171514_(448, 2).m_171480_().m_171488_(-2.0F, -2.3159F, -17.7267F, 4.0F, 4.0F, 18.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, -17.0F, -2.0944F, 0.0F, 0.0F));

        rightWrist.m_171599_("rightClaw", CubeListBuilder.m_171558_().m_171514_(492, 0).m_171480_().m_171488_(-2.0F, -4.3159F, -5.7267F, 4.0F, 22.0F, 6.0F, new CubeDeformation(0.01F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, -18.0F, 1.0472F, 0.0F, 0.0F));

        // Legs 1 and 2 are created on torso, matching the parts getPartForLeg returns and the
        // chain translateAndRotateForLegs applies. Each ankle starts at 0.7854 on its last angle
        // and each foot at -0.6981, negated on the right side.
        PartDefinition leftLeg1 = torso.m_171599_("leftLeg1", CubeListBuilder.m_171558_().m_171514_(200, 234).m_171488_(-1.0F, -8.2588F, -9.0341F, 12.0F, 50.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(33.0F, 9.0F, -56.0F, 0.0F, 0.1745F, -0.0873F));

        PartDefinition leftAnkle1 = leftLeg1.m_171599_("leftAnkle1", CubeListBuilder.m_171558_().m_171514_(200, 304).m_171488_(-6.0F, -36.2588F, -6.0341F, 12.0F, 42.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 30.0F, 1.0F, 0.0F, 0.0F, 0.7854F));

        leftAnkle1.m_171599_("leftFoot1", CubeListBuilder.m_171558_().m_171514_(248, 288).m_171488_(0.0F, -13.2588F, -8.0341F, 16.0F, 88.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(200, 358).m_171488_(12.0F, -22.2588F, -0.0341F, 14.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -30.0F, 0.0F, 0.0F, 0.0F, -0.6981F));

        // Mirror of leftLeg1: offsets -33 and -11 instead of 33 and 11, the last two angles
        // negated, and the cube starts moved to the negative side of the first axis (-11 against
        // -1; -16 and -26 against 0 and 12 on the foot).
        PartDefinition rightLeg1 = torso.m_171599_("rightLeg1", CubeListBuilder.m_171558_().m_171514_(200, 234).m_171480_().m_171488_(-11.0F, -8.2588F, -9.0341F, 12.0F, 50.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-33.0F, 9.0F, -56.0F, 0.0F, -0.1745F, 0.0873F));

        PartDefinition rightAnkle1 = rightLeg1.m_171599_("rightAnkle1", CubeListBuilder.m_171558_().m_171514_(200, 304).m_171480_().m_171488_(-6.0F, -36.2588F, -6.0341F, 12.0F, 42.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.0F, 30.0F, 1.0F, 0.0F, 0.0F, -0.7854F));

        rightAnkle1.m_171599_("rightFoot1", CubeListBuilder.m_171558_().m_171514_(248, 288).m_171480_().m_171488_(-16.0F, -13.2588F, -8.0341F, 16.0F, 88.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(200, 358).m_171480_().m_171488_(-26.0F, -22.2588F, -0.0341F, 14.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -30.0F, 0.0F, 0.0F, 0.0F, 0.6981F));

        PartDefinition leftLeg2 = torso.m_171599_("leftLeg2", CubeListBuilder.m_171558_().m_171514_(200, 234).m_171488_(-1.0F, -8.2588F, -9.0341F, 12.0F, 50.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(39.0F, 9.0F, -24.0F, 0.0F, 0.0873F, -0.0873F));

        PartDefinition leftAnkle2 = leftLeg2.m_171599_("leftAnkle2", CubeListBuilder.m_171558_().m_171514_(200, 304).m_171488_(-6.0F, -36.2588F, -6.0341F, 12.0F, 42.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 30.0F, 1.0F, 0.0F, 0.0F, 0.7854F));

        leftAnkle2.m_171599_("leftFoot2", CubeListBuilder.m_171558_().m_171514_(248, 288).m_171488_(0.0F, -13.2588F, -8.0341F, 16.0F, 88.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(200, 358).m_171488_(12.0F, -22.2588F, -0.0341F, 14.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -30.0F, 0.0F, 0.0F, 0.0F, -0.6981F));

        PartDefinition rightLeg2 = torso.m_171599_("rightLeg2", CubeListBuilder.m_171558_().m_171514_(200, 234).m_171480_().m_171488_(-11.0F, -8.2588F, -9.0341F, 12.0F, 50.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-39.0F, 9.0F, -24.0F, 0.0F, -0.0873F, 0.0873F));

        PartDefinition rightAnkle2 = rightLeg2.m_171599_("rightAnkle2", CubeListBuilder.m_171558_().m_171514_(200, 304).m_171480_().m_171488_(-6.0F, -36.2588F, -6.0341F, 12.0F, 42.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.0F, 30.0F, 1.0F, 0.0F, 0.0F, -0.7854F));

        rightAnkle2.m_171599_("rightFoot2", CubeListBuilder.m_171558_().m_171514_(248, 288).m_171480_().m_171488_(-16.0F, -13.2588F, -8.0341F, 16.0F, 88.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(200, 358).m_171480_().m_171488_(-26.0F, -22.2588F, -0.0341F, 14.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -30.0F, 0.0F, 0.0F, 0.0F, 0.6981F));

        // Each tail segment is placed close to the length of the one before it along the third
        // axis, 37.0038 after tail1's 38-deep cube and 35.0038 after tail2's 36. Each adds 0.0873
        // on the first angle, so the tilt builds up toward the tip.
        PartDefinition tail1 = body.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(384, 338).m_171488_(-13.0F, -12.346F, -1.0303F, 26.0F, 26.0F, 38.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 117).m_171488_(0.0F, -20.346F, 0.9697F, 0.0F, 8.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, 88.0F, 0.0873F, 0.0F, 0.0F));

        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(400, 402).m_171488_(-10.0F, -9.346F, -1.0303F, 20.0F, 20.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 127).m_171488_(0.0F, -15.346F, 0.9697F, 0.0F, 6.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0872F, 37.0038F, 0.0873F, 0.0F, 0.0F));

        tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(416, 458).m_171488_(-8.0F, -8.346F, -1.0303F, 16.0F, 16.0F, 32.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 137).m_171488_(0.0F, -14.346F, 0.9697F, 0.0F, 6.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(324, 402).m_171488_(-19.0F, -0.346F, 22.9697F, 38.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.9128F, 35.0038F, 0.0873F, 0.0F, 0.0F));

        // An empty cube list: this part exists only to group legs 3 to 6 under body with its own
        // +0.2618 first angle.
        PartDefinition legs = body.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

        // Legs 3 to 6 share one leg and ankle layout. Along the third axis they step back through
        // 0, 25, 52 and 79, while moving inward (23, 21, 18, 12), moving down (30, 32, 36, 40) and
        // turning by 0, -0.0873, -0.1745 and -0.2618. Their foot cubes shorten from 62 to 60, 56
        // and 52.
        PartDefinition leftLeg3 = legs.m_171599_("leftLeg3", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171488_(-1.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(23.0F, 30.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        PartDefinition leftAnkle3 = leftLeg3.m_171599_("leftAnkle3", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        leftAnkle3.m_171599_("leftFoot3", CubeListBuilder.m_171558_().m_171514_(312, 234).m_171488_(0.0F, -10.2588F, -6.0341F, 12.0F, 62.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        PartDefinition rightLeg3 = legs.m_171599_("rightLeg3", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171480_().m_171488_(-9.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-23.0F, 30.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        PartDefinition rightAnkle3 = rightLeg3.m_171599_("rightAnkle3", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171480_().m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

        rightAnkle3.m_171599_("rightFoot3", CubeListBuilder.m_171558_().m_171514_(312, 234).m_171480_().m_171488_(-12.0F, -10.2588F, -6.0341F, 12.0F, 62.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        PartDefinition leftLeg4 = legs.m_171599_("leftLeg4", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171488_(-1.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(21.0F, 32.0F, 25.0F, 0.0F, -0.0873F, -0.0873F));

        PartDefinition leftAnkle4 = leftLeg4.m_171599_("leftAnkle4", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        leftAnkle4.m_171599_("leftFoot4", CubeListBuilder.m_171558_().m_171514_(360, 234).m_171488_(0.0F, -10.2588F, -6.0341F, 12.0F, 60.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        PartDefinition rightLeg4 = legs.m_171599_("rightLeg4", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171480_().m_171488_(-9.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-21.0F, 32.0F, 25.0F, 0.0F, 0.0873F, 0.0873F));

        PartDefinition rightAnkle4 = rightLeg4.m_171599_("rightAnkle4", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171480_().m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

        rightAnkle4.m_171599_("rightFoot4", CubeListBuilder.m_171558_().m_171514_(360, 234).m_171480_().m_171488_(-12.0F, -10.2588F, -6.0341F, 12.0F, 60.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        PartDefinition leftLeg5 = legs.m_171599_("leftLeg5", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171488_(-1.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(18.0F, 36.0F, 52.0F, 0.0F, -0.1745F, -0.0873F));

        PartDefinition leftAnkle5 = leftLeg5.m_171599_("leftAnkle5", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        leftAnkle5.m_171599_("leftFoot5", CubeListBuilder.m_171558_().m_171514_(408, 234).m_171488_(0.0F, -10.2588F, -6.0341F, 12.0F, 56.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        PartDefinition leftLeg6 = legs.m_171599_("leftLeg6", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171488_(-1.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 40.0F, 79.0F, 0.0F, -0.2618F, -0.0873F));

        PartDefinition leftAnkle6 = leftLeg6.m_171599_("leftAnkle6", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        leftAnkle6.m_171599_("leftFoot6", CubeListBuilder.m_171558_().m_171514_(456, 234).m_171488_(0.0F, -10.2588F, -6.0341F, 12.0F, 52.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        PartDefinition rightLeg5 = legs.m_171599_("rightLeg5", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171480_().m_171488_(-9.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-18.0F, 36.0F, 52.0F, 0.0F, 0.1745F, 0.0873F));

        PartDefinition rightAnkle5 = rightLeg5.m_171599_("rightAnkle5", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171480_().m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

        rightAnkle5.m_171599_("rightFoot5", CubeListBuilder.m_171558_().m_171514_(408, 234).m_171480_().m_171488_(-12.0F, -10.2588F, -6.0341F, 12.0F, 56.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        PartDefinition rightLeg6 = legs.m_171599_("rightLeg6", CubeListBuilder.m_171558_().m_171514_(312, 308).m_171480_().m_171488_(-9.0F, -4.2588F, -7.0341F, 10.0F, 32.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-12.0F, 40.0F, 79.0F, 0.0F, 0.2618F, 0.0873F));

        PartDefinition rightAnkle6 = rightLeg6.m_171599_("rightAnkle6", CubeListBuilder.m_171558_().m_171514_(312, 354).m_171480_().m_171488_(-4.0F, -22.2588F, -4.0341F, 8.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

        rightAnkle6.m_171599_("rightFoot6", CubeListBuilder.m_171558_().m_171514_(456, 234).m_171480_().m_171488_(-12.0F, -10.2588F, -6.0341F, 12.0F, 52.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        return LayerDefinition.m_171565_(meshdefinition, 512, 512);
    }

    /**
     * Poses the parts for one call. Every step after the first adds onto part angles with +=, so
     * the result is a sum of several layers. These are the resting pose, whatever the six
     * animation calls leave, the dead-side lean, the walk swing, the head and tail angles, and
     * then the idle bob.
     */
    @Override
    public void m_6973_(
            @NotNull T pEntity,
            float pLimbSwing,
            float pLimbSwingAmount,
            float pAgeInTicks,
            float pNetHeadYaw,
            float pHeadPitch
    ) {
        // Applied to the parts from body's m_171331_ before anything is added, which the += steps
        // below depend on; removing it would let added angles pile up from one call to the next.
        this.body.m_171331_().forEach(ModelPart::m_233569_);
        // The four torso legs get f_104207_ false on every call, unlike the other parts;
        // setupLegAnim is the only code here that can set one of them true, and only for a
        // ChasmfiendLeg that is not dead.
        this.leftLeg1.f_104207_ = false;
        this.rightLeg1.f_104207_ = false;
        this.leftLeg2.f_104207_ = false;
        this.rightLeg2.f_104207_ = false;

        // Six entity states, each paired with one animation from ChasmfiendAnimations and given
        // pAgeInTicks; all six calls run every time, whichever states are set.
        this.m_233381_(pEntity.biteState, ChasmfiendAnimations.BITE, pAgeInTicks);
        this.m_233381_(pEntity.emergeState, ChasmfiendAnimations.EMERGE, pAgeInTicks);
        this.m_233381_(pEntity.digState, ChasmfiendAnimations.DIG, pAgeInTicks);
        this.m_233381_(pEntity.roarState, ChasmfiendAnimations.ROAR, pAgeInTicks);
        this.m_233381_(pEntity.leftAttackState, ChasmfiendAnimations.ATTACK_LEFT, pAgeInTicks);
        this.m_233381_(pEntity.rightAttackState, ChasmfiendAnimations.ATTACK_RIGHT, pAgeInTicks);

        // A side counts as dead only when both of its torso legs, read from the entity rather than
        // from the model parts of the same name, report isDead; one dead leg alone changes nothing
        // in this block.
        var leftSideDead = pEntity.leftLeg1.isDead() && pEntity.leftLeg2.isDead();
        var rightSideDead = pEntity.rightLeg1.isDead() && pEntity.rightLeg2.isDead();

        // 15 degrees in radians
        var rot = 0.2617994F;
        // With rot at 0.2617994, a dead left side adds 0.2618 to leftLeg3's f_104204_ and 0.1309
        // to leftLeg4's, and a dead right side subtracts the same amounts on its side.
        if (leftSideDead) {
            this.leftLeg3.f_104204_ += rot;
            this.leftLeg4.f_104204_ += rot * 0.5F;
        }
        if (rightSideDead) {
            this.rightLeg3.f_104204_ -= rot;
            this.rightLeg4.f_104204_ -= rot * 0.5F;
        }
        // With both sides dead, torso gets +rot and neck1 gets -rot on f_104203_. The two
        // additions sum to zero on that axis from neck1 down, so the extra tilt lands on torso's
        // legs 1 and 2 but not on the neck and head.
        if (leftSideDead && rightSideDead) {
            this.torso.f_104203_ += rot;
            this.neck1.f_104203_ -= rot;
        } else if (leftSideDead) {
            // Only the left side dead: torso leans by +rot on f_104205_, neck1 takes -rot back,
            // and the surviving right legs 1 and 2 are bent by rotateLeg with +rot. The right-dead
            // branch below is the same with every sign flipped.
            this.torso.f_104205_ += rot;
            this.neck1.f_104205_ -= rot;
            this.rotateLeg(this.rightLeg1, this.rightAnkle1, this.rightFoot1, rot);
            this.rotateLeg(this.rightLeg2, this.rightAnkle2, this.rightFoot2, rot);
        } else if (rightSideDead) {
            this.torso.f_104205_ -= rot;
            this.neck1.f_104205_ += rot;
            this.rotateLeg(this.leftLeg1, this.leftAnkle1, this.leftFoot1, -rot);
            this.rotateLeg(this.leftLeg2, this.leftAnkle2, this.leftFoot2, -rot);
        }

        // theta is half of pLimbSwing. Each left leg gets theta minus a multiple of 1.0471976 (one
        // sixth of a full turn), 0 through 5 sixths from front to back, so neighbouring legs run a
        // sixth of a cycle apart.
        var theta = pLimbSwing * 0.5F;
        // Leg 1 on a side is left out of the walk while that side's attack state m_216984_ returns
        // true, so no walk swing is added on top of the attack animation's angles for that leg.
        if (!pEntity.leftAttackState.m_216984_()) {
            this.walkLeg(this.leftLeg1, this.leftAnkle1, this.leftFoot1, theta, pLimbSwingAmount);
        }
        this.walkLeg(this.leftLeg2, this.leftAnkle2, this.leftFoot2, theta - 1.0471976F, pLimbSwingAmount);
        this.walkLeg(this.leftLeg3, this.leftAnkle3, this.leftFoot3, theta - 2.0943952F, pLimbSwingAmount);
        this.walkLeg(this.leftLeg4, this.leftAnkle4, this.leftFoot4, theta - 3.1415927F, pLimbSwingAmount);
        this.walkLeg(this.leftLeg5, this.leftAnkle5, this.leftFoot5, theta - 4.1887903F, pLimbSwingAmount);
        this.walkLeg(this.leftLeg6, this.leftAnkle6, this.leftFoot6, theta - 5.2359877F, pLimbSwingAmount);
        // Right legs 1 to 6 use offsets of 3, 4, 5, 0, 1 and 2 sixths, half a cycle from the left
        // leg with the same number. They pass -pLimbSwingAmount, so walkLeg's angles come out with
        // the opposite sign.
        if (!pEntity.rightAttackState.m_216984_()) {
            this.walkLeg(this.rightLeg1, this.rightAnkle1, this.rightFoot1, theta - 3.1415927F, -pLimbSwingAmount);
        }
        this.walkLeg(this.rightLeg2, this.rightAnkle2, this.rightFoot2, theta - 4.1887903F, -pLimbSwingAmount);
        this.walkLeg(this.rightLeg3, this.rightAnkle3, this.rightFoot3, theta - 5.2359877F, -pLimbSwingAmount);
        this.walkLeg(this.rightLeg4, this.rightAnkle4, this.rightFoot4, theta, -pLimbSwingAmount);
        this.walkLeg(this.rightLeg5, this.rightAnkle5, this.rightFoot5, theta - 1.0471976F, -pLimbSwingAmount);
        this.walkLeg(this.rightLeg6, this.rightAnkle6, this.rightFoot6, theta - 2.0943952F, -pLimbSwingAmount);

        // Head pitch and yaw are scaled by 0.017453292, converting degrees to radians, and divided
        // by 3 to spread the turn evenly over neck1, neck2 and head. For example, pNetHeadYaw 30
        // gives each of the three about 0.1745, summing to the full 30 degrees.
        var xNeckRot = pHeadPitch * 0.017453292F / 3.0F;
        var yNeckRot = pNetHeadYaw * 0.017453292F / 3.0F;
        this.neck1.f_104203_ += xNeckRot;
        this.neck1.f_104204_ += yNeckRot;
        this.neck2.f_104203_ += xNeckRot;
        this.neck2.f_104204_ += yNeckRot;
        this.head.f_104203_ += xNeckRot;
        this.head.f_104204_ += yNeckRot;

        // partialTick is pAgeInTicks less the entity's f_19797_; it goes, with each previous
        // (xTailRotO, yTailRotO) and current tail angle pair, into Mth.m_14189_.
        var partialTick = pAgeInTicks - pEntity.f_19797_;

        // As with the neck, the tail value is scaled by 0.017453292 and divided by 3, so tail1,
        // tail2 and tail3 together add the full angle.
        var xTailRot = Mth.m_14189_(partialTick, pEntity.xTailRotO, pEntity.xTailRot) * 0.017453292F / 3.0F;
        var yTailRot = Mth.m_14189_(partialTick, pEntity.yTailRotO, pEntity.yTailRot) * 0.017453292F / 3.0F;
        // Every segment gets the same share, and since each is a child of the one before, the bend
        // accumulates toward tail3.
        this.tail1.f_104204_ += yTailRot;
        this.tail1.f_104203_ += xTailRot;
        this.tail2.f_104204_ += yTailRot;
        this.tail2.f_104203_ += xTailRot;
        this.tail3.f_104204_ += yTailRot;
        this.tail3.f_104203_ += xTailRot;

        // The arms get AnimationUtils.m_102082_ on pAgeInTicks. The tail and neck chains then get
        // bobModelPart with ages offset by 0, 5 and 10 ticks, so consecutive segments move out of
        // step.
        AnimationUtils.m_102082_(this.rightArm, this.leftArm, pAgeInTicks);
        this.bobModelPart(this.tail1, pAgeInTicks, 0.5F);
        this.bobModelPart(this.tail2, pAgeInTicks + 5.0F, 0.5F);
        this.bobModelPart(this.tail3, pAgeInTicks + 10.0F, 0.5F);
        // Neck multipliers are negative (-0.3, -0.3, -0.15) against the tail's 0.5, so the neck
        // bobs with the opposite sign and the head with half the neck's amount.
        this.bobModelPart(this.neck1, pAgeInTicks, -0.3F);
        this.bobModelPart(this.neck2, pAgeInTicks + 5.0F, -0.3F);
        this.bobModelPart(this.head, pAgeInTicks + 10.0F, -0.15F);
    }

    /**
     * Bends one leg chain on f_104205_. It subtracts pRot at the leg and 1.25·pRot at the ankle,
     * then adds 1.25·pRot at the foot, which takes back the ankle's extra turn. With pRot 0.2618
     * the changes are: leg -0.2618, ankle -0.3272, foot +0.3272. m_6973_ passes +rot for right
     * legs and -rot for left legs.
     */
    protected void rotateLeg(ModelPart pLeg, ModelPart pAnkle, ModelPart pFoot, float pRot) {
        pLeg.f_104205_ -= pRot;
        pAnkle.f_104205_ -= pRot * 1.25F;
        pFoot.f_104205_ += pRot * 1.25F;
    }

    /**
     * Adds one walk-cycle step to a leg chain. pScale is pLimbSwingAmount, negated for right legs,
     * so with a zero amount the call adds nothing.
     */
    protected void walkLeg(ModelPart pLeg, ModelPart pAnkle, ModelPart pFoot, float pTheta, float pScale) {
        // Math.min keeps this term at zero or below before scaling. A Mth.m_14031_ value of 0.6
        // gives 0. A value of -1 gives -0.15 with pScale 1 and +0.15 with pScale -1.
        var zRot = Math.min(0.0F, Mth.m_14031_(pTheta)) * 0.15F * pScale;
        // The same zRot goes to leg, ankle and foot; each is a child of the one before, so the
        // turns stack along the chain.
        pLeg.f_104205_ += zRot;
        pAnkle.f_104205_ += zRot;
        pFoot.f_104205_ += zRot;
        // Only the leg itself gets this f_104204_ term, which is not clamped: a Mth.m_14089_ value
        // of 1 with pScale 0.4 adds 0.2.
        pLeg.f_104204_ += Mth.m_14089_(pTheta) * 0.5F * pScale;
    }

    /**
     * Adds a small idle motion driven only by pAgeInTicks. It uses two Mth terms at rates 0.09 and
     * 0.067, each scaled by pMultiplier and 0.05, so with pMultiplier 0.5 each term's factor is
     * 0.025. Being additive, it has to come after the first call in m_6973_.
     */
    public void bobModelPart(ModelPart pModelPart, float pAgeInTicks, float pMultiplier) {
        pModelPart.f_104205_ += pMultiplier * Mth.m_14089_(pAgeInTicks * 0.09F) * 0.05F;
        pModelPart.f_104203_ += pMultiplier * Mth.m_14031_(pAgeInTicks * 0.067F) * 0.05F;
    }

    /**
     * Sets f_104207_ on the leg part that pEntity.getLeg() names, to the opposite of the leg
     * entity's isDead. m_6973_ sets all four torso legs false, so the value set here holds only if
     * this runs after m_6973_ and before that leg is drawn.
     */
    public void setupLegAnim(
            ChasmfiendLeg pEntity,
            float pLimbSwing,
            float pLimbSwingAmount,
            float pAgeInTicks,
            float pNetHeadYaw,
            float pHeadPitch
    ) {
        var part = this.getPartForLeg(pEntity.getLeg());
        part.f_104207_ = !pEntity.isDead();
    }

    /**
     * Starts from body rather than root; body is the only part created directly on the root in
     * createBodyLayer, so every other part hangs beneath it.
     */
    @Override
    public void m_7695_(
            @NotNull PoseStack pPoseStack,
            @NotNull VertexConsumer pBuffer,
            int pPackedLight,
            int pPackedOverlay,
            float pRed,
            float pGreen,
            float pBlue,
            float pAlpha
    ) {
        this.body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Returns the part given to the constructor, not body.
     */
    @Override
    @NotNull
    public ModelPart m_142109_() {
        return this.root;
    }


    /**
     * Applies body's and then torso's m_104299_ to pPoseStack, parent first, following the chain
     * that legs 1 and 2 hang from; legs 3 to 6 sit under the legs group and are not placed by
     * this.
     */
    public void translateAndRotateForLegs(@NotNull PoseStack pPoseStack) {
        this.body.m_104299_(pPoseStack);
        this.torso.m_104299_(pPoseStack);
    }

    /**
     * Draws the part for pLeg together with its ankle and foot. For the leg to sit where it does
     * in the full model, pPoseStack must already carry translateAndRotateForLegs.
     */
    public void renderLegToBuffer(
            Chasmfiend.Leg pLeg,
            @NotNull PoseStack pPoseStack,
            @NotNull VertexConsumer pBuffer,
            int pPackedLight,
            int pPackedOverlay,
            float pRed,
            float pGreen,
            float pBlue,
            float pAlpha
    ) {
        this.getPartForLeg(pLeg).m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Maps each Chasmfiend.Leg to one of the four torso legs: the FRONT constants to leg 1 and the
     * BACK constants to leg 2 on the same side.
     */
    protected ModelPart getPartForLeg(Chasmfiend.Leg pLeg) {
        // The switch expression has no default, so it compiles only while these four cases cover
        // every Chasmfiend.Leg constant, and a null pLeg throws NullPointerException.
        return switch (pLeg) {
            case FRONT_LEFT_LEG -> this.leftLeg1;
            case FRONT_RIGHT_LEG -> this.rightLeg1;
            case BACK_LEFT_LEG -> this.leftLeg2;
            case BACK_RIGHT_LEG -> this.rightLeg2;
        };
    }
}
