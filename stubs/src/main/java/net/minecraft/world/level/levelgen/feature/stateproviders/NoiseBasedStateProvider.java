// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.NoiseBasedStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public abstract class NoiseBasedStateProvider extends BlockStateProvider {
    protected final long f_191418_;
    protected final NormalNoise.NoiseParameters f_191417_;
    protected final float f_191419_;
    protected final NormalNoise f_191420_;

    protected NoiseBasedStateProvider(long seed, NormalNoise.NoiseParameters parameters, float scale) {
        this.f_191418_ = seed; this.f_191417_ = parameters; this.f_191419_ = scale;
        this.f_191420_ = NormalNoise.m_230504_(RandomSource.m_216335_(seed), parameters);
    }
    /**
     * The scale is read with the plain float codec, so zero and negative values pass, where
     * Minecraft's codec accepts only positive floats.
     */
    protected static <P extends NoiseBasedStateProvider> Products.P3<RecordCodecBuilder.Mu<P>, Long, NormalNoise.NoiseParameters, Float> m_191425_(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
            Codec.LONG.fieldOf("seed").forGetter(p -> p.f_191418_),
            NormalNoise.NoiseParameters.f_192851_.fieldOf("noise").forGetter(p -> p.f_191417_),
            Codec.FLOAT.fieldOf("scale").forGetter(p -> p.f_191419_));
    }
    protected double m_191429_(BlockPos pos, double delta) {
        return this.f_191420_.m_75380_(pos.m_123341_() * delta, pos.m_123342_() * delta, pos.m_123343_() * delta);
    }
}
