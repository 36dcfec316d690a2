/*
 * Builds and poses the client-side mesh for the Chull: a two-box shell body carrying a head with
 * eyes and antennae, six two-segment legs, two two-segment arms and two side chests.
 * createBodyLayer declares the part tree once. The constructor then takes each named part back out
 * of the baked tree, so the name strings in both places must match. Each frame, m_6973_ resets the
 * parts and shows or hides the chests from the entity's chest flag. It then runs the antenna and
 * arm animation states, applies one body pose chosen by the entity's state, and last adds head
 * look rotation unless the entity is hiding.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.AgeableHierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.entity.client.animation.ChullAnimations;

public class ChullModel<T extends Chull> extends AgeableHierarchicalModel<T> {
    /**
     * Both layer locations share the stormward:chull resource and differ only in layer name, main
     * versus saddle.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "chull"), "main");
    public static final ModelLayerLocation SADDLE_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "chull"), "saddle");
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftEye;
    private final ModelPart rightEye;
    private final ModelPart rightAntenna;
    private final ModelPart leftAntenna;
    private final ModelPart leftFrontLeg;
    private final ModelPart leftFrontFoot;
    private final ModelPart leftMidLeg;
    private final ModelPart leftMidFoot;
    private final ModelPart leftBackLeg;
    private final ModelPart leftBackFoot;
    private final ModelPart rightFrontLeg;
    private final ModelPart rightFrontFoot;
    private final ModelPart rightMidLeg;
    private final ModelPart rightMidFoot;
    private final ModelPart rightBackLeg;
    private final ModelPart rightBackFoot;
    private final ModelPart leftArm;
    private final ModelPart leftHand;
    private final ModelPart rightArm;
    private final ModelPart rightHand;
    private final ModelPart leftChest;
    private final ModelPart rightChest;
    /**
     * Expects the tree built from createBodyLayer. Every lookup follows the same parent chain
     * declared there: for example, leftFrontFoot is taken from leftFrontLeg, not from body, and
     * the eyes and antennae come from head.
     */
    public ChullModel(ModelPart root) {
        super(0.5f, 24f);
        this.root = root;
        this.body = this.root.m_171324_("body");
        this.head = this.body.m_171324_("head");
        this.leftEye = this.head.m_171324_("leftEye");
        this.rightEye = this.head.m_171324_("rightEye");
        this.rightAntenna = this.head.m_171324_("rightAntenna");
        this.leftAntenna = this.head.m_171324_("leftAntenna");
        this.leftFrontLeg = this.body.m_171324_("leftFrontLeg");
        this.leftFrontFoot = this.leftFrontLeg.m_171324_("leftFrontFoot");
        this.leftMidLeg = this.body.m_171324_("leftMidLeg");
        this.leftMidFoot = this.leftMidLeg.m_171324_("leftMidFoot");
        this.leftBackLeg = this.body.m_171324_("leftBackLeg");
        this.leftBackFoot = this.leftBackLeg.m_171324_("leftBackFoot");
        this.rightFrontLeg = this.body.m_171324_("rightFrontLeg");
        this.rightFrontFoot = this.rightFrontLeg.m_171324_("rightFrontFoot");
        this.rightMidLeg = this.body.m_171324_("rightMidLeg");
        this.rightMidFoot = this.rightMidLeg.m_171324_("rightMidFoot");
        this.rightBackLeg = this.body.m_171324_("rightBackLeg");
        this.rightBackFoot = this.rightBackLeg.m_171324_("rightBackFoot");
        this.leftArm = this.body.m_171324_("leftArm");
        this.leftHand = this.leftArm.m_171324_("leftHand");
        this.rightArm = this.body.m_171324_("rightArm");
        this.rightHand = this.rightArm.m_171324_("rightHand");
        this.leftChest = this.body.m_171324_("leftChest");
        this.rightChest = this.body.m_171324_("rightChest");
    }



    /**
     * Declares the whole mesh against a 128 by 64 texture. Each right-side part reuses its left
     * twin's texture offset and box size, but its box sits on the other side of the pivot and the
     * pivot's x and its second and third angles are negated. For example, leftFrontLeg at (9, -1,
     * -6) with angles (0.3876, 0.3614, 0.8571) pairs with rightFrontLeg at (-9, -1, -6) with
     * (0.3876, -0.3614, -0.8571).
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The body pivot sits at y 22.75. The 18x16x20 lower box spans y -16 to 0 above that
        // pivot, and the 14x10x16 upper box stacks on it from y -26 to -16. Every other part hangs
        // off body, so moving body carries the whole creature.
        PartDefinition body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 26)
                .m_171488_(-9.0F, -16.0F, -10.0F, 18.0F, 16.0F, 20.0F,
                        new CubeDeformation(0.0f))
                .m_171514_(0, 0)
                .m_171488_(-7.0F, -26.0F, -8.0F, 14.0F, 10.0F, 16.0F,
                        new CubeDeformation(0.0f))
                , PartPose.m_171419_(0.0F, 22.75F, 0.0F));

        // The head pivot at z -10 lies on the lower box's front face, whose z range is -10 to 10,
        // four units above the body pivot and tilted 0.2618 about the first axis.
        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(44, 7)
                .m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(0.0F, -4.0F, -10.0F, 0.2618F, 0.0F, 0.0F));

        head.m_171599_("leftEye", CubeListBuilder.m_171558_()
                .m_171514_(44, 0)
                .m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(1.0F, -3.0F, -1.0F, -0.2608F, 0.0226F, 0.0843F));

        head.m_171599_("rightEye", CubeListBuilder.m_171558_()
                .m_171514_(44, 0)
                .m_171488_(-1.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(-1.0F, -3.0F, -1.0F, -0.2608F, -0.0226F, -0.0843F));

        // Antenna boxes have zero size on x, so each is a flat 3 by 16 sheet running 16 units
        // toward negative z from its pivot.
        head.m_171599_("rightAntenna", CubeListBuilder.m_171558_()
                .m_171514_(48, -16)
                .m_171488_(0.0F, -1.0F, -16.0F, 0.0F, 3.0F, 16.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(-1.0F, -2.0F, -3.0F, -0.2628F, 0.0843F, -0.0226F));

        head.m_171599_("leftAntenna", CubeListBuilder.m_171558_()
                .m_171514_(48, -16)
                .m_171488_(0.0F, -1.0F, -16.0F, 0.0F, 3.0F, 16.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(1.0F, -2.0F, -3.0F, -0.2628F, -0.0843F, 0.0226F));

        // Legs pivot along the lower box's sides near its bottom. Front and back legs sit at z -6
        // and 6 and differ only in the sign of their first two angles. The middle leg sits one
        // unit further out at x 10 and tilts only about the third axis.
        PartDefinition leftFrontLeg = body.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171488_(-3.0F, -9.0F, -1.5F, 3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171423_(9.0F, -1.0F, -6.0F, 0.3876F, 0.3614F, 0.8571F));

        // Each foot pivots at y -9, the top of its leg's 9-tall box, and is turned back 0.7854
        // about the third axis. On the middle legs this cancels the leg's own 0.7854 (0.7854 -
        // 0.7854 = 0), so the middle feet end up square to the body.
        leftFrontLeg.m_171599_("leftFrontFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171488_(0.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(-2.0F, -9.0F, -1.5F, 0.0F, 0.0F, -0.7854F));

        PartDefinition leftMidLeg = body.m_171599_("leftMidLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171488_(-3.0F, -9.0F, -1.5F, 3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171423_(10.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        leftMidLeg.m_171599_("leftMidFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171488_(0.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F,
                        new CubeDeformation(0.0F)), PartPose
                .m_171423_(-2.0F, -9.0F, -1.5F, 0.0F, 0.0F, -0.7854F));


        PartDefinition leftBackLeg = body.m_171599_("leftBackLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171488_(-3.0F, -9.0F, -1.5F, 3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171423_(9.0F, -1.0F, 6.0F, -0.3876F, -0.3614F, 0.8571F));

        leftBackLeg.m_171599_("leftBackFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171488_(0.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(-2.0F, -9.0F, -1.5F, 0.0F, 0.0F, -0.7854F));


        PartDefinition rightFrontLeg = body.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171480_()
                .m_171488_(0.0F, -9.0F, -1.5F, 3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(-9.0F, -1.0F, -6.0F, 0.3876F, -0.3614F, -0.8571F));

        rightFrontLeg.m_171599_("rightFrontFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171480_()
                .m_171488_(-4.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(2.0F, -9.0F, -1.5F, 0.0F, 0.0F, 0.7854F));


        PartDefinition rightMidLeg = body.m_171599_("rightMidLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171480_()
                .m_171488_(0.0F, -9.0F, -1.5F, 3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(-10.0F, -1.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        rightMidLeg.m_171599_("rightMidFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171480_()
                .m_171488_(-4.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(2.0F, -9.0F, -1.5F, 0.0F, 0.0F, 0.7854F));


        PartDefinition rightBackLeg = body.m_171599_("rightBackLeg", CubeListBuilder.m_171558_()
                .m_171514_(76, 50)
                .m_171480_()
                .m_171488_(0.0F, -9.0F, -1.5F,
                        3.0F, 9.0F, 3.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(-9.0F, -1.0F, 6.0F, -0.3876F, 0.3614F, -0.8571F));

        rightBackLeg.m_171599_("rightBackFoot", CubeListBuilder.m_171558_()
                .m_171514_(88, 44)
                .m_171480_()
                .m_171488_(-4.0F, -2.0F, -1.5F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(2.0F, -9.0F, -1.5F, 0.0F, 0.0F, 0.7854F));


        // Arms pivot on the front face at z -10, four units either side of centre. Each hand
        // pivots at its arm's 7-unit tip and is swung 1.0472 about the second axis.
        PartDefinition leftArm = body.m_171599_("leftArm", CubeListBuilder.m_171558_()
                .m_171514_(56, 35)
                .m_171488_(0.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(4.0F, -2.0F, -10.0F, 0.0F, 0.5236F, -0.5236F));

        leftArm.m_171599_("leftHand", CubeListBuilder.m_171558_()
                .m_171514_(56, 39)
                .m_171488_(-8.0F, -2.0F, -3.0F, 10.0F, 4.0F, 3.0F, new CubeDeformation(0.0f)), PartPose
                .m_171423_(7.0F, 0.0F, 0.0F, 0.0F, -1.0472F, 0.0F));


        PartDefinition rightArm = body.m_171599_("rightArm", CubeListBuilder.m_171558_()
                .m_171514_(56, 35)
                .m_171480_()
                .m_171488_(-7.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(-4.0F, -2.0F, -10.0F, 0.0F, -0.5236F, 0.5236F));

        rightArm.m_171599_("rightHand", CubeListBuilder.m_171558_()
                .m_171514_(56, 39)
                .m_171480_()
                .m_171488_(-2.0F, -2.0F, -3.0F, 10.0F, 4.0F, 3.0F, new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171423_(-7.0F, 0.0F, 0.0F, 0.0F, 1.0472F, 0.0F));

        // Chests pivot at y -26, the top of the upper box, and at x 7, its side face. The 3-wide
        // box starting at the pivot puts the left chest at x 7 to 10, wholly outside the upper
        // box, and the mirrored right chest at x -10 to -7.
        body.m_171599_("leftChest", CubeListBuilder.m_171558_()
                .m_171514_(60, 8)
                .m_171488_(0.0F, 0.0F, -1.0F, 3.0F, 8.0F, 8.0F, new CubeDeformation(0.0f)), PartPose
                .m_171419_(7.0F, -26.0F, 0.0F));

        body.m_171599_("rightChest", CubeListBuilder.m_171558_()
                .m_171514_(60, 8)
                .m_171480_()
                .m_171488_(-3.0F, 0.0F, -1.0F, 3.0F, 8.0F, 8.0F,
                        new CubeDeformation(0.0f))
                .m_171555_(false), PartPose
                .m_171419_(-7.0F, -26.0F, 0.0F));

        return LayerDefinition.m_171565_(meshDefinition, 128, 64);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        return root;
    }

    /**
     * Order matters here: the reset must run first because the later steps, including the head
     * lines that use +=, add onto the parts' current values instead of setting them.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        //start fresh
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Both branches assign the chest flags on every frame, so the chests always match the
        // current hasChest result and no stale value survives from an earlier frame.
        if (entity.hasChest()) {
            this.leftChest.f_104207_ = true;
            this.rightChest.f_104207_ = true;
        } else {
            this.leftChest.f_104207_ = false;
            this.rightChest.f_104207_ = false;
        }

        //animate
        this.m_233381_(entity.antennaeAnimationState, ChullAnimations.ANTENNAE, ageInTicks);
        // Antennae and arms are driven from their own animation states on every frame, regardless
        // of which branch the state switch below takes.
        this.m_233381_(entity.armsAnimationState, ChullAnimations.ARMS, ageInTicks);

        //helpful variable for hiding/revealing transition
        float hideProgress = Math.min((ageInTicks-entity.animStartTick)/8f, 1);

        // hideProgress counts ticks since animStartTick over an 8-tick window and is capped at 1.
        // At 4 ticks in it is 0.5, and from 8 ticks on it stays at 1. A state not listed in the
        // switch gets no body pose from it.
        switch (entity.getState()) {
            case IDLING:
                this.m_267799_(ChullAnimations.WALK, limbSwing, limbSwingAmount, 10, 5);
                break;
            case HIDING:
                // HIDING and REVEALING use the same HIDE clip with time fixed at 0. The slot that
                // IDLING fills with limbSwingAmount gets hideProgress here and 1 - hideProgress
                // when revealing, so revealing runs the same values in reverse: 2 ticks in gives
                // 0.25 while hiding and 0.75 while revealing.
                this.m_267799_(ChullAnimations.HIDE, 0, hideProgress, 1.0F, 1.0F);
                break;
            case HIDDEN:
                // HIDDEN applies HIDE through a call that takes no progress value, so the pose
                // does not depend on animStartTick.
                this.m_288214_(ChullAnimations.HIDE);
                break;
            case REVEALING:
                this.m_267799_(ChullAnimations.HIDE, 0, 1-hideProgress, 1.0F, 1.0F);
                break;
        }

        //don't look at player if it's trying to hide
        if (!entity.isHiding()) {
            // Look angles arrive in degrees and are multiplied by pi/180 to turn them into
            // radians. They are added after the state pose, so head tracking stacks on top of that
            // pose instead of replacing it.
            this.head.f_104203_ += headPitch * 0.017453292F;
            this.head.f_104204_ += netHeadYaw * 0.017453292F;
        }
    }
}
