/*
 * Builds the dimension's noise router from the parent class's overworld router for the same large
 * or amplified variant and replaces three of its inputs. Temperature and vegetation come from
 * StormwardNoise parameters. The final density is a new chain built around that variant's
 * sloped_cheese function and passed through ShadesmarDensityFunction. The two helpers only make
 * registry keys and holder references for that chain.
 */
package us.garlevia.stormward.worldgen.dimension;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseRouterData;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import us.garlevia.stormward.function.density.ShadesmarDensityFunction;
import us.garlevia.stormward.worldgen.biome.StormwardNoise;

/**
 * Builds the Shadesmar noise router from the overworld one, replacing the climate noises and the final density.
 */
public class StormwardNoiseRouterData extends NoiseRouterData {
    /**
     * Sloped_cheese functions for the three overworld variants; shadesmar picks one of them on
     * each call.
     */
    private static final ResourceKey<DensityFunction> SLOPED_CHEESE = m_209536_("overworld/sloped_cheese");
    private static final ResourceKey<DensityFunction> SLOPED_CHEESE_LARGE = m_209536_("overworld_large_biomes/sloped_cheese");
    private static final ResourceKey<DensityFunction> SLOPED_CHEESE_AMPLIFIED = m_209536_("overworld_amplified/sloped_cheese");

    /**
     * Both lookups must hold the entries used here, the overworld density functions and the
     * StormwardNoise parameters, since every one is resolved through them.
     */
    public static NoiseRouter shadesmar(HolderGetter<DensityFunction> pDensityFunctions, HolderGetter<NormalNoise.NoiseParameters> pNoiseParameters, boolean pLarge, boolean pAmplified) {
        NoiseRouter overworldNoiseRouter = m_255262_(pDensityFunctions, pNoiseParameters, pLarge, pAmplified);
        // These replace the overworld climate inputs, so temperature and humidity based biome
        // choice in bootstrapStem follows the mod's own noises.
        DensityFunction temperature = DensityFunctions.m_208322_(pNoiseParameters.m_255043_(StormwardNoise.SHADESMAR_TEMPERATURE));
        DensityFunction vegetation = DensityFunctions.m_208322_(pNoiseParameters.m_255043_(StormwardNoise.SHADESMAR_VEGETATION));
        // The chain nests constants and two y-gradients around the sloped_cheese lookup. The whole
        // inner result is the argument to ShadesmarDensityFunction, whose output is combined with
        // the constant 0.64. In the variant check pLarge wins: with both flags true the
        // large-biome function is chosen, and with both false the plain one.
        DensityFunction finalDensity = DensityFunctions.m_208363_(
                DensityFunctions.m_208264_(0.64D),
                DensityFunctions.m_208281_(DensityFunctions.m_208389_(new ShadesmarDensityFunction(
                                        DensityFunctions.m_208293_(
                                                DensityFunctions.m_208264_(0.1171875D),
                                                DensityFunctions.m_208363_(
                                                        // bottom fade between y -64 and -40
                                                        DensityFunctions.m_208266_(-64, -40, 0.0D, 1.0D),
                                                        DensityFunctions.m_208293_(
                                                                DensityFunctions.m_208264_(-0.1171875D),
                                                                DensityFunctions.m_208293_(
                                                                        DensityFunctions.m_208264_(-0.078125D),
                                                                        DensityFunctions.m_208363_(
                                                                                // top fade between y 240 and 256
                                                                                DensityFunctions.m_208266_(240, 256, 1.0D, 0.0D),
                                                                                DensityFunctions.m_208293_(
                                                                                        DensityFunctions.m_208264_(0.078125D),
                                                                                        m_255403_(pDensityFunctions, pLarge ? SLOPED_CHEESE_LARGE : pAmplified ? SLOPED_CHEESE_AMPLIFIED : SLOPED_CHEESE)
                                                                                )
                                                                        ))))))))
        ).m_208234_();
        // Of the fifteen router slots, only the fifth and sixth (temperature, vegetation) and the
        // twelfth (final density) are new. The rest are the overworld's, including the
        // continentalness, erosion and depth inputs, so the continentalness bands in bootstrapStem
        // follow overworld continent shapes.
        return new NoiseRouter(
                overworldNoiseRouter.f_209378_(),
                overworldNoiseRouter.f_209379_(),
                overworldNoiseRouter.f_209380_(),
                overworldNoiseRouter.f_209381_(),
                temperature,
                vegetation,
                overworldNoiseRouter.f_209386_(),
                overworldNoiseRouter.f_209387_(),
                overworldNoiseRouter.f_209388_(),
                overworldNoiseRouter.f_209389_(),
                overworldNoiseRouter.f_209390_(),
                finalDensity,
                overworldNoiseRouter.f_209392_(),
                overworldNoiseRouter.f_209393_(),
                overworldNoiseRouter.f_209394_()
        );
    }

    /**
     * The location has no namespace, so keys land in the default minecraft namespace, e.g.
     * minecraft:overworld/sloped_cheese.
     */
    private static ResourceKey<DensityFunction> m_209536_(String pLocation) {
        return ResourceKey.m_135785_(Registries.f_257040_, new ResourceLocation(pLocation));
    }

    /**
     * Wraps the holder found for pKey in a HolderHolder, so the final density uses the registered
     * function through its holder.
     */
    private static DensityFunction m_255403_(HolderGetter<DensityFunction> pDensityFunctions, ResourceKey<DensityFunction> pKey) {
        return new DensityFunctions.HolderHolder(pDensityFunctions.m_255043_(pKey));
    }
}
