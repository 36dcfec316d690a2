// Stand-in for the host class net.minecraft.world.level.levelgen.DensityFunctions.
package net.minecraft.world.level.levelgen;

import java.util.function.DoubleUnaryOperator;
import net.minecraft.core.Holder;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public final class DensityFunctions {
    private static final KeyDispatchDataCodec<DensityFunction> CODEC = KeyDispatchDataCodec.m_216236_(DensityFunction.f_208218_);
    private DensityFunctions() { }

    public static DensityFunction m_208263_() { return new Constant(0.0); }
    public static DensityFunction m_208264_(double value) { return new Constant(value); }
    public static DensityFunction m_208293_(DensityFunction a, DensityFunction b) { return new Binary(a, b, false); }
    public static DensityFunction m_208363_(DensityFunction a, DensityFunction b) { return new Binary(a, b, true); }
    public static DensityFunction m_208266_(int fromY, int toY, double fromValue, double toValue) { return new YClampedGradient(fromY, toY, fromValue, toValue); }
    public static DensityFunction m_208322_(Holder<NormalNoise.NoiseParameters> noise) { return m_208366_(noise, 1.0, 1.0); }
    public static DensityFunction m_208366_(Holder<NormalNoise.NoiseParameters> noise, double xzScale, double yScale) { return new Noise(noise, xzScale, yScale); }
    public static DensityFunction m_208281_(DensityFunction f) { return new Marker(f, "interpolated"); }
    public static DensityFunction m_208389_(DensityFunction f) { return new Marker(f, "blend_density"); }
    public static DensityFunction m_208361_(DensityFunction f) { return new Marker(f, "cache_2d"); }
    public static DensityFunction m_208386_(DensityFunction f) { return new Marker(f, "flat_cache"); }
    static DensityFunction clamp(DensityFunction f, double min, double max) { return map(f, d -> Math.max(min, Math.min(max, d))); }
    static DensityFunction map(DensityFunction f, DoubleUnaryOperator op) { return new Mapped(f, op); }

    record Constant(double value) implements DensityFunction.SimpleFunction {
        public double m_207386_(FunctionContext c) { return value; }
        public double m_207402_() { return value; }
        public double m_207401_() { return value; }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    record Binary(DensityFunction a, DensityFunction b, boolean multiply) implements DensityFunction {
        /**
         * Both sides are always evaluated here; the game's multiply skips the second when the
         * first gives 0.
         */
        public double m_207386_(FunctionContext c) { double x = a.m_207386_(c), y = b.m_207386_(c); return multiply ? x * y : x + y; }
        public void m_207362_(double[] array, ContextProvider provider) { provider.m_207207_(array, this); }
        public DensityFunction m_207456_(Visitor v) { return v.m_214017_(new Binary(a.m_207456_(v), b.m_207456_(v), multiply)); }
        public double m_207402_() {
            if (!multiply) return a.m_207402_() + b.m_207402_();
            double[] p = {a.m_207402_() * b.m_207402_(), a.m_207402_() * b.m_207401_(), a.m_207401_() * b.m_207402_(), a.m_207401_() * b.m_207401_()};
            double m = p[0]; for (double d : p) m = Math.min(m, d); return m;
        }
        public double m_207401_() {
            if (!multiply) return a.m_207401_() + b.m_207401_();
            double[] p = {a.m_207402_() * b.m_207402_(), a.m_207402_() * b.m_207401_(), a.m_207401_() * b.m_207402_(), a.m_207401_() * b.m_207401_()};
            double m = p[0]; for (double d : p) m = Math.max(m, d); return m;
        }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    record YClampedGradient(int fromY, int toY, double fromValue, double toValue) implements DensityFunction.SimpleFunction {
        public double m_207386_(FunctionContext c) {
            int y = c.m_207114_();
            if (y <= fromY) return fromValue;
            if (y >= toY) return toValue;
            return fromValue + (toValue - fromValue) * (y - fromY) / (double) (toY - fromY);
        }
        public double m_207402_() { return Math.min(fromValue, toValue); }
        public double m_207401_() { return Math.max(fromValue, toValue); }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    record Noise(Holder<NormalNoise.NoiseParameters> noiseData, double xzScale, double yScale) implements DensityFunction.SimpleFunction {
        /**
         * Always 0 here; the game samples the noise at x and z times xzScale and y times yScale.
         */
        public double m_207386_(FunctionContext c) { return 0.0; }
        /**
         * Fixed at -2 here, and 2 below; the game takes both bounds from the noise's own maximum
         * value.
         */
        public double m_207402_() { return -2.0; }
        public double m_207401_() { return 2.0; }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    record Marker(DensityFunction wrapped, String type) implements DensityFunction {
        public double m_207386_(FunctionContext c) { return wrapped.m_207386_(c); }
        public void m_207362_(double[] array, ContextProvider provider) { wrapped.m_207362_(array, provider); }
        public DensityFunction m_207456_(Visitor v) { return v.m_214017_(new Marker(wrapped.m_207456_(v), type)); }
        public double m_207402_() { return wrapped.m_207402_(); }
        public double m_207401_() { return wrapped.m_207401_(); }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    record Mapped(DensityFunction input, DoubleUnaryOperator op) implements DensityFunction {
        public double m_207386_(FunctionContext c) { return op.applyAsDouble(input.m_207386_(c)); }
        public void m_207362_(double[] array, ContextProvider provider) { input.m_207362_(array, provider); for (int i = 0; i < array.length; i++) array[i] = op.applyAsDouble(array[i]); }
        public DensityFunction m_207456_(Visitor v) { return v.m_214017_(new Mapped(input.m_207456_(v), op)); }
        /**
         * Bounds are op applied to the input's two bounds, so square of -2..2 gives a minimum of
         * 4; the game's abs and square use the larger of 0 and the input minimum.
         */
        public double m_207402_() { return Math.min(op.applyAsDouble(input.m_207402_()), op.applyAsDouble(input.m_207401_())); }
        public double m_207401_() { return Math.max(op.applyAsDouble(input.m_207402_()), op.applyAsDouble(input.m_207401_())); }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
    public record HolderHolder(Holder<DensityFunction> f_208636_) implements DensityFunction {
        public double m_207386_(FunctionContext c) { return f_208636_.m_203334_().m_207386_(c); }
        public void m_207362_(double[] array, ContextProvider provider) { f_208636_.m_203334_().m_207362_(array, provider); }
        public DensityFunction m_207456_(Visitor v) { return v.m_214017_(new HolderHolder(Holder.m_205709_(f_208636_.m_203334_().m_207456_(v)))); }
        /**
         * An unbound holder gives 0 here; the game gives negative infinity for the minimum and
         * positive infinity for the maximum.
         */
        public double m_207402_() { return !f_208636_.isBound() ? 0.0 : f_208636_.m_203334_().m_207402_(); }
        public double m_207401_() { return !f_208636_.isBound() ? 0.0 : f_208636_.m_203334_().m_207401_(); }
        public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() { return CODEC; }
    }
}
