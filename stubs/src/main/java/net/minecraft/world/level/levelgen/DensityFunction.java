// Stand-in for the host class net.minecraft.world.level.levelgen.DensityFunction.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.util.KeyDispatchDataCodec;

public interface DensityFunction {
    Codec<DensityFunction> f_208218_ = StandInCodecs.unsupported("DensityFunction");
    Codec<Holder<DensityFunction>> f_208217_ = StandInCodecs.unsupported("Holder<DensityFunction>");

    double m_207386_(FunctionContext context);
    void m_207362_(double[] array, ContextProvider provider);
    DensityFunction m_207456_(Visitor visitor);
    double m_207402_();
    double m_207401_();
    KeyDispatchDataCodec<? extends DensityFunction> m_214023_();

    default DensityFunction m_208216_(double min, double max) { return DensityFunctions.clamp(this, min, max); }
    default DensityFunction m_208220_() { return DensityFunctions.map(this, Math::abs); }
    default DensityFunction m_208222_() { return DensityFunctions.map(this, d -> d * d); }
    default DensityFunction m_208224_() { return DensityFunctions.map(this, d -> d * d * d); }
    default DensityFunction m_208229_() { return DensityFunctions.map(this, d -> d > 0 ? d : d * 0.5); }
    default DensityFunction m_208232_() { return DensityFunctions.map(this, d -> d > 0 ? d : d * 0.25); }
    default DensityFunction m_208234_() {
        return DensityFunctions.map(this, d -> { double c = Math.max(-1.0, Math.min(1.0, d)); return c / 2.0 - c * c * c / 24.0; });
    }

    interface FunctionContext {
        int m_207115_();
        int m_207114_();
        int m_207113_();
    }

    interface ContextProvider {
        FunctionContext m_207263_(int index);
        void m_207207_(double[] array, DensityFunction function);
    }

    interface Visitor {
        DensityFunction m_214017_(DensityFunction function);
    }

    interface SimpleFunction extends DensityFunction {
        default void m_207362_(double[] array, ContextProvider provider) { provider.m_207207_(array, this); }
        default DensityFunction m_207456_(Visitor visitor) { return visitor.m_214017_(this); }
    }

    record SinglePointContext(int f_208258_, int f_208259_, int f_208260_) implements FunctionContext {
        public int m_207115_() { return f_208258_; }
        public int m_207114_() { return f_208259_; }
        public int m_207113_() { return f_208260_; }
    }
}
