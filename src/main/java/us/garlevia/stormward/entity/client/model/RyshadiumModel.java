/*
 * Defines a HorseModel for Ryshadium entities together with two layer locations. It builds its own
 * mesh in m_170669_, and createBodyLayer and createArmorLayer wrap that mesh with different
 * deformations. The constructor reads parts by the names that m_170669_ creates, so the two must
 * stay in step. m_6839_ runs each frame and rebuilds the pose of the head group, body, legs and
 * tail from values the entity interpolates. It then picks which of the two leg sets is drawn.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.HorseModel;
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

import us.garlevia.stormward.entity.Ryshadium;

public class RyshadiumModel<T extends Ryshadium> extends HorseModel<T> {
    /**
     * Both locations use the "stormward" namespace and the layer name "main"; only the path
     * differs, "ryshadium" versus "ryshadium_armor".
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("stormward", "ryshadium"), "main");
    public static final ModelLayerLocation ARMOR_LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("stormward", "ryshadium_armor"), "main");

    protected final ModelPart body;
    protected final ModelPart headParts;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    /**
     * The baby legs are a second set of four legs. They share pivots and poses with the adult
     * legs, and only one set is visible at a time.
     */
    private final ModelPart rightHindBabyLeg;
    private final ModelPart leftHindBabyLeg;
    private final ModelPart rightFrontBabyLeg;
    private final ModelPart leftFrontBabyLeg;
    private final ModelPart tail;

    public RyshadiumModel(ModelPart root) {
        super(root);
        this.body = root.m_171324_("body");
        this.headParts = root.m_171324_("head_parts");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightHindBabyLeg = root.m_171324_("right_hind_baby_leg");
        this.leftHindBabyLeg = root.m_171324_("left_hind_baby_leg");
        this.rightFrontBabyLeg = root.m_171324_("right_front_baby_leg");
        this.leftFrontBabyLeg = root.m_171324_("left_front_baby_leg");
        // The tail is read from body rather than root because m_170669_ attaches "tail" under
        // body.
        this.tail = this.body.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        // Both layers use a 128 by 64 texture. The body layer passes CubeDeformation.f_171458_,
        // while the armor layer passes a 0.1 deformation.
        MeshDefinition mesh = m_170669_(CubeDeformation.f_171458_);
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    public static LayerDefinition createArmorLayer() {
        MeshDefinition mesh = m_170669_(new CubeDeformation(0.1f));
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    /**
     * The cubeDeformation argument reaches only the head, mane, upper_mouth, leg, tail and
     * saddle-mouth cubes. The body, saddle, head_saddle, mouth_saddle_wrap and ear cubes use fixed
     * deformations, and the saddle lines use m_171481_ with none. So the armor layer's 0.1 changes
     * only the first group.
     */
    public static MeshDefinition m_170669_(CubeDeformation cubeDeformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(2, 25).m_171488_(-6.0f, -13.0f, -19.0f, 12.0f, 13.0f, 26.0f, new CubeDeformation(0.05f)), PartPose.m_171419_(0.0f, 11.0f, 5.0f));
        // head_parts pivots at (0, 3, -11) with an x rotation of 0.5235988 rad (pi/6, 30 degrees).
        // m_6839_ writes its standing pose back to these same values.
        PartDefinition headParts = root.m_171599_("head_parts", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171481_(-3.0f, -12.0f, -3.0f, 6.0f, 15.0f, 8.0f), PartPose.m_171423_(0.0f, 3.0f, -11.0f, 0.5235988f, 0.0f, 0.0f));
        PartDefinition head = headParts.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0f, -18.0f, -3.0f, 8.0f, 6.0f, 8.0f, cubeDeformation), PartPose.f_171404_);
        headParts.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(52, 27).m_171488_(-1.0f, -18.0f, 5.01f, 2.0f, 20.0f, 3.0f, cubeDeformation), PartPose.f_171404_);
        headParts.m_171599_("upper_mouth", CubeListBuilder.m_171558_().m_171514_(3, 14).m_171488_(-3.0f, -18.0f, -8.0f, 6.0f, 6.0f, 5.0f, cubeDeformation), PartPose.f_171404_);

        // All eight legs share texture offset (76, 14) and the same 5 by 13 by 5 cube, and the
        // left legs add m_171480_ to the chain. Pivots sit at x plus or minus 3.5 and y 11, with z
        // 9.5 for hind legs and -11.4 for front legs.
        root.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171480_().m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, cubeDeformation), PartPose.m_171419_(3.5f, 11.0f, 9.5f));
        root.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, cubeDeformation), PartPose.m_171419_(-3.5f, 11.0f, 9.5f));
        root.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171480_().m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, cubeDeformation), PartPose.m_171419_(3.5f, 11.0f, -11.4f));
        root.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, cubeDeformation), PartPose.m_171419_(-3.5f, 11.0f, -11.4f));
        // The baby legs use cubeDeformation.m_171471_(0.0f, 5.5f, 0.0f) but otherwise repeat the
        // adult cubes and pivots exactly.
        CubeDeformation baby = cubeDeformation.m_171471_(0.0f, 5.5f, 0.0f);
        root.m_171599_("left_hind_baby_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171480_().m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, baby), PartPose.m_171419_(3.5f, 11.0f, 9.5f));
        root.m_171599_("right_hind_baby_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, baby), PartPose.m_171419_(-3.5f, 11.0f, 9.5f));
        root.m_171599_("left_front_baby_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171480_().m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, baby), PartPose.m_171419_(3.5f, 11.0f, -11.4f));
        root.m_171599_("right_front_baby_leg", CubeListBuilder.m_171558_().m_171514_(76, 14).m_171488_(-2.5f, 0.0f, -2.5f, 5.0f, 13.0f, 5.0f, baby), PartPose.m_171419_(-3.5f, 11.0f, -11.4f));

        // The tail's mesh pose (0, -8.5, 3.2) at pi/6 matches what m_6839_ computes when
        // limbSwingAmount is 0.
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(62, 32).m_171488_(-2.5f, 0.0f, 0.0f, 5.0f, 14.0f, 5.0f, cubeDeformation), PartPose.m_171423_(0.0f, -8.5f, 3.2f, 0.5235988f, 0.0f, 0.0f));
        body.m_171599_("saddle", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-6.0f, -13.0f, -10.0f, 12.0f, 9.0f, 10.0f, new CubeDeformation(0.5f)), PartPose.f_171404_);
        headParts.m_171599_("left_saddle_mouth", CubeListBuilder.m_171558_().m_171514_(78, 4).m_171488_(3.0f, -16.0f, -6.0f, 1.0f, 2.0f, 2.0f, cubeDeformation), PartPose.f_171404_);
        headParts.m_171599_("right_saddle_mouth", CubeListBuilder.m_171558_().m_171514_(78, 4).m_171488_(-4.0f, -16.0f, -6.0f, 1.0f, 2.0f, 2.0f, cubeDeformation), PartPose.f_171404_);
        // The saddle lines have zero x size, so each is a flat plane 3 high and 19 long.
        headParts.m_171599_("left_saddle_line", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(4.1f, -13.0f, -11.0f, 0.0f, 3.0f, 19.0f), PartPose.m_171430_(-0.5235988f, 0.0f, 0.0f));
        headParts.m_171599_("right_saddle_line", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-4.1f, -13.0f, -11.0f, 0.0f, 3.0f, 19.0f), PartPose.m_171430_(-0.5235988f, 0.0f, 0.0f));
        headParts.m_171599_("head_saddle", CubeListBuilder.m_171558_().m_171514_(76, 0).m_171488_(-4.0f, -18.0f, -2.9f, 8.0f, 6.0f, 8.0f, new CubeDeformation(0.22f)), PartPose.f_171404_);
        headParts.m_171599_("mouth_saddle_wrap", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-3.0f, -18.0f, -5.0f, 6.0f, 6.0f, 2.0f, new CubeDeformation(0.2f)), PartPose.f_171404_);
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(1.05f, -20.0f, 4.0f, 2.0f, 3.0f, 1.0f, new CubeDeformation(-0.001f)), PartPose.f_171404_);
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(-3.05f, -20.0f, 4.0f, 2.0f, 3.0f, 1.0f, new CubeDeformation(-0.001f)), PartPose.f_171404_);

        return mesh;
    }

    @Override
    public void m_6839_(@NotNull T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        float bodyRot = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float headRot = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
        float headAngle = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        float headRotDegree = headRot - bodyRot;
        float headDegree = headAngle * 0.017453292f;
        if (headRotDegree > 20.0f) headRotDegree = 20.0f;
        if (headRotDegree < -20.0f) headRotDegree = -20.0f;
        // Above a limbSwingAmount of 0.2, a term of m_14089_(limbSwing × 0.8) × 0.15 ×
        // limbSwingAmount is added to the head pitch.
        if (limbSwingAmount > 0.2f) {
            headDegree += Mth.m_14089_(limbSwing * 0.8f) * 0.15f * limbSwingAmount;
        }

        // standFactor is the complement of sitFactor only; rearFactor is not included in it. The
        // tail wags when f_30517_ is nonzero. age includes partialTick so motions driven by age
        // stay smooth between ticks.
        float rearFactor = entity.m_30663_(partialTick);
        float sitFactor = entity.m_30667_(partialTick);
        float standFactor = 1.0f - sitFactor;
        float mouthFactor = entity.m_30533_(partialTick);
        boolean tailWagging = entity.f_30517_ != 0;
        float age = entity.f_19797_ + partialTick;

        this.headParts.f_104201_ = 3.0f;
        this.headParts.f_104202_ = -11.0f;
        this.body.f_104203_ = 0.0f;
        this.headParts.f_104203_ = 0.5235988f + headDegree;
        this.headParts.f_104204_ = headRotDegree * 0.017453292f;

        // When m_20069_ is true, the gait phase advances at 0.2 times its normal rate.
        float limbMul = entity.m_20069_() ? 0.2f : 1.0f;
        float walkLeg = Mth.m_14089_(limbMul * limbSwing * 0.6662f + 3.1415927f);
        float straightenLegs = walkLeg * 0.8f * limbSwingAmount;
        // The standing term is weighted by 1 - max(sitFactor, rearFactor). With both factors at 0,
        // headDegree at 0 and mouthFactor at 0, it gives 0.5236, the mesh tilt. With sitFactor at
        // 1, the head pitch becomes 0.2618 + headDegree.
        float standingMouth = (1.0f - Math.max(sitFactor, rearFactor)) * (0.5235988f + headDegree + mouthFactor * Mth.m_14031_(age) * 0.05f);
        this.headParts.f_104203_ = sitFactor * (0.2617994f + headDegree) + rearFactor * (2.1816616f + Mth.m_14031_(age) * 0.05f) + standingMouth;
        // Each blend adds a sitting term, a rearing term and the standing base. Yaw becomes 0 when
        // fully rearing, because both of its terms vanish. With sitFactor at 1, y is -5 and z is
        // -3. With rearFactor at 1, y is 6 and z is -12. With neither, y is 3 and z is -11.
        this.headParts.f_104204_ = sitFactor * headRotDegree * 0.017453292f + (1.0f - Math.max(sitFactor, rearFactor)) * this.headParts.f_104204_;
        this.headParts.f_104201_ = sitFactor * -5.0f + rearFactor * 6.0f + (1.0f - Math.max(sitFactor, rearFactor)) * this.headParts.f_104201_;
        this.headParts.f_104202_ = sitFactor * -3.0f + rearFactor * -12.0f + (1.0f - Math.max(sitFactor, rearFactor)) * this.headParts.f_104202_;
        // The body pitch blends from 0 when standing to -0.7853982 (-pi/4) when fully sitting.
        this.body.f_104203_ = sitFactor * -0.7853982f + standFactor * this.body.f_104203_;

        float sitHindLegs = 0.2617994f * sitFactor;
        float frontLegs = Mth.m_14089_(age * 0.6f + 3.1415927f);

        // At standFactor 1, the front pivots return to the mesh's y 11 and z -11.4. At sitFactor
        // 1, they move to y -1 and z -6. The right leg copies the left.
        leftFrontLeg.f_104201_ = -sitFactor + 11.0f * standFactor;
        leftFrontLeg.f_104202_ = -6.0f * sitFactor - 11.4f * standFactor;
        rightFrontLeg.f_104201_ = leftFrontLeg.f_104201_;
        rightFrontLeg.f_104202_ = leftFrontLeg.f_104202_;

        // When sitting, the front legs swing around -pi/3 by frontLegs, which is driven by age
        // rather than limbSwing. When standing, they take plus and minus straightenLegs. The
        // opposite signs on left and right, and likewise on the hind legs, make each pair
        // alternate.
        float leftFrontLegAngle = (-1.0471976f + frontLegs) * sitFactor + straightenLegs * standFactor;
        float rightFrontLegAngle = (-1.0471976f - frontLegs) * sitFactor - straightenLegs * standFactor;
        this.leftHindLeg.f_104203_ = sitHindLegs - walkLeg * 0.5f * limbSwingAmount * standFactor;
        this.rightHindLeg.f_104203_ = sitHindLegs + walkLeg * 0.5f * limbSwingAmount * standFactor;
        this.leftFrontLeg.f_104203_ = leftFrontLegAngle;
        this.rightFrontLeg.f_104203_ = rightFrontLegAngle;

        // As limbSwingAmount goes from 0 to 1, the tail pitch rises from 0.5236 to 1.2736 rad, y
        // moves from -8.5 to -7.5, and z from 3.2 to 5.2.
        this.tail.f_104203_ = 0.5235988f + limbSwingAmount * 0.75f;
        this.tail.f_104201_ = -8.5f + limbSwingAmount;
        this.tail.f_104202_ = 3.2f + limbSwingAmount * 2.0f;
        if (tailWagging) {
            this.tail.f_104204_ = Mth.m_14089_(age * 0.7f);
        } else {
            this.tail.f_104204_ = 0.0f;
        }

        // The baby legs copy the pivot and x rotation of the matching adult leg, so both sets
        // carry the same pose whichever one is drawn.
        this.rightHindBabyLeg.f_104201_ = this.rightHindLeg.f_104201_;
        this.rightHindBabyLeg.f_104202_ = this.rightHindLeg.f_104202_;
        this.rightHindBabyLeg.f_104203_ = this.rightHindLeg.f_104203_;
        this.leftHindBabyLeg.f_104201_ = this.leftHindLeg.f_104201_;
        this.leftHindBabyLeg.f_104202_ = this.leftHindLeg.f_104202_;
        this.leftHindBabyLeg.f_104203_ = this.leftHindLeg.f_104203_;
        this.rightFrontBabyLeg.f_104201_ = this.rightFrontLeg.f_104201_;
        this.rightFrontBabyLeg.f_104202_ = this.rightFrontLeg.f_104202_;
        this.rightFrontBabyLeg.f_104203_ = this.rightFrontLeg.f_104203_;
        this.leftFrontBabyLeg.f_104201_ = this.leftFrontLeg.f_104201_;
        this.leftFrontBabyLeg.f_104202_ = this.leftFrontLeg.f_104202_;
        this.leftFrontBabyLeg.f_104203_ = this.leftFrontLeg.f_104203_;

        // Exactly one leg set is drawn, depending on young. When young is true, the body is also
        // placed at y 10.8 instead of the mesh's 11.
        boolean young = entity.m_6162_();
        this.rightHindLeg.f_104207_ = !young;
        this.leftHindLeg.f_104207_ = !young;
        this.rightFrontLeg.f_104207_ = !young;
        this.leftFrontLeg.f_104207_ = !young;
        this.rightHindBabyLeg.f_104207_ = young;
        this.leftHindBabyLeg.f_104207_ = young;
        this.rightFrontBabyLeg.f_104207_ = young;
        this.leftFrontBabyLeg.f_104207_ = young;
        this.body.f_104201_ = young ? 10.8f : 11.0f;
    }
}
