// Stand-in for the host class net.minecraft.data.worldgen.placement.VegetationPlacements.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class VegetationPlacements {
    public static final ResourceKey<PlacedFeature> f_195466_ = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("patch_sugar_cane"));
    public static final ResourceKey<PlacedFeature> f_195401_ = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("patch_grass_jungle"));
}
