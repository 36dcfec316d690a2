/*
 * Gives Chasmfiend entities a glow pass by handing the inherited EyesLayer a render type built
 * from the chasmfiend eyes texture; the base class performs the drawing.
 */
package us.garlevia.stormward.entity.client.layer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.client.model.ChasmfiendModel;

public class ChasmfiendEyesLayer<T extends Chasmfiend, M extends ChasmfiendModel<T>> extends EyesLayer<T, M>
{
	/**
	 * Created once at class load and shared across all instances and frames.
	 */
	private static final RenderType CHASMFIEND_EYES = RenderType.m_110488_(new ResourceLocation("stormward", "textures/entity/chasmfiend/chasmfiend_eyes.png"));

	public ChasmfiendEyesLayer(RenderLayerParent<T, M> entityRendererIn)
	{
		super(entityRendererIn);
	}

	/**
	 * The base EyesLayer draws with whatever this returns, so swapping the texture only touches
	 * the constant above.
	 */
	@NotNull
	public RenderType m_5708_()
	{
		return CHASMFIEND_EYES;
	}
}
