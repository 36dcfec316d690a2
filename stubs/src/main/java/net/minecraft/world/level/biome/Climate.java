// Stand-in for the host class net.minecraft.world.level.biome.Climate.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public class Climate {
    public static long m_186779_(float v) { return (long) (v * 10000.0F); }
    public static float m_186796_(long v) { return (float) v / 10000.0F; }
    public static ParameterPoint m_186788_(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
        return new ParameterPoint(Parameter.m_186820_(temperature), Parameter.m_186820_(humidity), Parameter.m_186820_(continentalness),
            Parameter.m_186820_(erosion), Parameter.m_186820_(depth), Parameter.m_186820_(weirdness), m_186779_(offset));
    }
    public static ParameterPoint m_186798_(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, m_186779_(offset));
    }

    public record Parameter(long f_186813_, long f_186814_) {
        public long min() { return f_186813_; }
        public long max() { return f_186814_; }
        public static Parameter m_186820_(float v) { return m_186822_(v, v); }
        public static Parameter m_186822_(float min, float max) {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new Parameter(m_186779_(min), m_186779_(max));
        }
        public static Parameter m_186829_(Parameter a, Parameter b) {
            if (a.f_186813_ > b.f_186814_) throw new IllegalArgumentException("min > max: " + a + " " + b);
            return new Parameter(a.f_186813_, b.f_186814_);
        }
        public long m_186825_(long v) { long d = v - f_186814_; long e = f_186813_ - v; return d > 0 ? d : Math.max(e, 0); }
        public Parameter m_186827_(Parameter o) { return o == null ? this : new Parameter(Math.min(f_186813_, o.f_186813_), Math.max(f_186814_, o.f_186814_)); }
    }

    public record ParameterPoint(Parameter f_186863_, Parameter f_186864_, Parameter f_186865_, Parameter f_186866_, Parameter f_186867_, Parameter f_186868_, long f_186869_) {
        public Parameter temperature() { return f_186863_; }
        public Parameter humidity() { return f_186864_; }
        public Parameter continentalness() { return f_186865_; }
        public Parameter erosion() { return f_186866_; }
        public Parameter depth() { return f_186867_; }
        public Parameter weirdness() { return f_186868_; }
        public long offset() { return f_186869_; }
    }

    /**
     * This is an empty marker here, while the game's sampler holds the density functions that
     * climate values are read from.
     */
    public interface Sampler { }

    /**
     * This only stores the pairs; the game's list also finds the closest entry for a climate
     * point, which this stub lacks.
     */
    public static class ParameterList<T> {
        private final List<Pair<ParameterPoint, T>> values;
        public ParameterList(List<Pair<ParameterPoint, T>> values) { this.values = values; }
        public List<Pair<ParameterPoint, T>> m_186850_() { return values; }
        public List<Pair<ParameterPoint, T>> values() { return values; }
    }
}
