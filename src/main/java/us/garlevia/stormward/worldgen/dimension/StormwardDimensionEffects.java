/*
 * Registers a new ShadesmarSpecialEffects under the stormward:shadesmar id, which hooks the
 * Shadesmar sky into the client when the registration event fires.
 */
package us.garlevia.stormward.worldgen.dimension;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;

public class StormwardDimensionEffects {
    // Dimensions
    public static final ResourceLocation SHADESMAR = new ResourceLocation("stormward", "shadesmar");

    public static void onRegisterDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
        event.register(SHADESMAR, new ShadesmarSpecialEffects());
    }
}
