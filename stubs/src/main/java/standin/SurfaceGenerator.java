// Stand-in host: the overworld's ground: flat stone up to a fixed surface (no terrain shaping), finished by the overworld surface rules the mod adds through TerraBlender, per column biome.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import terrablender.api.SurfaceRuleManager;

/**
 * Stands in for the overworld's noise generator without its terrain noise: each column is stone up
 * to y 63, and its blocks are picked once by walking the surface rule tree and then cached.
 */
public final class SurfaceGenerator extends ChunkGenerator {
    public static final int SURFACE_Y = 63; // the top solid block of every column
    static final int MIN_Y = -64, MAX_Y = 320;
    private final WorldData data;
    private final long seed;
    private final Map<Long, BlockState[]> columns = new LinkedHashMap<>(1024, 0.75F, true) {
        @Override protected boolean removeEldestEntry(Map.Entry<Long, BlockState[]> e) { return size() > 16384; }
    };
    private final Map<ResourceKey<?>, Integer> noisePeriods = new java.util.HashMap<>();

    public SurfaceGenerator(RegionBiomeSource biomes, WorldData data, long seed) {
        super(biomes);
        this.data = data;
        this.seed = seed;
    }

    @Override public BlockState baseState(int x, int y, int z) {
        if (y > SURFACE_Y || y < MIN_Y) return null;
        BlockState[] column;
        synchronized (columns) {
            column = columns.computeIfAbsent(((long) x << 32) ^ (z & 0xffffffffL), k -> column(x, z));
        }
        return column[y - MIN_Y];
    }

    private BlockState[] column(int x, int z) {
        SurfaceRules.RuleSource rules = SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.OVERWORLD, null);
        // Vanilla takes the surface depth from a surface noise; here a seeded hash gives 3 plus
        // floorMod(h, 4), so a value from 3 to 6.
        int surfaceDepth = 3 + (int) Math.floorMod(RegionBiomeSource.hash(seed, 7, x, z), 4L);
        BlockState[] out = new BlockState[SURFACE_Y - MIN_Y + 1];
        for (int y = MIN_Y; y <= SURFACE_Y; y++) {
            BlockState state = rules == null ? null : apply(rules, new Context(x, y, z, surfaceDepth));
            out[y - MIN_Y] = state != null ? state : Blocks.f_50069_.m_49966_();
        }
        return out;
    }

    private record Context(int x, int y, int z, int surfaceDepth) { }

    private BlockState apply(SurfaceRules.RuleSource rule, Context c) {
        if (rule instanceof SurfaceRules.BlockRuleSource b) return b.resultState();
        if (rule instanceof SurfaceRules.TestRuleSource t) return test(t.ifTrue(), c) ? apply(t.thenRun(), c) : null;
        if (rule instanceof SurfaceRules.SequenceRuleSource s) {
            for (SurfaceRules.RuleSource r : s.sequence()) { BlockState state = apply(r, c); if (state != null) return state; }
        }
        return null; // the bandlands rule: no terracotta bands here
    }

    private boolean test(SurfaceRules.ConditionSource cond, Context c) {
        int depthAbove = SURFACE_Y - c.y, depthBelow = c.y - MIN_Y;
        if (cond instanceof SurfaceRules.StoneDepthCheck s) {
            int depth = s.surfaceType() == CaveSurface.CEILING ? depthBelow : depthAbove;
            // Vanilla maps a secondary surface noise onto 0..range; here a hash gives a whole
            // number from 0 to the range, for example 0 to 6 for a range of 6.
            int secondary = s.secondaryDepthRange() == 0 ? 0 : (int) Math.floorMod(RegionBiomeSource.hash(seed, 8, c.x, c.z), (long) s.secondaryDepthRange() + 1);
            return depth <= s.offset() + (s.addSurfaceDepth() ? c.surfaceDepth : 0) + secondary;
        }
        if (cond instanceof SurfaceRules.NotCondition n) return !test(n.target(), c);
        if (cond instanceof SurfaceRules.YConditionSource y) {
            return c.y + (y.addStoneDepth() ? depthAbove : 0) >= y.anchor().resolveY(MIN_Y, MAX_Y) + c.surfaceDepth * y.surfaceDepthMultiplier();
        }
        if (cond instanceof SurfaceRules.WaterConditionSource) return true; // no water stands above flat ground
        if (cond instanceof SurfaceRules.BiomeConditionSource b) {
            Holder<Biome> biome = f_62137_.m_203407_(c.x >> 2, c.y >> 2, c.z >> 2, null);
            for (ResourceKey<Biome> key : b.biomes()) if (biome.is(key)) return true;
            return false;
        }
        if (cond instanceof SurfaceRules.NoiseThresholdConditionSource n) {
            double v = RegionBiomeSource.noise(n.noise().location().hashCode(), seed, c.x, c.z, noisePeriod(n.noise()));
            return v >= n.minThreshold() && v <= n.maxThreshold();
        }
        if (cond instanceof SurfaceRules.VerticalGradientConditionSource g) {
            int trueAt = g.trueAtAndBelow().resolveY(MIN_Y, MAX_Y), falseAt = g.falseAtAndAbove().resolveY(MIN_Y, MAX_Y);
            if (c.y <= trueAt) return true;
            if (c.y >= falseAt) return false;
            double chance = (double) (falseAt - c.y) / (falseAt - trueAt);
            long h = RegionBiomeSource.hash(seed ^ g.randomName().hashCode(), c.y, c.x, c.z);
            return ((h >>> 11) * 0x1.0p-53) < chance;
        }
        // steep, hole and temperature do not hold on flat ground; above the preliminary surface: near the surface.
        return cond == SurfaceRules.m_189425_() && c.y >= SURFACE_Y - c.surfaceDepth - 8;
    }

    // A noise's period in blocks from its first octave in the data (2^-firstOctave), 128 when the data names none.
    private int noisePeriod(ResourceKey<?> key) {
        return noisePeriods.computeIfAbsent(key, k -> {
            JsonObject json = WorldData.read("data/" + k.location().getNamespace() + "/worldgen/noise/" + k.location().getPath() + ".json");
            String field = json == null ? null : json.has("firstOctave") ? "firstOctave" : json.has("f_192854_") ? "f_192854_" : null;
            return field == null ? 128 : 1 << Math.min(Math.max(-json.get(field).getAsInt(), 0), 12);
        });
    }
}
