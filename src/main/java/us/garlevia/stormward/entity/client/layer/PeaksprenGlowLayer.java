/*
 * Adds a glow pass to Peakspren Shadesmar entities through the inherited EyesLayer, but only under
 * two conditions. The render override filters the entity, then defers to the base class, which
 * draws with the render type this class returns.
 */
package us.garlevia.stormward.entity.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.PeaksprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.PeaksprenShadesmar;

public class PeaksprenGlowLayer<T extends PeaksprenShadesmar, M extends PeaksprenShadesmarModel<T>> extends EyesLayer<T, M>
{
	private static final RenderType PEAKSPREN_GLOW = RenderType.m_110488_(new ResourceLocation("stormward", "textures/entity/spren/peakspren_shadesmar/peakspren_shadesmar_glow.png"));

	public PeaksprenGlowLayer(RenderLayerParent<T, M> entityRendererIn)
	{
		super(entityRendererIn);
	}

	/**
	 * Both conditions must hold for the glow to appear: m_20145_ false and isDeadeye false. Unlike
	 * the highspren layer, a deadeye entity gets no glow rather than a different texture.
	 */
	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int pPackedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if(!livingEntity.m_20145_() && !livingEntity.isDeadeye())
			super.m_6494_(poseStack, buffer, pPackedLight, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
	}

	/**
	 * Supplies the glow render type that the base class uses once the checks in the render method
	 * pass.
	 */
	@NotNull
	public RenderType m_5708_()
	{
		return PEAKSPREN_GLOW;
	}
}
