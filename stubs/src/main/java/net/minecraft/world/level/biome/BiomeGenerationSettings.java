// Stand-in for the host class net.minecraft.world.level.biome.BiomeGenerationSettings.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings f_47776_ = new BiomeGenerationSettings(new EnumMap<>(GenerationStep.Carving.class), List.of());
    private final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers;
    private final List<List<Holder<PlacedFeature>>> features;

    BiomeGenerationSettings(Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers, List<List<Holder<PlacedFeature>>> features) {
        this.carvers = carvers; this.features = features;
    }
    public List<Holder<ConfiguredWorldCarver<?>>> m_204187_(GenerationStep.Carving step) { return carvers.getOrDefault(step, List.of()); }
    public List<List<Holder<PlacedFeature>>> m_47818_() { return features; }
    public boolean hasFeature(PlacedFeature feature) {
        for (List<Holder<PlacedFeature>> step : features) for (Holder<PlacedFeature> h : step) if (h.isBound() && h.m_203334_().equals(feature)) return true;
        return false;
    }
    /**
     * Unlike the game, this checks only each placed feature's top-level configured feature, so
     * matches nested inside another feature are missed. Unbound holders are skipped, where the
     * game's value() would throw on them.
     */
    public List<ConfiguredFeature<?, ?>> m_47815_() {
        List<ConfiguredFeature<?, ?>> out = new ArrayList<>();
        for (List<Holder<PlacedFeature>> step : features) for (Holder<PlacedFeature> h : step) {
            if (!h.isBound()) continue;
            PlacedFeature p = h.m_203334_();
            if (!p.f_191775_().isBound()) continue;
            ConfiguredFeature<?, ?> cf = p.f_191775_().m_203334_();
            if (cf.f_65377_() == net.minecraft.world.level.levelgen.feature.Feature.f_65761_) out.add(cf);
        }
        return out;
    }

    public static class PlainBuilder {
        protected final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers = new EnumMap<>(GenerationStep.Carving.class);
        protected final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();
        public PlainBuilder m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) { return m_255419_(step.ordinal(), feature); }
        public PlainBuilder m_255419_(int step, Holder<PlacedFeature> feature) {
            while (features.size() <= step) features.add(new ArrayList<>());
            features.get(step).add(feature); return this;
        }
        public PlainBuilder m_255094_(GenerationStep.Carving step, Holder<ConfiguredWorldCarver<?>> carver) {
            carvers.computeIfAbsent(step, s -> new ArrayList<>()).add(carver); return this;
        }
        public BiomeGenerationSettings m_255380_() {
            List<List<Holder<PlacedFeature>>> f = new ArrayList<>();
            for (List<Holder<PlacedFeature>> l : features) f.add(List.copyOf(l));
            Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> c = new EnumMap<>(GenerationStep.Carving.class);
            carvers.forEach((k, v) -> c.put(k, List.copyOf(v)));
            return new BiomeGenerationSettings(c, f);
        }
    }

    public static class Builder extends PlainBuilder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final HolderGetter<ConfiguredWorldCarver<?>> worldCarvers;
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures; this.worldCarvers = worldCarvers;
        }
        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) { m_255419_(step.ordinal(), placedFeatures.m_255043_(key)); return this; }
        public Builder m_255308_(GenerationStep.Carving step, ResourceKey<ConfiguredWorldCarver<?>> key) { m_255094_(step, worldCarvers.m_255043_(key)); return this; }
    }
}
