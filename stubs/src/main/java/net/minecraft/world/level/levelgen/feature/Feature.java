// Stand-in for the host class net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelWriter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<NoneFeatureConfiguration> f_65815_ = new Feature<>(NoneFeatureConfiguration.f_67815_);
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature(TreeConfiguration.f_68184_);
    public static final Feature<RandomPatchConfiguration> f_65761_ = new RandomPatchFeature(RandomPatchConfiguration.f_67902_);
    public static final Feature<RandomPatchConfiguration> f_65763_ = new RandomPatchFeature(RandomPatchConfiguration.f_67902_);
    public static final Feature<BlockPileConfiguration> f_65764_ = new BlockPileFeature(BlockPileConfiguration.f_67536_);
    public static final Feature<OreConfiguration> f_65731_ = new OreFeature(OreConfiguration.f_67837_);
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new SimpleBlockFeature(SimpleBlockConfiguration.f_68068_);
    public static final Feature<DiskConfiguration> f_65781_ = new DiskFeature(DiskConfiguration.f_67618_);
    /**
     * Since this is a plain Feature, placing a geode here does nothing and returns false, unlike
     * the game's geode feature.
     */
    public static final Feature<GeodeConfiguration> f_159728_ = new Feature<>(GeodeConfiguration.f_160807_);

    private final Codec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec;
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
        this.configuredCodec = codec == null ? null : codec.xmap(c -> new ConfiguredFeature<FC, Feature<FC>>(this, c), cf -> cf.f_65378_());
    }
    public Codec<FC> codec() { return codec; }
    public Codec<ConfiguredFeature<FC, Feature<FC>>> m_65787_() { return configuredCodec; }
    protected void m_5974_(LevelWriter level, BlockPos pos, BlockState state) { level.m_7731_(pos, state, 3); }
    protected void m_159739_(LevelWriter level, BlockPos pos) { }
    /**
     * Places nothing and returns false here; in the game this method is abstract and each feature
     * places its own blocks.
     */
    public boolean m_142674_(FeaturePlaceContext<FC> context) { return false; }
    /**
     * The game first checks that the level may write at the origin and returns false if not; this
     * stub skips that check.
     */
    public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return this.m_142674_(new FeaturePlaceContext<>(java.util.Optional.empty(), level, generator, random, pos, config));
    }
}
