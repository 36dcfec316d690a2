// Stand-in for the host class net.minecraft.client.model.HorseModel.
package net.minecraft.client.model;

import com.google.common.collect.ImmutableList;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

public class HorseModel<T extends AbstractHorse> extends AgeableListModel<T> {
    protected final ModelPart f_102751_;
    protected final ModelPart f_102752_;
    private final ModelPart rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg;
    private final ModelPart rightHindBabyLeg, leftHindBabyLeg, rightFrontBabyLeg, leftFrontBabyLeg;
    private final ModelPart tail;

    public HorseModel(ModelPart root) {
        super(true, 16.2F, 1.36F, 2.7272F, 2.0F, 20.0F);
        this.f_102751_ = root.m_171324_("body");
        this.f_102752_ = root.m_171324_("head_parts");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightHindBabyLeg = root.m_171324_("right_hind_baby_leg");
        this.leftHindBabyLeg = root.m_171324_("left_hind_baby_leg");
        this.rightFrontBabyLeg = root.m_171324_("right_front_baby_leg");
        this.leftFrontBabyLeg = root.m_171324_("left_front_baby_leg");
        this.tail = f_102751_.m_171324_("tail");
    }

    /**
     * The mesh built here has no saddle, bridle, reins or ears; the game's horse model adds those
     * parts alongside the body, legs and tail.
     */
    public static MeshDefinition m_170669_(CubeDeformation def) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(0.0F, 11.0F, 5.0F));
        PartDefinition headParts = root.m_171599_("head_parts", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-2.05F, -6.0F, -2.0F, 4.0F, 12.0F, 7.0F, CubeDeformation.f_171458_), PartPose.m_171423_(0.0F, 4.0F, -12.0F, 0.5235988F, 0.0F, 0.0F));
        headParts.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-3.0F, -11.0F, -2.0F, 6.0F, 5.0F, 7.0F, def), PartPose.f_171404_);
        headParts.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(56, 36).m_171488_(-1.0F, -11.0F, 5.01F, 2.0F, 16.0F, 2.0F, def), PartPose.f_171404_);
        headParts.m_171599_("upper_mouth", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-2.0F, -11.0F, -7.0F, 4.0F, 5.0F, 5.0F, def), PartPose.f_171404_);
        root.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171480_().m_171488_(-3.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, def), PartPose.m_171419_(4.0F, 14.0F, 7.0F));
        root.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-1.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, def), PartPose.m_171419_(-4.0F, 14.0F, 7.0F));
        root.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171480_().m_171488_(-3.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, def), PartPose.m_171419_(4.0F, 14.0F, -12.0F));
        root.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-1.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, def), PartPose.m_171419_(-4.0F, 14.0F, -12.0F));
        CubeDeformation baby = def.m_171471_(0.0F, 5.5F, 0.0F);
        root.m_171599_("left_hind_baby_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171480_().m_171488_(-3.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, baby), PartPose.m_171419_(4.0F, 14.0F, 7.0F));
        root.m_171599_("right_hind_baby_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-1.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, baby), PartPose.m_171419_(-4.0F, 14.0F, 7.0F));
        root.m_171599_("left_front_baby_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171480_().m_171488_(-3.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, baby), PartPose.m_171419_(4.0F, 14.0F, -12.0F));
        root.m_171599_("right_front_baby_leg", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-1.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, baby), PartPose.m_171419_(-4.0F, 14.0F, -12.0F));
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(42, 36).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 14.0F, 4.0F, def), PartPose.m_171423_(0.0F, -5.0F, 2.0F, 0.5235988F, 0.0F, 0.0F));
        return mesh;
    }

    @Override protected Iterable<ModelPart> m_5607_() { return ImmutableList.of(f_102752_); }
    @Override protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(f_102751_, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg, rightHindBabyLeg, leftHindBabyLeg, rightFrontBabyLeg, leftFrontBabyLeg);
    }

    /**
     * This stub sets only the leg swing, the baby-leg copies, leg visibility and body height. The
     * game's version also poses the head, neck and tail from eating, rearing and tail-swish state.
     */
    @Override
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        super.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        float swing = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 0.8F * limbSwingAmount;
        leftHindLeg.f_104203_ = swing;
        rightHindLeg.f_104203_ = -swing;
        leftFrontLeg.f_104203_ = -swing;
        rightFrontLeg.f_104203_ = swing;
        rightHindBabyLeg.m_104315_(rightHindLeg);
        leftHindBabyLeg.m_104315_(leftHindLeg);
        rightFrontBabyLeg.m_104315_(rightFrontLeg);
        leftFrontBabyLeg.m_104315_(leftFrontLeg);
        boolean young = f_102610_;
        rightHindLeg.f_104207_ = !young; leftHindLeg.f_104207_ = !young; rightFrontLeg.f_104207_ = !young; leftFrontLeg.f_104207_ = !young;
        rightHindBabyLeg.f_104207_ = young; leftHindBabyLeg.f_104207_ = young; rightFrontBabyLeg.f_104207_ = young; leftFrontBabyLeg.f_104207_ = young;
        f_102751_.f_104201_ = young ? 10.8F : 0.0F;
    }
}
