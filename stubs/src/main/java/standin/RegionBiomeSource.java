// Stand-in host: the overworld's biome source: the climate points the mod's TerraBlender regions of its region type add (taken at TerraBlender's level setup), sampled with plain seeded noise; plains where the chosen region adds none.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

public final class RegionBiomeSource extends BiomeSource {
    static final int REGION_CELL = 64; // quarts (256 blocks) between region centres
    private final WorldData data;
    private final long seed;
    private final Holder<Biome> fallback;
    private List<Region> regions;
    private final List<List<Pair<Climate.ParameterPoint, Holder<Biome>>>> points = new ArrayList<>();
    private final Map<Long, Holder<Biome>> cache = new LinkedHashMap<>(1024, 0.75F, true) {
        @Override protected boolean removeEldestEntry(Map.Entry<Long, Holder<Biome>> e) { return size() > 65536; }
    };

    public RegionBiomeSource(WorldData data, long seed) {
        this.data = data;
        this.seed = seed;
        this.fallback = data.biome(WorldData.PLAINS);
    }

    /** TerraBlender's setup of the level: the regions registered at common setup for its region type, each asked once for the climate points it adds. */
    public synchronized void initialize(RegionType type) {
        points.clear();
        regions = Regions.get(type);
        for (Region region : regions) {
            List<Pair<Climate.ParameterPoint, Holder<Biome>>> list = new ArrayList<>();
            region.addBiomes(null, p -> list.add(Pair.of(p.getFirst(), data.biome(p.getSecond().location()))));
            points.add(list);
        }
    }

    // None before the level is set up: plains everywhere.
    private synchronized List<Region> regions() {
        return regions == null ? List.of() : regions;
    }

    @Override protected Stream<Holder<Biome>> m_274359_() {
        return Stream.concat(Stream.of(fallback), points.stream().flatMap(List::stream).map(Pair::getSecond)).distinct();
    }

    @Override public synchronized Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
        long k = ((long) x << 32) ^ (z & 0xffffffffL);
        Holder<Biome> cached = cache.get(k);
        if (cached != null) return cached;
        Holder<Biome> biome = pick(x, z);
        cache.put(k, biome);
        return biome;
    }

    // The region of the nearest jittered cell centre (weighted by region weight), then the first of its points holding the sampled climate (depth 0: the surface).
    private Holder<Biome> pick(int x, int z) {
        int region = regionAt(x, z);
        if (region < 0) return fallback;
        long t = Climate.m_186779_(noise(1, x, z, 256)), h = Climate.m_186779_(noise(2, x, z, 256));
        long c = Climate.m_186779_(noise(3, x, z, 128) * 1.1F - 0.1F), e = Climate.m_186779_(noise(4, x, z, 64));
        long w = Climate.m_186779_(noise(5, x, z, 48)), d = 0;
        for (Pair<Climate.ParameterPoint, Holder<Biome>> p : points.get(region)) {
            Climate.ParameterPoint pt = p.getFirst();
            if (in(pt.temperature(), t) && in(pt.humidity(), h) && in(pt.continentalness(), c) && in(pt.erosion(), e)
                    && in(pt.depth(), d) && in(pt.weirdness(), w)) return p.getSecond();
        }
        return fallback;
    }

    private static boolean in(Climate.Parameter p, long v) { return p.min() <= v && v <= p.max(); }

    private int regionAt(int x, int z) {
        List<Region> list = regions();
        int total = 0;
        for (Region r : list) total += Math.max(r.getWeight(), 0);
        if (total == 0) return -1;
        int cx = Math.floorDiv(x, REGION_CELL), cz = Math.floorDiv(z, REGION_CELL);
        long best = Long.MAX_VALUE, bestHash = 0;
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
            long hash = hash(seed, 0, cx + dx, cz + dz);
            long px = (long) (cx + dx) * REGION_CELL + (hash & 63), pz = (long) (cz + dz) * REGION_CELL + ((hash >>> 6) & 63);
            long dist = (px - x) * (px - x) + (pz - z) * (pz - z);
            if (dist < best) { best = dist; bestHash = hash; }
        }
        int roll = (int) Math.floorMod(bestHash >>> 12, (long) total);
        for (int i = 0; i < list.size(); i++) {
            roll -= Math.max(list.get(i).getWeight(), 0);
            if (roll < 0) return i;
        }
        return -1;
    }

    // Plain seeded value noise in [-1, 1]: two octaves, the first with the given period (in the units of x and z).
    static float noise(long channel, long seed, double x, double z, double period) {
        return (float) ((value(seed, channel, x / period, z / period) * 2 + value(seed, channel + 1000, x * 2 / period, z * 2 / period)) / 3);
    }
    private float noise(int channel, int x, int z, int period) { return noise(channel, seed, x, z, period); }

    private static double value(long seed, long channel, double x, double z) {
        int x0 = (int) Math.floor(x), z0 = (int) Math.floor(z);
        double fx = smooth(x - x0), fz = smooth(z - z0);
        double a = unit(hash(seed, channel, x0, z0)), b = unit(hash(seed, channel, x0 + 1, z0));
        double c = unit(hash(seed, channel, x0, z0 + 1)), d = unit(hash(seed, channel, x0 + 1, z0 + 1));
        return (a + (b - a) * fx) + ((c + (d - c) * fx) - (a + (b - a) * fx)) * fz;
    }
    private static double smooth(double t) { return t * t * (3 - 2 * t); }
    private static double unit(long hash) { return ((hash >>> 11) * 0x1.0p-53) * 2 - 1; }

    static long hash(long seed, long channel, long x, long z) {
        long h = seed * 0x9E3779B97F4A7C15L + channel * 0xC2B2AE3D27D4EB4FL + x * 0x165667B19E3779F9L + z * 0x27D4EB2F165667C5L;
        h ^= h >>> 33; h *= 0xFF51AFD7ED558CCDL; h ^= h >>> 33; h *= 0xC4CEB93FE1A85EC3L; h ^= h >>> 33;
        return h;
    }
}
