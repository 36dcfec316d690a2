/*
 * Builds the six-legged Shadesmar angerspren mesh and poses it on each frame. createBodyLayer
 * creates one root child, "body", and hangs the head and six legs under it. The constructor looks
 * up those same names, so a rename must change both places. m_6973_ first runs m_233569_ over
 * every part of the body. It then adds a phase-shifted swing to each leg and the look angles to
 * the head. m_7695_ draws only the body, which carries its children with it.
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

import us.garlevia.stormward.entity.spren.shadesmar.AngersprenShadesmar;

public class AngersprenShadesmarModel <T extends AngersprenShadesmar> extends EntityModel<T> {

    /**
     * The layer key pairs the "stormward:angerspren_shadesmar" location with the layer name
     * "main"; the code that supplies createBodyLayer and the code that builds this model must use
     * the same key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "angerspren_shadesmar"), "main");
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightMidLeg;
    private final ModelPart leftMidLeg;
    private final ModelPart rightBackLeg;
    private final ModelPart leftBackLeg;

    public AngersprenShadesmarModel(ModelPart root) {
        this.body = root.m_171324_("body");
        // The head and legs are fetched from body, not root, because createBodyLayer added them as
        // body's children.
        this.head = this.body.m_171324_("head");
        this.rightFrontLeg = this.body.m_171324_("rightFrontLeg");
        this.leftFrontLeg = this.body.m_171324_("leftFrontLeg");
        this.rightMidLeg = this.body.m_171324_("rightMidLeg");
        this.leftMidLeg = this.body.m_171324_("leftMidLeg");
        this.rightBackLeg = this.body.m_171324_("rightBackLeg");
        this.leftBackLeg = this.body.m_171324_("leftBackLeg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The body's boxes are a 10×14×14 torso spanning z -1 to 13 and an 8×9×12 rear block from
        // z 13 to 25, plus two zero-width upright panels at x 0, one above each block.
        PartDefinition body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 24)
                        .m_171488_(-5.0F, -14.0F, -1.0F, 10.0F, 14.0F, 14.0F,
                                new CubeDeformation(0.0F)).m_171514_(0, 4)
                        .m_171488_(0.0F, -20.0F, -1.0F, 0.0F, 6.0F, 14.0F,
                                new CubeDeformation(0.0F)).m_171514_(48, 6)
                        .m_171488_(0.0F, -16.0F, 13.0F, 0.0F, 6.0F, 12.0F,
                                new CubeDeformation(0.0F)).m_171514_(48, 24)
                        .m_171488_(-4.0F, -10.0F, 13.0F, 8.0F, 9.0F, 12.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 8.0F, -11.0F));

        // The head pivots at (0, -6, -1) inside the body and starts tilted 0.1745 rad, about 10°,
        // on x; its second box is another flat panel reaching forward to z -22.
        body.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-3.0F, -5.0F, -10.0F, 6.0F, 8.0F, 10.0F,
                                new CubeDeformation(0.0F)).m_171514_(32, -12)
                        .m_171488_(0.0F, -7.0F, -22.0F, 0.0F, 8.0F, 22.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0f, -6.0f, -1.0f, 0.1745f, 0.0f, 0.0f));

        body.m_171599_("rightFrontLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(88, 32)
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0F, 16.0f, 4.0f,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, 0.0F, 1.0F));

        // The left legs reuse their right partners' box and texture offset; they differ only by a
        // positive x pivot and the m_171480_ … m_171555_(false) pair around the box.
        body.m_171599_("leftFrontLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(88, 32).m_171480_()
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0F, 16.0f, 4.0f,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(3.0F, 0.0F, 1.0F));

        body.m_171599_("rightMidLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(88, 32)
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0F, 16.0f, 4.0f,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, 0.0F, 11.0F));

        body.m_171599_("leftMidLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(88, 32).m_171480_()
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0F, 16.0f, 4.0f,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(3.0F, 0.0F, 11.0F));

        // The back legs are 23 long but pivot at y -5 with the box starting 2 above the pivot, so
        // their feet end at -5 + 21 = 16, level with the 16-long front and mid legs.
        body.m_171599_("rightBackLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(104, 25)
                        .m_171488_(-2.0f, -2.0f, -2.0f, 4.0F, 23.0f, 4.0f,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.0F, -5.0F, 21.0F));

        body.m_171599_("leftBackLeg",
                CubeListBuilder.m_171558_()
                        .m_171514_(104, 25).m_171480_()
                        .m_171488_(-2.0f, -2.0f, -2.0f, 4.0F, 23.0f, 4.0f,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(4.0F, -5.0F, 21.0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }


    @Override
    public void m_6973_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // This must stay first, because the lines after it add to the parts' current rotations
        // instead of setting them.
        this.body.m_171331_().forEach(ModelPart::m_233569_);
        this.walkLeg(rightFrontLeg, pLimbSwing, pLimbSwingAmount, 0f);
        this.walkLeg(rightMidLeg, pLimbSwing, pLimbSwingAmount, 5.2359877f);
        this.walkLeg(rightBackLeg, pLimbSwing, pLimbSwingAmount, 4.1887903f);
        this.walkLeg(leftFrontLeg, pLimbSwing, pLimbSwingAmount, (float) Math.PI);
        this.walkLeg(leftMidLeg, pLimbSwing, pLimbSwingAmount, 2.0943952f);
        this.walkLeg(leftBackLeg, pLimbSwing, pLimbSwingAmount, 1.0471976f);
        // The look angles arrive in degrees and are scaled by π/180; for example, a 30° pitch adds
        // about 0.5236 rad.
        this.head.f_104203_ += pHeadPitch * ((float) Math.PI / 180f);
        this.head.f_104204_ += pNetHeadYaw * ((float) Math.PI / 180f);
    }

    private void walkLeg(ModelPart pLeg, float pLimbSwing, float pLimbSwingAmount, float pTheta) {
        // The swing is Mth.m_14089_ of (limbSwing × 0.9 + phase) scaled by 0.45 (0.9 × 0.5) times
        // pLimbSwingAmount, so an amount of 0 leaves the leg where it was.
        pLeg.f_104203_ += Mth.m_14089_(pLimbSwing * 0.9f + pTheta) * 0.9f * pLimbSwingAmount * 0.5f;
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
