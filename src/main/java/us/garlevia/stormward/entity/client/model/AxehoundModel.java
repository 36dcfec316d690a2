/*
 * Builds and animates the Axehound's six-legged body model. createBodyLayer lays out every part in
 * a 64x64 textured mesh under string names that the constructor then looks up from the root part
 * it receives, so the strings in both places must match. Each frame m_6973_ first runs m_233569_
 * on every part and then stacks += offsets on top: head look, an antenna pose or idle twitch, and
 * either a fixed sitting pose or a six-leg walk cycle with a wagging tail. The head is returned
 * alone from m_5607_ and the other root-level parts from m_5608_, so AgeableListModel handles the
 * head apart from the body.
 */
package us.garlevia.stormward.entity.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.AgeableListModel;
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

import us.garlevia.stormward.entity.Axehound;

public class AxehoundModel<T extends Axehound> extends AgeableListModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "axehound"), "main");

    /**
     * Kept so m_6973_ can reach every part through m_171331_ at the start of each frame.
     */
    private final ModelPart root;

    private final ModelPart body;
    private final ModelPart head;

    private final ModelPart leftAntenna;
    private final ModelPart rightAntenna;

    private final ModelPart tail;

    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftMidLeg;
    private final ModelPart rightMidLeg;
    private final ModelPart leftBackLeg;
    private final ModelPart rightBackLeg;

    public AxehoundModel(ModelPart pRoot) {
        super(false, 7f, 4.5f, 2.0f, 2.0f, 24.0f);

        root = pRoot;

        // These names must match the ones given in createBodyLayer; the antennae are fetched from
        // head, not root, because they were added as its children.
        body = root.m_171324_("body");
        head = root.m_171324_("head");

        leftAntenna = head.m_171324_("leftAntenna");
        rightAntenna = head.m_171324_("rightAntenna");

        tail = root.m_171324_("tail");

        leftFrontLeg = root.m_171324_("leftFrontLeg");
        rightFrontLeg = root.m_171324_("rightFrontLeg");
        leftMidLeg = root.m_171324_("leftMidLeg");
        rightMidLeg = root.m_171324_("rightMidLeg");
        leftBackLeg = root.m_171324_("leftBackLeg");
        rightBackLeg = root.m_171324_("rightBackLeg");
    }

    /**
     * Every part ends up centred on x = 0: the body cube spans x -5..3 (centre -1) and its pose
     * adds 1, and the head, tail and flat fins use the same -1 centre with pose x 1.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 12)
                    .m_171488_(-5.0F, -1.0F, 4.0F, 8.0F, 9.0F, 9.0F, new CubeDeformation(0.0f))
                .m_171514_(34, 16)
                    .m_171488_(-4.0F, 0.0F, 13.0F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0f))
                .m_171514_(0, 29)
                    .m_171488_(-1.0F, -4.0F, 4.0F, 0.0F, 4.0F, 17.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(1.0F, 8.0F, -13.0F));

        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                    .m_171488_(-4.0F, -3.0F, -7.0F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0f))
                .m_171514_(26, -7)
                    .m_171488_(-1.0F, -6.0F, -7.0F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(1.0F, 11.0F, -9.0F));

        // Each antenna is an empty group with a fixed 0.2618 rad (15°) yaw, and its visible flat
        // cube sits in a child with its own fixed tilt; the constructor keeps the group, so
        // animation offsets rotate on top of that tilt.
        PartDefinition leftAntenna = head.m_171599_("leftAntenna", CubeListBuilder.m_171558_()
                        , PartPose.m_171423_(0.0f, -3.0f, -4.0f, 0.0f, 0.2618f, 0.0f));
        leftAntenna.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                .m_171514_(13, 0)
                    .m_171488_(-1.0F, 0.0F, 0.0F, 3.0F, 0.0F, 7.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7395F, -0.2261F, 0.5387F));

        PartDefinition rightAntenna = head.m_171599_("rightAntenna", CubeListBuilder.m_171558_()
                        , PartPose.m_171423_(-2.0f, -3.0f, -4.0f, 0.0f, -0.2618f, 0.0f));
        // Reuses texture offset (13,0) through m_171480_ and shifts the cube from x -1..2 to
        // -2..1; with pivots at 0 and -2 the pair mirrors about x = -1, the centre of the head
        // cube spanning -4..2.
        rightAntenna.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                .m_171514_(13, 0).m_171480_()
                    .m_171488_( -2.0F, 0.0F, 0.0F, 3.0F, 0.0F, 7.0F, new CubeDeformation(0.0f)).m_171555_(false)
                        , PartPose.m_171423_(0.0f, 0.0f, 0.0f, 0.7395F, 0.2261F, -0.5387F));

        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_()
                .m_171514_(34, 30)
                    .m_171488_(-2.5F, -1.0F, 0.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0f))
                .m_171514_(26, 42)
                    .m_171488_(-5.5F, 0.0F, 5.0F, 9.0F, 0.0F, 8.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(1.0F, 10.0F, 8.0F));

        // Every leg is one 3x13x3 cube reaching 11.5 below a pivot at y 12.5, so each foot ends at
        // y 24; left cubes span -2..1 around x 4, giving 2..5, and right cubes span -1..2 around x
        // -4, giving -5..-2 as an exact mirror.
        partdefinition.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30)
                    .m_171488_(-2.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(4.0F, 12.5F, -5.5F));

        partdefinition.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30).m_171480_()
                    .m_171488_(-1.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f)).m_171555_(false)
                        , PartPose.m_171419_(-4.0F, 12.5F, -5.5F));

        partdefinition.m_171599_("leftMidLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30)
                    .m_171488_(-2.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(4.0F, 12.5F, -0.5F));

        partdefinition.m_171599_("rightMidLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30).m_171480_()
                    .m_171488_(-1.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f)).m_171555_(false)
                        , PartPose.m_171419_(-4.0F, 12.5F, -0.5F));

        // The back pair sits at x ±3 rather than ±4, one unit closer to the centre.
        partdefinition.m_171599_("leftBackLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30)
                    .m_171488_(-2.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f))
                        , PartPose.m_171419_(3.0F, 12.5F, 5.5F));

        partdefinition.m_171599_("rightBackLeg", CubeListBuilder.m_171558_()
                .m_171514_(22, 30).m_171480_()
                    .m_171488_(-1.0F, -1.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0f)).m_171555_(false)
                        , PartPose.m_171419_(-3.0F, 12.5F, 5.5F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degree-to-radian factor; for example 20f * rad is about 0.349 and 65f * rad about 1.134.
        float rad = ((float)Math.PI / 180.0f);
        // Must come before every += below, since those offsets add to whatever m_233569_ leaves in
        // each part.
        root.m_171331_().forEach(ModelPart::m_233569_);

        // Look at
        head.f_104203_ += headPitch * rad;
        // headPitch and netHeadYaw arrive in degrees and are converted here.
        head.f_104204_ += netHeadYaw * rad;

        // In this state the antennae are swept back with mirrored y and z signs, and the idle
        // antenna twitch is skipped. The tail yaw swing uses 1.4 instead of 0.8, and a standing
        // mob's tail pitch is the entity's aggressive tail angle.
        if(entity.m_21660_()) {
            // Antennae: pulled back
            leftAntenna.f_104203_ -= 20.0f * rad;
            leftAntenna.f_104204_ -= 10.0f * rad;
            leftAntenna.f_104205_ -= 20.0f * rad;

            rightAntenna.f_104203_ -= 20.0f * rad;
            // The right antenna flips the sign on f_104204_ and f_104205_ but keeps it on
            // f_104203_, so the two mirror each other side to side while both tilt back together.
            rightAntenna.f_104204_ += 10.0f * rad;
            rightAntenna.f_104205_ += 20.0f * rad;

            // Tail: Wag faster
            this.tail.f_104204_ += Mth.m_14089_(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        } else {
            // Antennae
            animateAntennae(rightAntenna, leftAntenna, ageInTicks);
        }

        // Sitting replaces the walk cycle, so legs get only fixed offsets and the tail keeps
        // whatever yaw the branch above gave it: the 1.4 wag when m_21660_ is true, nothing added
        // otherwise.
        if(entity.m_21825_()) {
            // Sitting: lower head
            if(entity.m_6162_()) {
                // The m_6162_ case moves the head less, 4 and 4 instead of 5.5 and 8.
                head.f_104201_ -= 4;
                head.f_104202_ += 4;
            } else {
                head.f_104201_ -= 5.5f;
                head.f_104202_ += 8f;
            }

            // Shift down and rotate forward
            body.f_104201_ -= 6f;
            body.f_104202_ += 11f;
            body.f_104203_ -= 65f * rad;

            // Tail grounded and extended horizontally
            tail.f_104201_ += 12f;
            tail.f_104202_ -= 4f;

            //  Hind Legs together
            leftBackLeg.f_104201_ += 10f;
            leftBackLeg.f_104202_ -= 3f;
            // Both hind legs turn a full 90° on f_104203_ with mirrored 15° yaws.
            leftBackLeg.f_104203_ -= 90f * rad;
            leftBackLeg.f_104204_ -= 15f * rad;

            rightBackLeg.f_104201_ += 10f;
            rightBackLeg.f_104202_ -= 3f;
            rightBackLeg.f_104203_ -= 90f * rad;
            rightBackLeg.f_104204_ += 15f * rad;

            // Mid Legs splayed
            leftMidLeg.f_104201_ += 2f;
            leftMidLeg.f_104202_ += 1f;
            leftMidLeg.f_104203_ -= 45f * rad;
            leftMidLeg.f_104204_ += 7f * rad;
            leftMidLeg.f_104205_ += 7f * rad;

            rightMidLeg.f_104201_ += 2f;
            rightMidLeg.f_104202_ += 1f;
            // Mirror of leftMidLeg: same offsets and f_104203_, opposite 7° signs on the other two
            // axes.
            rightMidLeg.f_104203_ -= 45f * rad;
            rightMidLeg.f_104204_ -= 7f * rad;
            rightMidLeg.f_104205_ -= 7f * rad;

            // Front Legs up a bit
            leftFrontLeg.f_104201_ -= 2f;
            leftFrontLeg.f_104202_ += 3f;
            leftFrontLeg.f_104203_ -= 30f * rad;

            rightFrontLeg.f_104201_ -= 2f;
            rightFrontLeg.f_104202_ += 3f;
            rightFrontLeg.f_104203_ -= 30f * rad;
        } else {
            // Legs walk
            walkLeg(this.rightFrontLeg, limbSwing, limbSwingAmount, 0f);
            // Offsets are multiples of π/3 and each leg is exactly π from its partner on the other
            // side (right front 0 vs left front 3π/3, right mid 5π/3 vs left mid 2π/3, right back
            // 4π/3 vs left back π/3), so paired legs swing opposite ways.
            walkLeg(this.rightMidLeg, limbSwing, limbSwingAmount, 5f * ((float)Math.PI / 3f));
            walkLeg(this.rightBackLeg, limbSwing, limbSwingAmount, 4f * ((float)Math.PI / 3f));
            walkLeg(this.leftFrontLeg, limbSwing, limbSwingAmount, 3f * ((float)Math.PI / 3f));
            walkLeg(this.leftMidLeg, limbSwing, limbSwingAmount, 2f * ((float)Math.PI / 3f));
            walkLeg(this.leftBackLeg, limbSwing, limbSwingAmount, 1f * ((float)Math.PI / 3f));

            // Tail: angle from entity
            this.tail.f_104203_ = entity.getTailAngle();
            // Both tail lines here assign rather than add, discarding earlier values; the guard
            // skips the yaw when m_21660_ is true so the 1.4 wag added above survives.
            if(!entity.m_21660_()) {
                this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.8f * limbSwingAmount;
            }
        }
    }

    /**
     * Both antennae get one shared offset on f_104203_: a slow term from ageInTicks * 0.1 scaled
     * by 0.1, plus a flick during the first 20 ticks of each 120-tick cycle.
     */
    private void animateAntennae(ModelPart rightAntenna, ModelPart leftAntenna, float ageInTicks) {
        float fAnimLength = 120f; // 6s
        float fFlickerLength = 20f; // 1s

        float nIsAntennaeFlicking = ageInTicks % fAnimLength;
        // The flick is scaled by max(0, 20 - t) / 20 * 0.5, fading linearly: at ageInTicks 125, t
        // is 5 and the factor is 15/20 * 0.5 = 0.375; for t from 20 up to 120 it is 0, leaving
        // only the slow term.
        float fAnt = Mth.m_14031_(nIsAntennaeFlicking * 2f) * Math.max(0.0f, fFlickerLength - nIsAntennaeFlicking) / fFlickerLength * 0.5f;
        fAnt += Mth.m_14089_(ageInTicks * 0.1f) * 0.1f;

        leftAntenna.f_104203_ += fAnt;
        rightAntenna.f_104203_ += fAnt;
    }

    private void walkLeg(ModelPart leg, float limbSwing, float limbSwingAmount, float thetaOffset) {
        float fWalkSpeed = 0.9f;
        // Amplitude is 0.7 * 0.5 = 0.35 times limbSwingAmount, so a leg adds nothing when
        // limbSwingAmount is 0 whatever limbSwing is; fWalkSpeed sets how fast limbSwing advances
        // the phase.
        leg.f_104203_ += Mth.m_14089_(limbSwing * fWalkSpeed + thetaOffset) * 0.7f * limbSwingAmount * 0.5f;
    }

    @Override
    protected @NotNull Iterable<ModelPart> m_5607_() {
        // The antennae are children of head, so they come along with it here.
        return ImmutableList.of(head);
    }

    @Override
    protected @NotNull Iterable<ModelPart> m_5608_() {
        // Every root-level part except head; a part left out of both lists would not be drawn by
        // AgeableListModel.
        return ImmutableList.of(body, tail, leftFrontLeg, leftMidLeg, leftBackLeg, rightFrontLeg, rightMidLeg, rightBackLeg);
    }
}
