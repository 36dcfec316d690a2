/*
 * Adds a glow pass over Angerspren Shadesmar entities by giving the inherited EyesLayer a render
 * type built from a dedicated eyes texture; the base class does all the drawing.
 */
package us.garlevia.stormward.entity.client.layer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.AngersprenShadesmarModel;
import us.garlevia.stormward.entity.spren.shadesmar.AngersprenShadesmar;

public class AngersprenEyesLayer<T extends AngersprenShadesmar, M extends AngersprenShadesmarModel<T>> extends EyesLayer<T, M>
{
	/**
	 * Built once when the class loads and shared by every instance, so no new render type is made
	 * per frame.
	 */
	private static final RenderType ANGERSPREN_EYES = RenderType.m_110488_(new ResourceLocation("stormward", "textures/entity/spren/angerspren_shadesmar/angerspren_shadesmar_eyes.png"));

	public AngersprenEyesLayer(RenderLayerParent<T, M> entityRendererIn)
	{
		super(entityRendererIn);
	}

	/**
	 * Hands the base EyesLayer its render type; any other angerspren eye texture would go into the
	 * constant above.
	 */
	@NotNull
	public RenderType m_5708_()
	{
		return ANGERSPREN_EYES;
	}
}
