/*
 * Builds and animates a small segmented crawler. Its five segments (head, body, waist, tail and
 * fork) are all direct children of the root, laid end to end along z near y 24, and the head
 * carries two flat antennae. Because the segments are not chained, m_6973_ moves each one on its
 * own from a shared wave whose phase and strength come from the segment's index in bodyParts. It
 * then splays and bobs the antennae on top of that.
 */
package us.garlevia.stormward.entity.client.model;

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

import us.garlevia.stormward.entity.Cremling;

public class CremlingModel<T extends Cremling> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "cremling"), "main");
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart leftAntenna;
    private final ModelPart rightAntenna;
    private final ModelPart body;
    private final ModelPart waist;
    private final ModelPart tail;
    private final ModelPart fork;
    /**
     * The order sets each segment's wave phase and amplitude in m_6973_. Index 1 (body) is the
     * still centre, so reordering the array changes which segment stays put.
     */
    private final ModelPart[] bodyParts;


    public CremlingModel(ModelPart root) {
        this.root = root;
        this.body = this.root.m_171324_("body");
        this.head = this.root.m_171324_("head");
        this.leftAntenna = this.head.m_171324_("leftAntenna");
        this.rightAntenna = this.head.m_171324_("rightAntenna");
        this.waist = this.root.m_171324_("waist");
        this.tail = this.root.m_171324_("tail");
        this.fork = this.root.m_171324_("fork");
        this.bodyParts = new ModelPart[] {this.head, this.body, this.waist, this.tail, this.fork};
    }


    @Override
    public @NotNull ModelPart m_142109_() {
        return this.root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // Body and waist each carry a second box of zero width on x above the main box: a thin
        // upright fin, at y -6 to -4 on body and y -5 to -3 on waist.
        partDefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(5, 0)
                .m_171488_(-3.0F, -4.0F, 0.0F, 6.0F, 4.0F, 5.0F,
                        new CubeDeformation(0.0f))
                .m_171514_(22, 4)
                .m_171488_(0.0F, -6.0F, 0.0F, 0.0F, 2.0F, 5.0F,
                        new CubeDeformation(0.0f))
                , PartPose.m_171419_(0.0F, 24.0F, -2.5F));

        // The head shares the body's pivot at (0, 24, -2.5), but its box spans z -2 to 0 from
        // there, so it sits just in front of the body box.
        PartDefinition head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(0.0F, 24.0F, -2.5F));

        head.m_171599_("leftAntenna", CubeListBuilder.m_171558_()
                .m_171514_(14, 10)
                .m_171488_(0.0F, 0.0F, -6.0F, 1.0F, 0.0F, 6.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(0.5F, -1.0F, -2.0F));

        head.m_171599_("rightAntenna", CubeListBuilder.m_171558_()
                .m_171514_(14, 10)
                .m_171488_(-1.0F, 0.0F, -6.0F, 1.0F, 0.0F, 6.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(-0.5F, -1.0F, -2.0F));

        // Segment pivots abut end to end. Body spans z -2.5 to 2.5, waist 2.5 to 4.5 and tail 4.5
        // to 6.5, and the flat fork plate starts at 6.5, one unit higher at y 23.
        partDefinition.m_171599_("waist", CubeListBuilder.m_171558_()
                .m_171514_(0, 9)
                .m_171488_(-2.0F, -3.0F, 0.0F, 4.0F, 3.0F, 2.0F,
                        new CubeDeformation(0.0f))
                .m_171514_(22, 9)
                .m_171488_(0.0F, -5.0F, 0.0F, 0.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(0.0F, 24.0F, 2.5F));

        partDefinition.m_171599_("tail", CubeListBuilder.m_171558_()
                .m_171514_(12, 9)
                .m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(0.0F, 24.0F, 4.5F));

        partDefinition.m_171599_("fork", CubeListBuilder.m_171558_()
                .m_171514_(19, 13)
                .m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 3.0F,
                        new CubeDeformation(0.0f)), PartPose
                .m_171419_(0.0F, 23.0F, 6.5F));

        return LayerDefinition.m_171565_(meshDefinition, 32, 16);
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        //start fresh
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Phase advances 0.15π per index, so the wave runs from head to fork. Both amplitudes
        // scale with limbSwingAmount, so a motionless Cremling gets zero wobble. Example: body
        // (i=1) gets a first amplitude of 0.1π and a second of 0. Head and waist (|i-1| = 1) get
        // 0.2π and 0.4π, and fork (i=4) gets 0.4π and 1.2π.
        for (int i=0; i<this.bodyParts.length; i++) {
            //fancy wobble effect
            this.bodyParts[i].f_104204_ = Mth.m_14089_(ageInTicks*0.9F + i*0.15f*(float) Math.PI) * (float) Math.PI * 0.1f * (1+Math.abs(i-1)) * limbSwingAmount;
            this.bodyParts[i].f_104200_ = Mth.m_14031_(ageInTicks*0.9F + i*0.15f*(float) Math.PI) * (float) Math.PI * 0.4f * Math.abs(i-1) * limbSwingAmount;
        }

        // Fixed opposite offsets splay the antennae apart before the bob is added. Like
        // bobAntennae, these steps add to the current values, so they rely on the reset at the top
        // of this method.
        this.leftAntenna.f_104204_ -= 0.08726646F;
        this.rightAntenna.f_104204_ += 0.08726646F;
        // Time is doubled, and direction is -1 for left and +1 for right, so the two antennae move
        // as mirror images.
        bobAntennae(this.leftAntenna, ageInTicks*2, -1);
        bobAntennae(this.rightAntenna, ageInTicks*2, 1);
    }

    /**
     * Only adds to the part's values and never sets them. Both terms are multiplied by direction,
     * and the second term carries a constant 0.05 on top of its wave. With the doubled time passed
     * in from m_6973_, the effective rates are 0.134 and 0.18 per tick.
     */
    public static void bobAntennae(ModelPart antenna, float ageInTicks, float direction) {
        antenna.f_104203_ += direction * Mth.m_14031_(ageInTicks*0.067F) * 0.05f;
        antenna.f_104204_ += direction * (Mth.m_14089_(ageInTicks*0.09F) * 0.05F + 0.05F);
    }
}
