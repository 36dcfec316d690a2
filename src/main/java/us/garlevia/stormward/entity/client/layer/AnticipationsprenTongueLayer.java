/*
 * Draws an animated tongue over Anticipationspren Shadesmar entities while they are not idling.
 * Each frame the render call picks one of four tongue textures from the entity's f_19797_ counter,
 * opens a vertex consumer for it, and renders the parent model again with that texture at the
 * incoming light.
 */
package us.garlevia.stormward.entity.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.AnticipationsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

public class AnticipationsprenTongueLayer<T extends AnticipationsprenShadesmar, M extends AnticipationsprenShadesmarModel<T>> extends RenderLayer<T, M>
{
	/**
	 * Frames of the tongue animation in playback order; the index below wraps by this array's
	 * length, so adding or removing frames needs no other change.
	 */
	private static final RenderType[] RENDER_TYPES = {
		RenderType.m_110458_(new ResourceLocation("stormward", "textures/entity/spren/anticipationspren_shadesmar/tongue_0.png")),
		RenderType.m_110458_(new ResourceLocation("stormward", "textures/entity/spren/anticipationspren_shadesmar/tongue_1.png")),
		RenderType.m_110458_(new ResourceLocation("stormward", "textures/entity/spren/anticipationspren_shadesmar/tongue_2.png")),
		RenderType.m_110458_(new ResourceLocation("stormward", "textures/entity/spren/anticipationspren_shadesmar/tongue_3.png"))
	};

	public AnticipationsprenTongueLayer(RenderLayerParent<T, M> renderer)
	{
		super(renderer);
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int pPackedLight, @NotNull T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Idling entities get no tongue pass at all, so the tongue only shows while isIdling is
		// false.
		if(!livingEntity.isIdling())
		{
			// Integer division by 2 holds each frame for two counts before the modulo wraps it;
			// for example a counter of 9 gives 9 / 2 = 4, and 4 % 4 = 0, which selects tongue_0.
			RenderType renderType = RENDER_TYPES[(livingEntity.f_19797_ / 2 % RENDER_TYPES.length)];

			VertexConsumer vertexConsumer = buffer.m_6299_(renderType);
			// Reuses the parent model's geometry and current pose with an untinted, fully opaque
			// colour, so only the texture differs from the base pass.
			m_117386_().m_7695_(poseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
