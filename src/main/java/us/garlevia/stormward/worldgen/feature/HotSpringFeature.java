/*
 * Builds a pool of blocks for world generation. getLakeShape grows a random blob of relative
 * offsets from a solid core box and then dilates its boundary. The placement method drops that
 * blob onto the terrain using OCEAN_FLOOR_WG heightmap values and picks a state for each offset
 * from its layer and from whether isEdge finds a missing neighbour. Offsets above the surface
 * layer get Blocks.f_50016_, boundary offsets get the bank or edge provider, and interior offsets
 * get Blocks.f_49990_, except that one interior layer may hold waterlogged PERPENDICULARITY blocks
 * instead. Every write goes through safeReplaceBlock.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.PerpendicularityBlock;

public class HotSpringFeature extends Feature<HotSpringFeature.Configuration> {
    protected static final Direction[] EDGE_DIRECTIONS = new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.DOWN};

    public HotSpringFeature(Codec<Configuration> pCodec) {
        super(pCodec);
    }

    @Override public boolean m_142674_(@NotNull FeaturePlaceContext<Configuration> pContext) {
        BlockPos pos = pContext.m_159777_();
        WorldGenLevel level = pContext.m_159774_();
        RandomSource random = pContext.m_225041_();
        Configuration configuration = pContext.m_159778_();
        // radius is sampled twice, once for X and once for Z, so the two extents can differ; depth
        // sets the vertical extents.
        int pRadius = configuration.radius().m_214085_(random);
        int pDepth = configuration.depth().m_214085_(random);
        int pRadiusZ = configuration.radius().m_214085_(random);

        int pSizeXHalf = pRadius;
        int pSizeXQuarter = pSizeXHalf / 4;
        int pSizeYHalf = pDepth;
        int pSizeYQuarter = pSizeYHalf / 4;
        int pSizeZHalf = pRadiusZ;
        int pSizeZQuarter = pSizeZHalf / 4;
        // Half sizes bound the growth and quarter sizes the solid core. Vertically, the core
        // reaches depth/4 down but only depth/8 up, and growth stops at depth/2 up. For example,
        // radius 8 and depth 8 give X bounds of 2 and 8, Y bounds of 2 and 8 downward and 1 and 4
        // upward, before getLakeShape subtracts the expansion.
        Set<Vec3i> shape = getLakeShape(pSizeXQuarter, pSizeXHalf, pSizeXQuarter, pSizeXHalf, pSizeYQuarter, pSizeYHalf, pSizeYHalf / 8, pSizeYHalf / 2, pSizeZQuarter, pSizeZHalf, pSizeZQuarter, pSizeZHalf, 2.5D, random);

        // min ends as the lowest heightmap value under the surface layer (second coordinate 0),
        // starting from the origin. max starts at 0 and ends as the most negative second
        // coordinate in the shape, which is the bottom offset.
        int min = pos.m_123342_();
        int max = 0;
        for (Vec3i relative : shape) {
            if (relative.m_123342_() == 0) {
                min = Math.min(min, level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, pos.m_123341_() + relative.m_123341_(), pos.m_123343_() + relative.m_123343_()));
            } else {
                max = Math.min(max, relative.m_123342_());
            }
        }

        // This keeps the pool from sitting more than 12 below the origin: an origin of 70 with a
        // lowest column of 50 moves min to 58.
        if (pos.m_123342_() - min > 12) {
            min = pos.m_123342_() - 12;
        }

        pos = pos.m_175288_(min);
        // The decision is made once per pool, so either the whole special layer is used or none of
        // it.
        boolean hasPerpendicularity = random.m_188501_() <= configuration.perpendicularityChance();
        // The special layer sits at 70% of the bottom offset; for example, max -6 gives -4.2
        // before Mth.m_14143_.
        int pPerpendicularityY = Mth.m_14143_((float) max * 0.7F);

        for (Vec3i relative : shape) {
            BlockPos blockPos = pos.m_121955_(relative);
            BlockState state;
            // The order of checks matters: edge offsets take precedence over the special layer, so
            // PERPENDICULARITY can appear only at interior offsets of that layer.
            if (relative.m_123342_() > 0) {
                state = Blocks.f_50016_.m_49966_();
            } else if (isEdge(shape, relative)) {
                state = relative.m_123342_() == 0 ? configuration.bank().m_213972_(random, blockPos) : configuration.edge().m_213972_(random, blockPos);
            } else if (hasPerpendicularity && relative.m_123342_() == pPerpendicularityY) {
                state = StormwardBlocks.PERPENDICULARITY.get().m_49966_().m_61124_(PerpendicularityBlock.WATERLOGGED, true);
            } else {
                state = Blocks.f_49990_.m_49966_();
            }

            safeReplaceBlock(level, blockPos, state);
        }

        return true;
    }

    /**
     * An offset counts as an edge when any one of its six neighbours is absent from the shape.
     */
    public static boolean isEdge(Set<Vec3i> pShape, Vec3i pPos) {
        for (Direction direction : Direction.values()) {
            if (!pShape.contains(pPos.m_121945_(direction))) {
                return true;
            }
        }

        return false;
    }

    public static Set<Vec3i> getLakeShape(int pMinNegX, int pMaxNegX, int pMinPosX, int pMaxPosX, int pMinNegY, int pMaxNegY, int pMinPosY, int pMaxPosY, int pMinNegZ, int pMaxNegZ, int pMinPosZ, int pMaxPosZ, double pExpansion, RandomSource pRandom) {
        // Each bound is reduced by the expansion and clamped at 0, because the dilation at the end
        // adds that much back around the boundary.
        int expansion = Mth.m_14107_(pExpansion);
        pMinNegX = Math.max(0, pMinNegX - expansion);
        pMaxNegX = Math.max(0, pMaxNegX - expansion);
        pMinPosX = Math.max(0, pMinPosX - expansion);
        pMaxPosX = Math.max(0, pMaxPosX - expansion);
        pMinNegY = Math.max(0, pMinNegY - expansion);
        pMaxNegY = Math.max(0, pMaxNegY - expansion);
        pMinPosY = Math.max(0, pMinPosY - expansion);
        pMaxPosY = Math.max(0, pMaxPosY - expansion);
        pMinNegZ = Math.max(0, pMinNegZ - expansion);
        pMaxNegZ = Math.max(0, pMaxNegZ - expansion);
        pMinPosZ = Math.max(0, pMinPosZ - expansion);
        pMaxPosZ = Math.max(0, pMaxPosZ - expansion);

        Set<Vec3i> shape = new HashSet<>();
        Queue<Vec3i> queue = new ArrayDeque<>();

        // This fills the solid core box and queues only its outer shell as starting points for
        // growth.
        for (int x = -pMinNegX; x <= pMinPosX; ++x) {
            for (int y = -pMinNegY; y <= pMinPosY; ++y) {
                for (int z = -pMinNegZ; z <= pMinPosZ; ++z) {
                    Vec3i pos = new Vec3i(x, y, z);
                    shape.add(pos);
                    if (x == -pMinNegX || x == pMinPosX || y == -pMinNegY || y == pMinPosY || z == -pMinNegZ || z == pMinPosZ) {
                        queue.add(pos);
                    }
                }
            }
        }

        // Growth is breadth-first: each missing neighbour is added when a random draw exceeds its
        // threshold, and each newly added offset is queued to grow further.
        while(!queue.isEmpty()) {
            Vec3i pos = queue.remove();

            for (Direction direction : Direction.values()) {
                Vec3i relative = pos.m_121945_(direction);
                if (!shape.contains(relative)) {
                    double threshold = 0.0D;
                    // Each axis adds how far the neighbour has moved from that side's min bound
                    // toward its max bound, with a coordinate of 0 using the negative side. For
                    // example, min 0 and max 6 with a coordinate of 3 adds 0.5, so growth gets
                    // rarer further out. When a side's max equals its min, the term is NaN or
                    // infinite and the comparison below fails, so that neighbour is never added.
                    threshold += relative.m_123341_() > 0 ? (double) Math.max(0, Math.abs(relative.m_123341_()) - pMinPosX) / (pMaxPosX - pMinPosX): (double) Math.max(0, Math.abs(relative.m_123341_()) - pMinNegX) / (pMaxNegX - pMinNegX);
                    threshold += relative.m_123342_() > 0 ? (double) Math.max(0, Math.abs(relative.m_123342_()) - pMinPosY) / (pMaxPosY - pMinPosY): (double) Math.max(0, Math.abs(relative.m_123342_()) - pMinNegY) / (pMaxNegY - pMinNegY);
                    threshold += relative.m_123343_() > 0 ? (double) Math.max(0, Math.abs(relative.m_123343_()) - pMinPosZ) / (pMaxPosZ - pMinPosZ): (double) Math.max(0, Math.abs(relative.m_123343_()) - pMinNegZ) / (pMaxNegZ - pMinNegZ);
                    if (pRandom.m_188500_() > threshold) {
                        shape.add(relative);
                        queue.add(relative);
                    }
                }
            }
        }

        Set<Vec3i> edges = new HashSet<>();

        for (Vec3i pos : shape) {
            // Offsets strictly inside the core box are skipped; every other offset counts as
            // boundary when it misses any neighbour.
            if (pos.m_123341_() > -pMinNegX && pos.m_123341_() < pMinPosX && pos.m_123342_() > -pMinNegY && pos.m_123342_() < pMinPosY && pos.m_123343_() > -pMinNegZ && pos.m_123343_() < pMinPosZ) {
                continue;
            }

            int adjacent = 0;
            for (Direction direction : Direction.values()) {
                if (shape.contains(pos.m_121945_(direction))) {
                    ++adjacent;
                }
            }

            if (adjacent < 6) {
                edges.add(pos);
            }
        }

        int steps = Mth.m_14165_(pExpansion);

        // This dilates the shape with a ball of radius pExpansion around every boundary offset,
        // which widens and rounds the grown blob.
        for (Vec3i center : edges) {
            for (int x = -steps; x <= steps; ++x) {
                for (int y = -steps; y <= steps; ++y) {
                    for (int z = -steps; z <= steps; ++z) {
                        // This compares squared distance with pExpansion squared, so for 2.5 the
                        // limit is 6.25.
                        if (x * x + y * y + z * z <= pExpansion * pExpansion) {
                            shape.add(center.m_7918_(x, y, z));
                        }
                    }
                }
            }
        }

        return shape;
    }

    private void safeReplaceBlock(WorldGenLevel pLevel, BlockPos pPos, BlockState pState) {
        // A position whose current state carries BlockTags.f_144287_ is left as it is; otherwise
        // the state is passed to m_7731_ with flag 2, and m_159739_ is called for the same
        // position.
        if (!pLevel.m_8055_(pPos).m_204336_(BlockTags.f_144287_)) {
            pLevel.m_7731_(pPos, pState, 2);
            m_159739_(pLevel, pPos);
        }
    }

    /**
     * The codec reads all five fields. radius and depth are int providers sampled on each
     * placement, bank and edge supply the boundary states, and decoding fails unless
     * perpendicularity_chance lies within 0 to 1.
     */
    public record Configuration(IntProvider radius, IntProvider depth, BlockStateProvider bank, BlockStateProvider edge, float perpendicularityChance) implements FeatureConfiguration {
        public static final Codec<HotSpringFeature.Configuration> CODEC = RecordCodecBuilder.create((instance) -> {
            return instance.group(IntProvider.f_146531_.fieldOf("radius").forGetter(Configuration::radius), IntProvider.f_146531_.fieldOf("depth").forGetter(Configuration::depth), BlockStateProvider.f_68747_.fieldOf("bank").forGetter(Configuration::bank), BlockStateProvider.f_68747_.fieldOf("edge").forGetter(Configuration::edge), Codec.floatRange(0, 1).fieldOf("perpendicularity_chance").forGetter(Configuration::perpendicularityChance)).apply(instance, Configuration::new);
        });
    }
}
