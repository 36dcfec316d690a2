// Stand-in for the host class terrablender.api.ParameterUtils.
package terrablender.api;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.level.biome.Climate;

public class ParameterUtils {
    public enum Continentalness {
        MUSHROOM_FIELDS(-1.2F, -1.05F), DEEP_OCEAN(-1.05F, -0.455F), OCEAN(-0.455F, -0.19F), COAST(-0.19F, -0.11F),
        INLAND(-0.11F, 0.55F), NEAR_INLAND(-0.11F, 0.03F), MID_INLAND(0.03F, 0.3F), FAR_INLAND(0.3F, 1.0F), FULL_RANGE(-1.2F, 1.0F);
        private final Climate.Parameter parameter;
        Continentalness(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Depth {
        SURFACE(0.0F, 0.0F), UNDERGROUND(0.2F, 0.9F), FLOOR(1.0F, 1.0F), FULL_RANGE(0.0F, 1.0F);
        private final Climate.Parameter parameter;
        Depth(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Erosion {
        EROSION_0(-1.0F, -0.78F), EROSION_1(-0.78F, -0.375F), EROSION_2(-0.375F, -0.2225F), EROSION_3(-0.2225F, 0.05F),
        EROSION_4(0.05F, 0.45F), EROSION_5(0.45F, 0.55F), EROSION_6(0.55F, 1.0F), FULL_RANGE(-1.0F, 1.0F);
        private final Climate.Parameter parameter;
        Erosion(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Humidity {
        ARID(-1.0F, -0.35F), DRY(-0.35F, -0.1F), NEUTRAL(-0.1F, 0.1F), WET(0.1F, 0.3F), HUMID(0.3F, 1.0F), FULL_RANGE(-1.0F, 1.0F);
        private final Climate.Parameter parameter;
        Humidity(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Temperature {
        ICY(-1.0F, -0.45F), COOL(-0.45F, -0.15F), NEUTRAL(-0.15F, 0.2F), WARM(0.2F, 0.55F), HOT(0.55F, 1.0F), FULL_RANGE(-1.0F, 1.0F);
        private final Climate.Parameter parameter;
        Temperature(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Weirdness {
        MID_SLICE_NORMAL_ASCENDING(-1.0F, -0.93333334F), HIGH_SLICE_NORMAL_ASCENDING(-0.93333334F, -0.7666667F), PEAK_NORMAL(-0.7666667F, -0.56666666F),
        HIGH_SLICE_NORMAL_DESCENDING(-0.56666666F, -0.4F), MID_SLICE_NORMAL_DESCENDING(-0.4F, -0.26666668F), LOW_SLICE_NORMAL_DESCENDING(-0.26666668F, -0.05F),
        VALLEY(-0.05F, 0.05F), LOW_SLICE_VARIANT_ASCENDING(0.05F, 0.26666668F), MID_SLICE_VARIANT_ASCENDING(0.26666668F, 0.4F),
        HIGH_SLICE_VARIANT_ASCENDING(0.4F, 0.56666666F), PEAK_VARIANT(0.56666666F, 0.7666667F), HIGH_SLICE_VARIANT_DESCENDING(0.7666667F, 0.93333334F),
        MID_SLICE_VARIANT_DESCENDING(0.93333334F, 1.0F), FULL_RANGE(-1.0F, 1.0F);
        private final Climate.Parameter parameter;
        Weirdness(float min, float max) { this.parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public static class ParameterPointListBuilder {
        private final List<Climate.Parameter> temperatures = new ArrayList<>(), humidity = new ArrayList<>(), continentalness = new ArrayList<>(),
            erosion = new ArrayList<>(), depths = new ArrayList<>(), weirdness = new ArrayList<>();
        private final List<Float> offsets = new ArrayList<>();
        public ParameterPointListBuilder temperature(Temperature... v) { for (Temperature t : v) temperatures.add(t.parameter()); return this; }
        public ParameterPointListBuilder temperature(Climate.Parameter... v) { temperatures.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder humidity(Humidity... v) { for (Humidity t : v) humidity.add(t.parameter()); return this; }
        public ParameterPointListBuilder humidity(Climate.Parameter... v) { humidity.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder continentalness(Continentalness... v) { for (Continentalness t : v) continentalness.add(t.parameter()); return this; }
        public ParameterPointListBuilder continentalness(Climate.Parameter... v) { continentalness.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder erosion(Erosion... v) { for (Erosion t : v) erosion.add(t.parameter()); return this; }
        public ParameterPointListBuilder erosion(Climate.Parameter... v) { erosion.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder depth(Depth... v) { for (Depth t : v) depths.add(t.parameter()); return this; }
        public ParameterPointListBuilder depth(Climate.Parameter... v) { depths.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder weirdness(Weirdness... v) { for (Weirdness t : v) weirdness.add(t.parameter()); return this; }
        public ParameterPointListBuilder weirdness(Climate.Parameter... v) { weirdness.addAll(Arrays.asList(v)); return this; }
        public ParameterPointListBuilder offset(Float... v) { offsets.addAll(Arrays.asList(v)); return this; }
        public List<Climate.ParameterPoint> build() {
            ImmutableList.Builder<Climate.ParameterPoint> out = ImmutableList.builder();
            List<Float> off = offsets.isEmpty() ? List.of(0.0F) : offsets;
            for (Climate.Parameter t : temperatures) for (Climate.Parameter h : humidity) for (Climate.Parameter c : continentalness)
                for (Climate.Parameter e : erosion) for (Climate.Parameter d : depths) for (Climate.Parameter w : weirdness) for (Float o : off)
                    out.add(Climate.m_186798_(t, h, c, e, d, w, o));
            return out.build();
        }
    }
}
