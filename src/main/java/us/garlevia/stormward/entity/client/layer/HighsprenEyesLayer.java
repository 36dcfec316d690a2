/*
 * Draws eye textures on Highspren Shadesmar entities, choosing between a normal and a deadeye
 * texture each frame. It extends RenderLayer directly and renders the parent model itself with a
 * fixed light value rather than the light passed in.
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

import us.garlevia.stormward.entity.client.model.HighsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.HighsprenShadesmar;

public class HighsprenEyesLayer<T extends HighsprenShadesmar, M extends HighsprenShadesmarModel<T>> extends RenderLayer<T, M>
{
	/**
	 * Used whenever isDeadeye is false.
	 */
	private static final RenderType HIGHSPREN_EYES = RenderType.m_110488_(new ResourceLocation("stormward", "textures/entity/spren/highspren_shadesmar/highspren_shadesmar_eyes.png"));
	/**
	 * Used whenever isDeadeye is true, so deadeye entities still get an eye pass with a different
	 * texture.
	 */
	private static final RenderType HIGHSPREN_DEADEYE_EYES = RenderType.m_110488_(new ResourceLocation("stormward", "textures/entity/spren/highspren_shadesmar/highspren_shadesmar_deadeye_eyes.png"));

	public HighsprenEyesLayer(RenderLayerParent<T, M> entityRendererIn)
	{
		super(entityRendererIn);
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, MultiBufferSource buffer, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// When m_20145_ is true no eye pass is drawn at all, regardless of deadeye state.
		if(!livingEntity.m_20145_())
		{
			// The choice is made per frame, so a change in isDeadeye shows on the next render
			// without rebuilding the layer.
			VertexConsumer ivertexbuilder = buffer.m_6299_(livingEntity.isDeadeye() ? HIGHSPREN_DEADEYE_EYES : HIGHSPREN_EYES);
			// The packedLight parameter is ignored and the constant 15728640 is passed instead, so
			// the eyes do not follow the light level around the entity.
			this.m_117386_().m_7695_(poseStack, ivertexbuilder, 15728640, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
