// Stand-in for the host class net.minecraft.world.level.levelgen.synth.NormalNoise.
package net.minecraft.world.level.levelgen.synth;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.StandInCodecs;

public class NormalNoise {
    private final long seed;
    private final NoiseParameters parameters;

    private NormalNoise(long seed, NoiseParameters parameters) { this.seed = seed; this.parameters = parameters; }
    public static NormalNoise m_230504_(RandomSource random, NoiseParameters parameters) { return new NormalNoise(random.m_188505_(), parameters); }
    public static NormalNoise m_230511_(RandomSource random, int firstOctave, double... amplitudes) { return m_230504_(random, new NoiseParameters(firstOctave, amplitudes)); }
    public NoiseParameters m_192850_() { return parameters; }

    /**
     * Returns value noise built from hashed lattice points, not the game's double Perlin noise,
     * averaged over octaves by amplitude; with amplitudes 1 and 0.5 the result is (n0 + 0.5·n1) /
     * 1.5, so it always stays within -1 to 1.
     */
    public double m_75380_(double x, double y, double z) {
        double total = 0, norm = 0;
        List<Double> amps = parameters.f_192855_();
        for (int i = 0; i < amps.size(); i++) {
            double a = amps.get(i);
            if (a == 0) continue;
            double f = Math.pow(2.0, parameters.f_192854_() + i);
            total += a * valueNoise(x * f, y * f, z * f, i);
            norm += Math.abs(a);
        }
        return norm == 0 ? 0 : total / norm;
    }
    private double valueNoise(double x, double y, double z, int octave) {
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y), z0 = (int) Math.floor(z);
        double fx = smooth(x - x0), fy = smooth(y - y0), fz = smooth(z - z0);
        double r = 0;
        for (int dx = 0; dx < 2; dx++) for (int dy = 0; dy < 2; dy++) for (int dz = 0; dz < 2; dz++) {
            double w = (dx == 0 ? 1 - fx : fx) * (dy == 0 ? 1 - fy : fy) * (dz == 0 ? 1 - fz : fz);
            r += w * lattice(x0 + dx, y0 + dy, z0 + dz, octave);
        }
        return r;
    }
    private static double smooth(double t) { return t * t * (3 - 2 * t); }
    private double lattice(int x, int y, int z, int octave) {
        long h = seed ^ (x * 0x9E3779B97F4A7C15L) ^ (y * 0xC2B2AE3D27D4EB4FL) ^ (z * 0x165667B19E3779F9L) ^ (octave * 0x27D4EB2F165667C5L);
        h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
        h = (h ^ (h >>> 33)) * 0xC4CEB9FE1A85EC53L;
        h ^= h >>> 33;
        return ((h >>> 11) * 0x1.0p-53) * 2.0 - 1.0;
    }

    public record NoiseParameters(int f_192854_, List<Double> f_192855_) {
        public static final Codec<NoiseParameters> f_192851_ = StandInCodecs.unsupported("NoiseParameters");
        public static final Codec<NoiseParameters> f_192852_ = f_192851_;
        public NoiseParameters(int firstOctave, double first, double... rest) { this(firstOctave, list(first, rest)); }
        public NoiseParameters(int firstOctave, double[] amplitudes) { this(firstOctave, list(amplitudes)); }
        public int firstOctave() { return f_192854_; }
        public List<Double> amplitudes() { return f_192855_; }
        private static List<Double> list(double first, double[] rest) { List<Double> l = new ArrayList<>(); l.add(first); for (double d : rest) l.add(d); return l; }
        private static List<Double> list(double[] a) { List<Double> l = new ArrayList<>(); for (double d : a) l.add(d); return l; }
    }
}
