/*
 * Draws a dye-tinted collar texture over an Axehound's parent model. When the entity passes both
 * checks, its collar colour's float components become the tint given to the inherited m_117376_
 * helper along with the collar texture.
 */
package us.garlevia.stormward.entity.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Axehound;
import us.garlevia.stormward.entity.client.model.AxehoundModel;

public class AxehoundCollarLayer extends RenderLayer<Axehound, AxehoundModel<Axehound>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/axehound/axehound_collar.png");

	public AxehoundCollarLayer(RenderLayerParent<Axehound, AxehoundModel<Axehound>> rendererIn) {
		super(rendererIn);
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, Axehound livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both conditions must hold: m_21824_ true and m_20145_ false; otherwise the collar is
		// skipped for this frame.
		if (livingEntity.m_21824_() && !livingEntity.m_20145_()) {
			// Only the first three entries of the returned array are read, and they are passed in
			// order as the three colour arguments below.
			float[] afloat = livingEntity.getCollarColor().m_41068_();
			m_117376_(m_117386_(), TEXTURE, poseStack, bufferSource, packedLight, livingEntity, afloat[0], afloat[1], afloat[2]);
		}

	}
}
