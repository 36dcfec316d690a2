/*
 * Wraps another density function so that, above block y 0, it samples the argument at the height
 * mirrored around y 64 and negates the result, and returns 1.0 at y 0 and below. The per-point
 * method is the one place this mirroring happens, and the bulk fill routes each slot through it.
 * Visiting and the two reported bounds follow the same inversion.
 */
package us.garlevia.stormward.function.density;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;

import org.jetbrains.annotations.NotNull;

public record InvertDensityFunction(DensityFunction argument) implements
        DensityFunction {
    /**
     * Serialises the record as one "argument" field holding the wrapped function.
     */
    static final KeyDispatchDataCodec<InvertDensityFunction> CODEC = KeyDispatchDataCodec.m_216238_(
            DensityFunction.f_208218_.fieldOf("argument")
                    .xmap(InvertDensityFunction::new, InvertDensityFunction::argument));

    @Override
    public double m_207386_(@NotNull DensityFunction.FunctionContext context) {
        // Example: y 100 samples the argument at 64 + 36 * -1 = 28.
        if (context.m_207114_() > 0) {
            // Mirror the block y around y = 64 and negate the sampled value
            DensityFunction.FunctionContext newContext = new DensityFunction.SinglePointContext(
                    context.m_207115_(), 64 + (context.m_207114_() - 64) * -1, context.m_207113_());
            return this.argument.m_207386_(newContext) * -1.0D;
        }
        return 1.0D;
    }

    @Override
    public void m_207362_(double @NotNull [] array,
            DensityFunction.@NotNull ContextProvider contextProvider) {
        this.argument.m_207362_(array, contextProvider);

        for (int i = 0; i < array.length; i++) {
            // Every slot is recomputed from its own context, so each gets the mirroring and
            // negation.
            array[i] = this.m_207386_(contextProvider.m_207263_(i));
        }
    }

    @Override
    @NotNull
    public DensityFunction m_207456_(@NotNull Visitor visitor) {
        // Rebuilds the wrapper around the visited argument.
        return new InvertDensityFunction(this.argument.m_207456_(visitor));
    }

    @Override
    public double m_207402_() {
        // Negation reverses order, so each bound is taken from the argument's opposite bound.
        return this.argument.m_207401_() * -1.0D;
    }

    @Override
    public double m_207401_() {
        return this.argument.m_207402_() * -1.0D;
    }

    @Override
    @NotNull
    public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() {
        return CODEC;
    }
}
