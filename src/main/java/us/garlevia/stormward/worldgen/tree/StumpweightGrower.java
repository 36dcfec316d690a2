/*
 * Tells sapling growth which configured tree to place: always the Stumpweight feature key,
 * whatever the random source or the nearby-flowers flag.
 */
package us.garlevia.stormward.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.worldgen.biome.StormwardConfiguredFeatures;

public class StumpweightGrower extends AbstractTreeGrower {

    @Override
    protected @Nullable ResourceKey<ConfiguredFeature<?, ?>> m_213888_(@NotNull RandomSource pRandom, boolean pHasFlowers) {
        return StormwardConfiguredFeatures.STUMPWEIGHT;
    }
}
