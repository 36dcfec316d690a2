/*
 * Builds a bulkier player-like model for the peakspren. It starts from the parent mesh and
 * replaces the body, head, arms and legs with larger cubes. Each body part gets a matching outer
 * cube inflated by 0.25, and the head gains a nose. During animation the arms are moved one unit
 * further apart, and their poses are copied to the sleeves so the outer layer follows.
 */
package us.garlevia.stormward.entity.client.model;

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

import us.garlevia.stormward.entity.spren.shadesmar.PeaksprenShadesmar;

public class PeaksprenShadesmarModel<T extends PeaksprenShadesmar> extends PlayerLikeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "peakspren_shadesmar"), "main");

    public PeaksprenShadesmarModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = createMesh(CubeDeformation.f_171458_);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation) {
        // Every part added below replaces the parent's part of the same name, so only this file's
        // cubes define those parts.
        MeshDefinition meshdefinition = PlayerLikeModel.createMesh(pCubeDeformation,false);
        PartDefinition root = meshdefinition.m_171576_();
        // The body is 10 wide (x -5..5) and 6 deep, starting at the root origin and extending 12
        // units down.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, pCubeDeformation), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The jacket repeats the body cube with the deformation grown by 0.25. It is cut from
        // texture offset (32, 0) and needs 2*(6+10)=32 by 6+12=18, reaching exactly x 64.
        root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, pCubeDeformation.m_171469_(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The 2x4x2 nose spans z -6..-4, just in front of the head's front face at z -4. It runs
        // from y -3 to 1, so it reaches one unit below the head's bottom at y 0.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, pCubeDeformation) // Head
                .m_171514_(24, 0).m_171488_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, pCubeDeformation) // Nose
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The hat is left without cubes, so it draws nothing but can still be found by name.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(32, 18)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, pCubeDeformation),
                PartPose.m_171419_(-6.0F, 2.0F, 0.0F));
        root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(48, 18)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, pCubeDeformation.m_171469_(0.25F)),
                PartPose.m_171419_(-6.0F, 2.0F, 0.0F));

        // The left arm mirrors the right one. Its cube spans -1..3 around the pivot at x 6, giving
        // x 5..9.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171480_().m_171514_(32, 18)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, pCubeDeformation).m_171555_(false),
                PartPose.m_171419_(6.0F, 2.0F, 0.0F));
        root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(32, 34)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, pCubeDeformation.m_171469_(0.25F)),
                PartPose.m_171419_(6.0F, 2.0F, 0.0F));

        // The legs are 5 wide and 5 deep and hang 12 units below pivots at x ±1.9, y 12. The right
        // leg covers x -4.9..0.1.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 34)
                .m_171488_(-3.0F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, pCubeDeformation),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        // The pants cubes match the leg cubes inflated by 0.25, at texture offsets (15, 47) for
        // the right and (44, 47) for the left.
        root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(15, 47)
                .m_171488_(-3.0F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, pCubeDeformation.m_171469_(0.25F)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171480_().m_171514_(0, 34)
                .m_171488_(-2.0F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, pCubeDeformation).m_171555_(false),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(44, 47)
                .m_171488_(-2.0F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, pCubeDeformation.m_171469_(0.25F)),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        return meshdefinition;
    }

    @Override
    public void m_6973_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        super.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);

        // The one-unit shift is applied to whatever x value the parent call left. It therefore
        // relies on that call setting both arm x positions every frame, or the shift would keep
        // adding up.
        this.f_102811_.f_104200_ -= 1f;
        this.f_102812_.f_104200_ += 1f;
        // The sleeves copy the arms only after the shift. Copying first would leave them at the
        // old pivots, one unit off their arms.
        this.rightSleeve.m_104315_(this.f_102811_);
        this.leftSleeve.m_104315_(this.f_102812_);
    }
}
