/*
 * Draws horse armour on a Ryshadium using its own RyshadiumModel baked from
 * RyshadiumModel.ARMOR_LAYER_LOCATION. Each frame it reads the entity's armour stack, and only for
 * a HorseArmorItem listed in the texture map does it copy state from the parent model. It then
 * poses its model with this frame's animation values and renders it with the mapped texture.
 * Dyeable armour is tinted from its stored colour; other armour is drawn untinted.
 */
package us.garlevia.stormward.entity.client.layer;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeableHorseArmorItem;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Ryshadium;
import us.garlevia.stormward.entity.client.model.RyshadiumModel;

public class RyshadiumArmorLayer extends RenderLayer<Ryshadium, RyshadiumModel<Ryshadium>>
{
	/**
	 * Exactly four vanilla item constants are keys; a HorseArmorItem not among them draws nothing.
	 */
	private static final Map<Item, ResourceLocation> LOCATION_BY_MARKINGS = ImmutableMap.of(Items.f_42654_, new ResourceLocation("stormward", "textures/entity/ryshadium/armor/leather.png"), Items.f_42651_, new ResourceLocation("stormward", "textures/entity/ryshadium/armor/iron.png"), Items.f_42652_, new ResourceLocation("stormward", "textures/entity/ryshadium/armor/gold.png"), Items.f_42653_, new ResourceLocation("stormward", "textures/entity/ryshadium/armor/diamond.png"));
	/**
	 * A separate model owned by this layer and built once in the constructor; the render method
	 * re-syncs it from the parent model every frame before use.
	 */
	private final RyshadiumModel<Ryshadium> model;

	public RyshadiumArmorLayer(RenderLayerParent<Ryshadium, RyshadiumModel<Ryshadium>> renderLayerParent, EntityModelSet modelSet)
	{
		super(renderLayerParent);
		model = new RyshadiumModel<>(modelSet.m_171103_(RyshadiumModel.ARMOR_LAYER_LOCATION));
	}

	@Override
	public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight, Ryshadium livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		ItemStack itemStack = livingEntity.m_30722_();

		// The pattern binding casts the stack's item and the map lookup guards the later get, so
		// the texture fetched below is never null.
		if(itemStack.m_41720_() instanceof HorseArmorItem horseArmorItem && LOCATION_BY_MARKINGS.containsKey(horseArmorItem))
		{
			// The order matters: state is taken from the parent model first, then the model is
			// prepared and animated with the same arguments the parent received, so the armour
			// follows the body's pose for this frame.
			m_117386_().m_102624_(model);
			model.m_6839_(livingEntity, limbSwing, limbSwingAmount, partialTicks);
			model.m_6973_(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

			float red;
			float green;
			float blue;

			if(horseArmorItem instanceof DyeableHorseArmorItem dyeableHorseArmorItem)
			{
				// The colour is a packed integer with red in bits 16 to 23, green in bits 8 to 15
				// and blue in bits 0 to 7, each scaled to 0 to 1. For example 0xFF8000 gives red
				// 255 / 255 = 1.0, green 128 / 255 ≈ 0.502 and blue 0.
				int i = dyeableHorseArmorItem.m_41121_(itemStack);
				red = (float)(i >> 16 & 255) / 255.0F;
				green = (float)(i >> 8 & 255) / 255.0F;
				blue = (float)(i & 255) / 255.0F;
			}
			else
			{
				// Non-dyeable armour keeps its texture colours unchanged.
				red = 1.0F;
				green = 1.0F;
				blue = 1.0F;
			}

			// The render type is built from the map on every frame rather than cached like the
			// constants in the other layers.
			VertexConsumer ivertexbuilder = multiBufferSource.m_6299_(RenderType.m_110458_(LOCATION_BY_MARKINGS.get(horseArmorItem)));
			model.m_7695_(poseStack, ivertexbuilder, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}
}
