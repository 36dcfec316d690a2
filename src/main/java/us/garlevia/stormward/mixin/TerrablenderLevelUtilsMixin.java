/*
 * Marks noise settings with the overworld region type after Terrablender's
 * LevelUtils.initializeBiomes finishes, for dimensions whose noise-based generator uses something
 * other than a MultiNoiseBiomeSource. The injected handler asks the target's own
 * getRegionTypeForDimension for the dimension's type and acts only on RegionType.OVERWORLD,
 * writing that value into the generator's settings through the IExtendedNoiseGeneratorSettings
 * interface.
 */
package us.garlevia.stormward.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import terrablender.api.RegionType;
import terrablender.util.LevelUtils;
import terrablender.worldgen.IExtendedNoiseGeneratorSettings;

@Mixin(LevelUtils.class)
public abstract class TerrablenderLevelUtilsMixin {
    /**
     * The body is never run, because Mixin binds this method to LevelUtils' own method with the
     * same signature, so onInitializeBiomes gets the real region lookup.
     */
    @Shadow
    public static RegionType getRegionTypeForDimension(Holder<DimensionType> dimensionType) {
        return RegionType.OVERWORLD;
    }

    /**
     * Runs at each return of initializeBiomes, after its own work is done; remap = false keeps the
     * method name from being translated through the game's mappings.
     */
    @Inject(method = "initializeBiomes", at = @At("RETURN"), remap = false)
    private static void onInitializeBiomes(RegistryAccess registryAccess, Holder<DimensionType> dimensionType, ResourceKey<LevelStem> levelResourceKey, ChunkGenerator chunkGenerator, long seed, CallbackInfo ci) {
        // Generators that are not a NoiseBasedChunkGenerator, and those whose m_62218_ result is
        // already a MultiNoiseBiomeSource, are left untouched.
        if (chunkGenerator instanceof NoiseBasedChunkGenerator && !(chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource)) {
            RegionType regionType = getRegionTypeForDimension(dimensionType);
            if (regionType == RegionType.OVERWORLD) {
                NoiseBasedChunkGenerator noiseBasedChunkGenerator = (NoiseBasedChunkGenerator) chunkGenerator;
                // The chain yields the generator's NoiseGeneratorSettings; the cast that follows
                // goes through Object so the compiler accepts it, and it succeeds at runtime only
                // when IExtendedNoiseGeneratorSettings has been applied to that class.
                NoiseGeneratorSettings generatorSettings = noiseBasedChunkGenerator.m_224341_().m_203334_();

                // This sets the region type on the noise settings.
                ((IExtendedNoiseGeneratorSettings) (Object) generatorSettings).setRegionType(regionType);
            }
        }
    }
}
