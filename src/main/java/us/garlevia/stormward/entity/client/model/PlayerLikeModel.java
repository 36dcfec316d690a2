/*
 * Defines a humanoid model that keeps five extra ModelPart fields (two sleeves, two pants and a
 * jacket) beside the parts HumanoidModel already holds, and adds static factories for its mesh and
 * layer definitions. The constructor reads each extra part out of root by name. The overrides of
 * m_5608_, m_6973_ and m_8009_ each run the HumanoidModel version first and then apply the same
 * step to the five extra parts. Because of this, the extra parts follow whatever the inherited
 * parts were given in the same call.
 */
package us.garlevia.stormward.entity.client.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.function.Function;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The five extra parts are public and final, so other code can read them but cannot replace them.
 */
public class PlayerLikeModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart leftSleeve;
    public final ModelPart rightSleeve;
    public final ModelPart leftPants;
    public final ModelPart rightPants;
    public final ModelPart jacket;

    public PlayerLikeModel(ModelPart root) {
        // The single-argument form passes RenderType::m_110458_ as the function that maps a
        // ResourceLocation to a RenderType.
        this(root, RenderType::m_110458_);
    }

    public PlayerLikeModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(root, renderType);
        // Each name string is passed to root.m_171324_, so root must hold parts under
        // "left_sleeve", "right_sleeve", "left_pants", "right_pants" and "jacket".
        this.leftSleeve = root.m_171324_("left_sleeve");
        this.rightSleeve = root.m_171324_("right_sleeve");
        this.leftPants = root.m_171324_("left_pants");
        this.rightPants = root.m_171324_("right_pants");
        this.jacket = root.m_171324_("jacket");
    }

    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
        // The mesh is built by PlayerModel.m_170825_ with the same deformation and slim flag. Two
        // more root parts, "ear" and "cloak", are then added with no cube calls chained on their
        // builders and the pose PartPose.f_171404_.
        MeshDefinition mesh = PlayerModel.m_170825_(cubeDeformation, slim);
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("ear", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("cloak", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return mesh;
    }

    public static LayerDefinition createBodyLayer(boolean slim) {
        // The body layer uses CubeDeformation.f_171458_ and a 64 by 64 texture.
        return LayerDefinition.m_171565_(createMesh(CubeDeformation.f_171458_, slim), 64, 64);
    }

    public static LayerDefinition createInnerArmorLayer() {
        // The inner and outer armor layers both use a 64 by 32 texture and a 0.0F argument. They
        // differ only in the LayerDefinitions constant passed in.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171107_, 0.0F), 64, 32);
    }

    public static LayerDefinition createOuterArmorLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171106_, 0.0F), 64, 32);
    }

    @Override
    protected @NotNull Iterable<ModelPart> m_5608_() {
        // Iterables.concat returns a view rather than a copy, so super.m_5608_() is iterated again
        // each time the result is walked. The extra parts come last, in the order pants, sleeves,
        // jacket.
        return Iterables.concat(
                super.m_5608_(),
                ImmutableList.of(
                        this.leftPants,
                        this.rightPants,
                        this.leftSleeve,
                        this.rightSleeve,
                        this.jacket
                )
        );
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Super runs first so the inherited parts already hold this call's values when each extra
        // part is given its partner through m_104315_. The pairs are leftPants with f_102814_,
        // rightPants with f_102813_, leftSleeve with f_102812_, rightSleeve with f_102811_, and
        // jacket with f_102810_.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.leftPants.m_104315_(this.f_102814_);
        this.rightPants.m_104315_(this.f_102813_);
        this.leftSleeve.m_104315_(this.f_102812_);
        this.rightSleeve.m_104315_(this.f_102811_);
        this.jacket.m_104315_(this.f_102810_);
    }

    @Override
    public void m_8009_(boolean visible) {
        super.m_8009_(visible);
        // Each of the five extra parts gets the same visible flag in f_104207_, after super has
        // set the inherited parts.
        this.leftSleeve.f_104207_ = visible;
        this.rightSleeve.f_104207_ = visible;
        this.leftPants.f_104207_ = visible;
        this.rightPants.f_104207_ = visible;
        this.jacket.f_104207_ = visible;
    }
}
