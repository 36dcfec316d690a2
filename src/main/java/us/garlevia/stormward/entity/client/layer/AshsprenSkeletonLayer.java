/*
 * Draws a skeleton texture over Ashspren Shadesmar entities using a separate HumanoidModel baked
 * from AshsprenShadesmarModel.SKELETON_LAYER_LOCATION. Each frame the parent model first receives
 * that skeleton model through m_102872_, and the skeleton model is then rendered with the skeleton
 * texture at the incoming light.
 */
package us.garlevia.stormward.entity.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.AshsprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AshsprenShadesmar;

public class AshsprenSkeletonLayer<T extends AshsprenShadesmar, M extends AshsprenShadesmarModel<T>> extends RenderLayer<T, M>
{
	/**
	 * Shared by every instance and built once at class load.
	 */
	private static final RenderType SKELETON = RenderType.m_110458_(new ResourceLocation("stormward", "textures/entity/spren/ashspren_shadesmar/ashspren_shadesmar_skeleton.png"));
	/**
	 * Owned by this layer and built once in the constructor; it is not the parent's model, so it
	 * is drawn from its own geometry.
	 */
	private final HumanoidModel<T> model;

	public AshsprenSkeletonLayer(RenderLayerParent<T, M> renderLayerParent, EntityModelSet modelSet)
	{
		super(renderLayerParent);
		// The model set must already contain the SKELETON_LAYER_LOCATION layer when this
		// constructor runs, since the geometry is fetched here and not later.
		model = new HumanoidModel<>(modelSet.m_171103_(AshsprenShadesmarModel.SKELETON_LAYER_LOCATION));
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, @NotNull T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// This runs before the draw below so that whatever the parent model applies to the
		// skeleton model is in place for this frame's render.
		m_117386_().m_102872_(model);
		// Drawn untinted and opaque with the default overlay, using the light value passed in for
		// the entity.
		model.m_7695_(poseStack, buffer.m_6299_(SKELETON), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
