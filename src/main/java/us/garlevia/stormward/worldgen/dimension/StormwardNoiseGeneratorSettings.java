/*
 * Registers three noise-generator settings for the dimension, one per terrain variant, each built
 * by shadesmar from the overworld settings of the matching variant. shadesmar keeps the overworld
 * noise shape and several other overworld values. It swaps in the mod's default block and fluid,
 * the router from StormwardNoiseRouterData and the surface rules from StormwardSurfaceRules.
 */
package us.garlevia.stormward.worldgen.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.worldgen.biome.StormwardSurfaceRules;

public class StormwardNoiseGeneratorSettings {
    public static final ResourceKey<NoiseGeneratorSettings> SHADESMAR = ResourceKey.m_135785_(Registries.f_256932_, new ResourceLocation("stormward", "shadesmar"));
    public static final ResourceKey<NoiseGeneratorSettings> SHADESMAR_LARGE_BIOMES = ResourceKey.m_135785_(Registries.f_256932_, new ResourceLocation("stormward", "shadesmar_large_biomes"));
    public static final ResourceKey<NoiseGeneratorSettings> SHADESMAR_AMPLIFIED = ResourceKey.m_135785_(Registries.f_256932_, new ResourceLocation("stormward", "shadesmar_amplified"));

    public static void bootstrap(BootstapContext<NoiseGeneratorSettings> context) {
        // The flags go in as (amplified, large), so LARGE_BIOMES gets (false, true) and AMPLIFIED
        // gets (true, false).
        context.m_255272_(SHADESMAR, shadesmar(context, false, false));
        context.m_255272_(SHADESMAR_LARGE_BIOMES, shadesmar(context, false, true));
        context.m_255272_(SHADESMAR_AMPLIFIED, shadesmar(context, true, false));
    }

    public static NoiseGeneratorSettings shadesmar(
            BootstapContext<?> pContext, boolean pAmplified, boolean pLarge
    ) {
        // Read once, so every copied field below comes from the same variant.
        NoiseGeneratorSettings overworldNoiseGeneratorSettings = NoiseGeneratorSettings.m_255226_(pContext, pAmplified, pLarge);
        // The default fluid is the cognitive beads state with UP set to true. The router gets
        // pLarge before pAmplified, which matches the parameter order of
        // StormwardNoiseRouterData.shadesmar. The three literal flags fill the constructor's
        // mob-generation, aquifer and ore-vein slots with true, false, false.
        return new NoiseGeneratorSettings(
                overworldNoiseGeneratorSettings.f_64439_(),
                StormwardBlocks.COGNITIVE_OBSIDIAN.get().m_49966_(),
                StormwardBlocks.COGNITIVE_BEADS.get().m_49966_().m_61124_(CognitiveBeadsBlock.UP, true),
                StormwardNoiseRouterData.shadesmar(pContext.m_255420_(Registries.f_257040_), pContext.m_255420_(Registries.f_256865_), pLarge, pAmplified),
                StormwardSurfaceRules.shadesmar(),
                overworldNoiseGeneratorSettings.f_224370_(),
                overworldNoiseGeneratorSettings.f_64444_(),
                true,
                false,
                false,
                overworldNoiseGeneratorSettings.f_209354_()
        );
    }
}
