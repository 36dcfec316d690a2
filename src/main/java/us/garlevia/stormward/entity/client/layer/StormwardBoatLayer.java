/*
 * Declares constant model layer locations that pair a stormward resource path with the "main"
 * layer name.
 */
package us.garlevia.stormward.entity.client.layer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class StormwardBoatLayer {
	public static final ModelLayerLocation         MARKEL_BOAT       = new ModelLayerLocation(
			new ResourceLocation( "stormward", "boat/markel" ),
			"main"
	);
	/**
	 * Differs from the plain boat entry only in its chest_boat path prefix.
	 */
	public static final ModelLayerLocation         MARKEL_CHEST_BOAT = new ModelLayerLocation(
			new ResourceLocation( "stormward", "chest_boat/markel" ),
			"main"
	);
}
