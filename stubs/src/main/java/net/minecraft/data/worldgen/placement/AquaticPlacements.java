// Stand-in for the host class net.minecraft.data.worldgen.placement.AquaticPlacements.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class AquaticPlacements {
    public static final ResourceKey<PlacedFeature> f_195221_ = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("seagrass_normal"));
    public static final ResourceKey<PlacedFeature> f_195224_ = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("seagrass_deep"));
}
