// Stand-in for the host class net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final IntProvider f_68519_;
    protected final IntProvider f_68520_;

    public FoliagePlacer(IntProvider radius, IntProvider offset) { this.f_68519_ = radius; this.f_68520_ = offset; }
    protected static <P extends FoliagePlacer> Products.P2<RecordCodecBuilder.Mu<P>, IntProvider, IntProvider> m_68573_(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(IntProvider.f_146531_.fieldOf("radius").forGetter(p -> p.f_68519_),
                              IntProvider.f_146531_.fieldOf("offset").forGetter(p -> p.f_68520_));
    }
    protected FoliagePlacerType<?> m_5897_() { return null; }
    public void m_272253_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius) {
        this.m_213633_(level, setter, random, config, maxFreeTreeHeight, attachment, foliageHeight, foliageRadius, this.m_213607_(random));
    }
    /**
     * This places no leaves here, where in Minecraft the method is abstract and each foliage
     * placer fills its own shape.
     */
    protected void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset) { }
    /**
     * This always returns 0 here, where in Minecraft the method is abstract and each placer
     * computes its own foliage height.
     */
    public int m_214116_(RandomSource random, int height, TreeConfiguration config) { return 0; }
    public int m_213607_(RandomSource random) { return f_68520_.m_214085_(random); }
    public int m_5969_(RandomSource random, int height) { return f_68519_.m_214085_(random); }
    /**
     * This never skips a position here, where in Minecraft the method is abstract.
     */
    protected boolean m_214203_(RandomSource random, int localX, int localY, int localZ, int range, boolean large) { return false; }

    public interface FoliageSetter {
        void m_271838_(BlockPos pos, BlockState state);
        boolean m_271807_(BlockPos pos);
    }

    public static final class FoliageAttachment {
        private final BlockPos pos;
        private final int radiusOffset;
        private final boolean doubleTrunk;
        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) { this.pos = pos; this.radiusOffset = radiusOffset; this.doubleTrunk = doubleTrunk; }
        public BlockPos m_161451_() { return pos; }
        public int m_68589_() { return radiusOffset; }
        public boolean m_68590_() { return doubleTrunk; }
    }
}
