package us.garlevia.stormward.entity.client.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Armor model for shardplate: the humanoid parts plus a waist and two feet. ShardplateLayer copies
 * the body pose onto the waist and the leg poses onto the feet, so those three are built in body
 * and leg space.
 */
public class ShardplateModel<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "shardplate"), "main");
    public final ModelPart waist;
    public final ModelPart rightFoot;
    public final ModelPart leftFoot;

    public ShardplateModel(ModelPart pRoot) {
        super(pRoot);
        this.waist = pRoot.m_171324_("waist");
        this.rightFoot = pRoot.m_171324_("right_foot");
        this.leftFoot = pRoot.m_171324_("left_foot");
    }

    public static LayerDefinition createBodyLayer() {
        // The humanoid parts are inflated by 1, as the game's outer armor is, and use the top 64
        // by 32 of the sheet. The plate-only parts sit below that.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Covers the hips, the lower 5 of the body's 12 units.
        partdefinition.m_171599_("waist",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 32)
                        .m_171488_(-4.0F, 7.0F, -2.0F, 8.0F, 5.0F, 4.0F,
                                new CubeDeformation(1.1F)),
                PartPose.f_171404_);
        // The feet cover the lower 4 of the legs' 12 units, a little wider than the leg pieces.
        partdefinition.m_171599_("right_foot",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 48)
                        .m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F,
                                new CubeDeformation(1.2F)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_foot",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 48).m_171480_()
                        .m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F,
                                new CubeDeformation(1.2F)).m_171555_(false),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Without the three plate parts here they would never be drawn.
     */
    @Override
    protected @NotNull Iterable<ModelPart> m_5608_() {
        return Iterables.concat(super.m_5608_(), ImmutableList.of(this.waist, this.rightFoot, this.leftFoot));
    }

    /**
     * The plate parts follow the same flag, so ShardplateLayer's hide-all before each slot hides
     * them too.
     */
    @Override
    public void m_8009_(boolean pVisible) {
        super.m_8009_(pVisible);
        this.waist.f_104207_ = pVisible;
        this.rightFoot.f_104207_ = pVisible;
        this.leftFoot.f_104207_ = pVisible;
    }
}
