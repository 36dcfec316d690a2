/*
 * Draws coat markings on a Ryshadium by mapping the entity's horse Markings value to a texture.
 * Each frame it looks up the texture for the entity's marking, skips the pass when there is none
 * or when m_20145_ is true, and otherwise renders the parent model with that texture. The overlay
 * value comes from the entity instead of the default constant.
 */
package us.garlevia.stormward.entity.client.layer;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.Markings;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Ryshadium;
import us.garlevia.stormward.entity.client.model.RyshadiumModel;

public class RyshadiumMarkingLayer extends RenderLayer<Ryshadium, RyshadiumModel<Ryshadium>>
{
	/**
	 * An EnumMap filled by the initialiser passed to Util.m_137469_; only the five constants put
	 * below are present.
	 */
	private static final Map<Markings, ResourceLocation> LOCATION_BY_MARKINGS = Util.m_137469_(Maps.newEnumMap(Markings.class), map -> {
		// NONE is stored with a null value on purpose, so a lookup for it yields no texture just
		// as an absent key would.
		map.put(Markings.NONE, null);
		map.put(Markings.WHITE, new ResourceLocation("stormward", "textures/entity/ryshadium/markings_white.png"));
		map.put(Markings.WHITE_FIELD, new ResourceLocation("stormward", "textures/entity/ryshadium/markings_whitefield.png"));
		map.put(Markings.WHITE_DOTS, new ResourceLocation("stormward", "textures/entity/ryshadium/markings_whitedots.png"));
		map.put(Markings.BLACK_DOTS, new ResourceLocation("stormward", "textures/entity/ryshadium/markings_blackdots.png"));
	});

	public RyshadiumMarkingLayer(RenderLayerParent<Ryshadium, RyshadiumModel<Ryshadium>> renderLayerParent)
	{
		super(renderLayerParent);
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight, Ryshadium livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// This returns null both for NONE and for any marking without an entry, and the check
		// below handles both cases the same way.
		ResourceLocation location = LOCATION_BY_MARKINGS.get(livingEntity.m_30724_());

		// Both a texture and m_20145_ being false are required before anything is drawn.
		if(location != null && !livingEntity.m_20145_())
		{
			// Uses the m_110473_ render type factory, unlike the m_110458_ factory the armour and
			// tongue layers use.
			VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110473_(location));
			// The overlay comes from LivingEntityRenderer.m_115338_ for this entity with a second
			// argument of 0, rather than the fixed OverlayTexture.f_118083_ the other layers pass.
			m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(livingEntity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
