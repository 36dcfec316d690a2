// Stand-in for the host class net.minecraft.data.worldgen.placement.PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static void m_255206_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(modifiers)));
    }
    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        m_255206_(context, key, feature, List.of(modifiers));
    }
    /**
     * Any chance is accepted here, whereas the public class throws unless one over the chance is a
     * whole number, since it builds a weighted list.
     */
    public static PlacementModifier m_195364_(int count, float chance, int extra) {
        return new PlacementModifier() {
            public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
                int n = count + (random.m_188501_() < chance ? extra : 0);
                return IntStream.range(0, n).mapToObj(i -> pos);
            }
        };
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206502_(F feature, FC config, PlacementModifier... modifiers) {
        return Holder.m_205709_(new PlacedFeature(Holder.<ConfiguredFeature<?, ?>>m_205709_(new ConfiguredFeature<>(feature, config)), List.of(modifiers)));
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        return m_206498_(feature, config, BlockPredicate.f_190393_);
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206498_(F feature, FC config, BlockPredicate predicate) {
        return m_206502_(feature, config, BlockPredicateFilter.m_191576_(predicate));
    }
    /**
     * The block argument is ignored here, whereas the public class makes the filter test whether
     * that block's default state would survive at the position.
     */
    public static PlacementModifier m_206493_(Block block) {
        return BlockPredicateFilter.m_191576_(BlockPredicate.m_190432_());
    }
}
