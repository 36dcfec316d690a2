// Stand-in for the host class net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public abstract class TrunkPlacer {
    public static final Codec<TrunkPlacer> f_70262_ = StandInCodecs.unsupported("TrunkPlacer");
    protected final int f_70263_;
    protected final int f_70264_;
    protected final int f_70265_;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.f_70263_ = baseHeight; this.f_70264_ = heightRandA; this.f_70265_ = heightRandB;
    }
    protected static <P extends TrunkPlacer> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> m_70305_(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
            Codec.intRange(0, 32).fieldOf("base_height").forGetter(p -> p.f_70263_),
            Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter(p -> p.f_70264_),
            Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter(p -> p.f_70265_));
    }
    protected TrunkPlacerType<?> m_7362_() { return null; }
    /**
     * This places nothing and returns no attachments here, where in Minecraft the method is
     * abstract.
     */
    public List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        return List.of();
    }
    public int m_226165_(RandomSource random) { return f_70263_ + random.m_188503_(f_70264_ + 1) + random.m_188503_(f_70265_ + 1); }
    /**
     * This places dirt whenever a provider is set, without Minecraft's rule that also needs
     * forceDirt or a non-dirt block at the position; with the builder's null default, nothing is
     * placed unless m_161260_ was called.
     */
    protected static void m_226169_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        if (config.f_68190_ != null) setter.accept(pos, config.f_68190_.m_213972_(random, pos));
    }
    protected boolean m_226187_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        return m_226175_(level, setter, random, pos, config, Function.identity());
    }
    protected boolean m_226175_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config, Function<BlockState, BlockState> transform) {
        if (!m_213554_(level, pos)) return false;
        setter.accept(pos, transform.apply(config.f_68185_.m_213972_(random, pos)));
        return true;
    }
    protected boolean m_213554_(LevelSimulatedReader level, BlockPos pos) { return TreeFeature.m_67272_(level, pos); }
}
