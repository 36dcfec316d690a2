// Stand-in for the host class terrablender.util.LevelUtils.
package terrablender.util;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import terrablender.api.RegionType;

public class LevelUtils {
    // The kind of region a dimension type draws its biomes from; none for other dimension types.
    public static RegionType getRegionTypeForDimension(Holder<DimensionType> dimensionType) {
        if (dimensionType.is(new net.minecraft.resources.ResourceLocation("overworld"))) return RegionType.OVERWORLD;
        if (dimensionType.is(new net.minecraft.resources.ResourceLocation("the_nether"))) return RegionType.NETHER;
        return null;
    }
    // Sets up a level's biomes as it is created: a biome source that draws on the regions takes those of the level's region type.
    public static void initializeBiomes(RegistryAccess registryAccess, Holder<DimensionType> dimensionType, ResourceKey<LevelStem> levelResourceKey, ChunkGenerator chunkGenerator, long seed) {
        RegionType regionType = getRegionTypeForDimension(dimensionType);
        if (regionType != null && chunkGenerator.m_62218_() instanceof standin.RegionBiomeSource regions) regions.initialize(regionType);
    }
}
