/*
 * Sapling grower that always returns the MARKEL configured-feature key, ignoring both the random
 * source and the flower flag, so every sapling grows the same tree feature.
 */
package us.garlevia.stormward.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.worldgen.biome.StormwardConfiguredFeatures;

public class MarkelTreeGrower extends AbstractTreeGrower {

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(@NotNull RandomSource pRandom, boolean pHasFlowers) {
        return StormwardConfiguredFeatures.MARKEL;
    }

}
