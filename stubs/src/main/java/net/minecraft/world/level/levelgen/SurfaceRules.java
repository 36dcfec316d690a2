// Stand-in for the host class net.minecraft.world.level.levelgen.SurfaceRules.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceRules {
    public static final ConditionSource f_189372_ = m_202176_(0, false, CaveSurface.FLOOR);
    public static final ConditionSource f_189373_ = m_202176_(0, true, CaveSurface.FLOOR);
    public static final ConditionSource f_189376_ = m_202176_(0, false, CaveSurface.CEILING);
    public static final ConditionSource f_189377_ = m_202176_(0, true, CaveSurface.CEILING);

    public static ConditionSource m_202176_(int offset, boolean addSurfaceDepth, CaveSurface surface) { return new StoneDepthCheck(offset, addSurfaceDepth, 0, surface); }
    public static ConditionSource m_202171_(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surface) { return new StoneDepthCheck(offset, addSurfaceDepth, secondaryDepthRange, surface); }
    public static ConditionSource m_189392_(ConditionSource target) { return new NotCondition(target); }
    public static ConditionSource m_189400_(VerticalAnchor anchor, int surfaceDepthMultiplier) { return new YConditionSource(anchor, surfaceDepthMultiplier, false); }
    public static ConditionSource m_189422_(VerticalAnchor anchor, int surfaceDepthMultiplier) { return new YConditionSource(anchor, surfaceDepthMultiplier, true); }
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) { return new WaterConditionSource(offset, surfaceDepthMultiplier, false); }
    public static ConditionSource m_189419_(int offset, int surfaceDepthMultiplier) { return new WaterConditionSource(offset, surfaceDepthMultiplier, true); }
    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) { return new BiomeConditionSource(List.of(biomes)); }
    public static ConditionSource m_189412_(ResourceKey<NormalNoise.NoiseParameters> noise, double min) { return m_189412_(noise, min, Double.MAX_VALUE); }
    public static ConditionSource m_189412_(ResourceKey<NormalNoise.NoiseParameters> noise, double min, double max) { return new NoiseThresholdConditionSource(noise, min, max); }
    public static ConditionSource m_189403_(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) { return new VerticalGradientConditionSource(randomName, trueAtAndBelow, falseAtAndAbove); }
    public static ConditionSource m_189381_() { return Simple.STEEP; }
    public static ConditionSource m_189426_() { return Simple.HOLE; }
    public static ConditionSource m_189425_() { return Simple.ABOVE_PRELIMINARY_SURFACE; }
    public static ConditionSource m_189424_() { return Simple.TEMPERATURE; }
    public static RuleSource m_189394_(ConditionSource condition, RuleSource then) { return new TestRuleSource(condition, then); }
    public static RuleSource m_198272_(RuleSource... rules) {
        if (rules.length == 0) throw new IllegalArgumentException("Need at least 1 rule for a sequence");
        return new SequenceRuleSource(List.of(rules));
    }
    public static RuleSource m_189390_(BlockState state) { return new BlockRuleSource(state); }
    public static RuleSource m_189427_() { return Simple.BANDLANDS; }

    /**
     * In this stub, ConditionSource and RuleSource carry no methods, so the records built here are
     * plain data that nothing can evaluate. In the game, each source has a codec and builds a
     * condition or rule for a surface context.
     */
    public interface ConditionSource { }
    public interface RuleSource { }

    enum Simple implements ConditionSource, RuleSource { STEEP, HOLE, ABOVE_PRELIMINARY_SURFACE, TEMPERATURE, BANDLANDS }
    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) implements ConditionSource { }
    public record NotCondition(ConditionSource target) implements ConditionSource { }
    public record YConditionSource(VerticalAnchor anchor, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource { }
    public record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource { }
    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource { }
    public record NoiseThresholdConditionSource(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) implements ConditionSource { }
    public record VerticalGradientConditionSource(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) implements ConditionSource { }
    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource { }
    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource { }
    public record BlockRuleSource(BlockState resultState) implements RuleSource { }
}
