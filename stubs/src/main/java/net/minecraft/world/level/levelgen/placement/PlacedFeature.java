// Stand-in for the host class net.minecraft.world.level.levelgen.placement.PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> f_191775_, List<PlacementModifier> f_191776_) {
    public Holder<ConfiguredFeature<?, ?>> feature() { return f_191775_; }
    public List<PlacementModifier> placement() { return f_191776_; }
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return place(new PlacementContext(level, generator, Optional.empty()), random, pos);
    }
    public boolean m_226368_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return place(new PlacementContext(level, generator, Optional.of(this)), random, pos);
    }
    private boolean place(PlacementContext context, RandomSource random, BlockPos origin) {
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier m : f_191776_) positions = positions.flatMap(p -> m.m_213676_(context, random, p));
        ConfiguredFeature<?, ?> cf = f_191775_.m_203334_();
        boolean[] placed = {false};
        positions.forEach(p -> { if (cf.m_224953_(context.m_191831_(), context.m_191832_(), random, p)) placed[0] = true; });
        return placed[0];
    }
}
