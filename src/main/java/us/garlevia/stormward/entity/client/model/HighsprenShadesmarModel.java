/*
 * Defines a humanoid model for the highspren that draws through StormwardRenderTypes.highspren()
 * whatever texture it is given, and that turns one part off after each prepare step.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.spren.shadesmar.HighsprenShadesmar;
import us.garlevia.stormward.shader.StormwardRenderTypes;

public class HighsprenShadesmarModel<T extends HighsprenShadesmar> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "highspren_shadesmar"), "main");

    public HighsprenShadesmarModel(ModelPart pRoot) {
        // The lambda ignores the texture location, so every part and every texture resolves to the
        // same render type.
        super(pRoot, location -> StormwardRenderTypes.highspren());
    }

    public static LayerDefinition createBodyLayer() {
        // This is the standard humanoid mesh with no deformation and a zero y offset, on a 64x64
        // texture.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6839_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick) {
        super.m_6839_(pEntity, pLimbSwing, pLimbSwingAmount, pPartialTick);

        // This is set after the parent call, so any value the parent assigns to this field in this
        // pass is overridden each frame.
        this.f_102809_.f_104207_ = false;
    }
}
