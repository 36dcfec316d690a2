/*
 * Wraps another density function and samples it at a vertically remapped height, negating the
 * result. Above height zero this gives an inverted, stretched reflection of the wrapped function;
 * at or below zero it returns a constant 1. The codec stores only the wrapped function, under
 * "argument".
 */
package us.garlevia.stormward.function.density;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;

import org.jetbrains.annotations.NotNull;

public record ShadesmarDensityFunction(DensityFunction argument) implements DensityFunction {
    static final KeyDispatchDataCodec<ShadesmarDensityFunction> CODEC = KeyDispatchDataCodec.m_216238_(DensityFunction.f_208218_.fieldOf("argument").xmap(
            ShadesmarDensityFunction::new, ShadesmarDensityFunction::argument
    ));

    @Override
    public double m_207386_(@NotNull FunctionContext pContext) {
        if (pContext.m_207114_() > 0) {
            // The middle coordinate maps to 185 minus twice the original, so 62 samples at 61, 10
            // at 165 and 1 at 183; x and z pass through unchanged.
            FunctionContext shadesmarCtx = new SinglePointContext(pContext.m_207115_(), 61 + (62 - pContext.m_207114_()) * 2, pContext.m_207113_());
            return argument.m_207386_(shadesmarCtx) * -1;
        }
        else {
            return 1;
        }
    }

    @Override
    public void m_207362_(double[] pArray, @NotNull ContextProvider pContextProvider) {
        argument.m_207362_(pArray, pContextProvider);

        // Each entry is overwritten with the single-point result for its own context, so the
        // remapping and negation apply to every filled value.
        for (int i = 0; i < pArray.length; i++) {
            pArray[i] = m_207386_(pContextProvider.m_207263_(i));
        }
    }

    @Override
    public @NotNull DensityFunction m_207456_(@NotNull Visitor pVisitor) {
        return new ShadesmarDensityFunction(argument.m_207456_(pVisitor));
    }

    /**
     * Negation reverses order, so each bound is the negated opposite bound of the wrapped
     * function.
     */
    @Override
    public double m_207402_() {
        return argument.m_207401_() * -1;
    }

    @Override
    public double m_207401_() {
        return argument.m_207402_() * -1;
    }

    @Override
    public @NotNull KeyDispatchDataCodec<? extends DensityFunction> m_214023_() {
        return CODEC;
    }
}
