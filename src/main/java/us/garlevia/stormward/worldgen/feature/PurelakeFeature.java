/*
 * Carves a randomly shaped lake into the terrain and shapes three rings of ground around it.
 * getLakeShape builds the outline as a set of offsets. Each interior column is moved to a sampled
 * lake height by adjustHeight and filled with fluid over a floor block. A breadth-first pass
 * outward from the outline's edge then grades nearby columns and adds bank or wall blocks. All
 * writes go through replaceBlock, which leaves blocks tagged PURELAKE_CANNOT_REPLACE untouched.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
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
import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.block.worldgen.plant.PlantReaction;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class PurelakeFeature extends Feature<PurelakeFeature.Configuration> {

    public PurelakeFeature(Codec<Configuration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(@NotNull FeaturePlaceContext<PurelakeFeature.Configuration> pContext) {
        BlockPos origin = pContext.m_159777_();
        WorldGenLevel level = pContext.m_159774_();
        RandomSource random = pContext.m_225041_();
        Configuration configuration = pContext.m_159778_();
        // border counts the graded rings, ring 1 being the outline's own edge cells, and it also
        // shrinks each radius sample, so a sample of 12 becomes 12 - 3 + 1 = 10.
        int border = 3;
        int radiusX = Math.max(1, configuration.radius().m_214085_(random) - border + 1);
        int radiusY = Math.max(1, configuration.radius().m_214085_(random) - border + 1);
        origin = origin.m_7918_(7, 0, 7);

        // Every side gets an inner extent of 8 and an outer extent of max(radius, 8), with radiusY
        // setting the Z sides. getLakeShape trims 2 from each, so a radius of 10 yields a core of
        // 6 that can grow up to 8.
        Set<Vec3i> shape = getLakeShape(8, Math.max(radiusX, 8), 8, Math.max(radiusX, 8), 8, Math.max(radiusY, 8), 8, Math.max(radiusY, 8), 2.5D, random);

        Queue<Vec3i> queue = new ArrayDeque<>();
        Map<Vec3i, Integer> distances = new HashMap<>();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockState fluid = configuration.fluid.m_213972_(random, origin);
        for (Vec3i offset : shape) {
            // Edge cells get no fluid; they seed the ring pass at distance 1.
            if (isEdge(shape, offset)) {
                queue.add(offset);
                distances.put(offset, 1);
                continue;
            }
            pos.m_175306_(origin, offset);
            int height = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, pos.m_123341_(), pos.m_123343_());
            int lakeHeight = configuration.height.m_214085_(random);
            // On false, a protected block stopped adjustHeight and the column gets no fluid; on
            // true, pos sits at lakeHeight.
            if (adjustHeight(level, configuration, random, pos, height, lakeHeight, fluid)) {
                // Ground 65 with lake 62 gives fluid at 62 and floor at 61; ground 60 gives fluid
                // at 62 and 61 and floor at 60.
                replaceBlock(level, pos, fluid);
                if (height < lakeHeight) {
                    replaceBlock(level, pos.m_122178_(pos.m_123341_(), lakeHeight - 1, pos.m_123343_()), fluid);
                }
                replaceBlock(level, pos.m_7495_(), configuration.floor.m_213972_(random, pos.m_7495_()));
            }

        }
        // Breadth-first order means the first distance stored for an offset is already its
        // smallest.
        while (!queue.isEmpty()) {
            Vec3i offset = queue.remove();
            int distance = distances.get(offset);
            pos.m_175306_(origin, offset);
            int height = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, pos.m_123341_(), pos.m_123343_());
            // (distance - 1) / border is 0, 1/3 or 2/3 for rings 1 to 3, and is passed together
            // with a fresh height sample and the column's ground height.
            int lakeHeight = Mth.m_269140_((distance - 1F) / border, configuration.height.m_214085_(random), height);
            if (adjustHeight(level, configuration, random, pos, height, lakeHeight, fluid)) {
                // Ring 1 gets the bank provider and rings 2 and 3 get the wall provider. A block
                // is placed only where the target is not below the old ground and isWallNecessary
                // holds at lakeHeight.
                if (lakeHeight >= height && isWallNecessary(level, pos)) {
                    replaceBlock(level, pos, (distance == 1) ?
                            configuration.bank.m_213972_(random, pos) :
                            configuration.wall.m_213972_(random, pos));
                }
            }
            // Only rings 1 and 2 spread, and only to offsets outside the outline, so nothing past
            // ring 3 is ever queued.
            if (distance < border) {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    Vec3i relative = offset.m_121945_(direction);
                    if (!shape.contains(relative)) {
                        if (!distances.containsKey(relative)) {
                            queue.add(relative);
                        }
                        distances.put(relative, Math.min(
                                distances.getOrDefault(relative, Integer.MAX_VALUE),
                                distance + 1));
                    }
                }
            }
        }
        return true;
    }

    public static boolean isEdge(Set<Vec3i> pShape, Vec3i pPos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (!pShape.contains(pPos.m_121945_(direction))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns y = 0 offsets around (0, 0): a rectangle over the min extents, grown at random
     * toward the max extents, then padded with disks of radius pExpansion around its outer cells.
     */
    public static Set<Vec3i> getLakeShape(int pMinNegX, int pMaxNegX, int pMinPosX, int pMaxPosX, int pMinNegZ,
                                          int pMaxNegZ, int pMinPosZ, int pMaxPosZ, double pExpansion, RandomSource pRandom) {
        // Extents shrink by the floored expansion first, because the disks push the outline back
        // out by about that much.
        int expansion = Mth.m_14107_(pExpansion);
        pMinNegX = Math.max(0, pMinNegX - expansion);
        pMaxNegX = Math.max(0, pMaxNegX - expansion);
        pMinPosX = Math.max(0, pMinPosX - expansion);
        pMaxPosX = Math.max(0, pMaxPosX - expansion);
        pMinNegZ = Math.max(0, pMinNegZ - expansion);
        pMaxNegZ = Math.max(0, pMaxNegZ - expansion);
        pMinPosZ = Math.max(0, pMinPosZ - expansion);
        pMaxPosZ = Math.max(0, pMaxPosZ - expansion);

        Set<Vec3i> shape = new HashSet<>();
        Queue<Vec3i> queue = new ArrayDeque<>();

        for (int x = -pMinNegX; x <= pMinPosX; x++) {
            for (int z = -pMinNegZ; z <= pMinPosZ; z++) {
                Vec3i pos = new Vec3i(x, 0, z);
                shape.add(pos);
                if (x == -pMinNegX || x == pMinPosX || z == -pMinNegZ || z == pMinPosZ) {
                    queue.add(pos);
                }
            }
        }

        while (!queue.isEmpty()) {
            Vec3i pos = queue.remove();
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                Vec3i relative = pos.m_121945_(direction);
                if (!shape.contains(relative)) {
                    double threshold = 0;
                    // The threshold adds each axis's overshoot past its min extent, taken as a
                    // share of the gap to its max. With min 6 and max 8, a cell at x 7 inside the
                    // z range scores 0.5 and is kept half the time; at x 8 it scores 1 and is
                    // never kept.
                    threshold +=
                            (relative.m_123341_() > 0) ?
                                    Math.max(0, Math.abs(relative.m_123341_()) - pMinPosX) / (double) (pMaxPosX - pMinPosX) :
                                    Math.max(0, Math.abs(relative.m_123341_()) - pMinNegX) / (double) (pMaxNegX - pMinNegX);
                    threshold +=
                            (relative.m_123343_() > 0) ?
                                    Math.max(0, Math.abs(relative.m_123343_()) - pMinPosZ) / (double) (pMaxPosZ - pMinPosZ) :
                                    Math.max(0, Math.abs(relative.m_123343_()) - pMinNegZ) / (double) (pMaxNegZ - pMinNegZ);
                    if (pRandom.m_188500_() > threshold) {
                        shape.add(relative);
                        queue.add(relative);
                    }
                }
            }
        }

        Set<Vec3i> edges = new HashSet<>();
        for (Vec3i pos : shape) {
            // Only cells on or past the rectangle's bounds that have a neighbour missing get
            // disks.
            if ((pos.m_123341_() <= -pMinNegX || pos.m_123341_() >= pMinPosX) || (pos.m_123343_() <= -pMinNegZ || pos.m_123343_() >= pMinPosZ)) {
                int adjacent = 0;
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    if (shape.contains(pos.m_121945_(direction))) {
                        adjacent++;
                    }
                }
                if (adjacent < 4) {
                    edges.add(pos);
                }
            }
        }

        // For 2.5 the loops span -3 to 3 and keep offsets with x² + z² ≤ 6.25, so (2, 1) is added
        // but (2, 2) and (3, 0) are not.
        int steps = (int) Math.ceil(pExpansion);
        for (Vec3i pos : edges) {
            for (int x = -steps; x <= steps; x++) {
                for (int z = -steps; z <= steps; z++) {
                    if (x * x + z * z <= pExpansion * pExpansion) {
                        shape.add(pos.m_7918_(x, 0, z));
                    }
                }
            }
        }

        return shape;
    }

    /**
     * Returns false at the first refused write and keeps any earlier changes. On success pPos ends
     * at pDesiredHeight, where callers place fluid and banks.
     */
    private boolean adjustHeight(WorldGenLevel pLevel, Configuration pConfig, RandomSource pRandom,
                                 BlockPos.MutableBlockPos pPos, int pCurrentHeight, int pDesiredHeight, BlockState pFluid) {
        if (pCurrentHeight > pDesiredHeight) {
            m_159739_(pLevel, pPos.m_142448_(pCurrentHeight));
        } else {
            m_159739_(pLevel, pPos.m_142448_(pDesiredHeight - 1));
        }

        //Clear everything above the desired height
        for (int y = pCurrentHeight; y > pDesiredHeight; y--) {
            if (!replaceBlock(pLevel, pPos.m_142448_(y), Blocks.f_50016_.m_49966_())) {
                return false;
            }
        }
        // A stone grass block left at pDesiredHeight under the cleared run is set to
        // PlantReaction.EXTENDED.
        if (pCurrentHeight > pDesiredHeight) {
            BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
            if (belowState.m_60713_(StormwardBlocks.STONE_GRASS_BLOCK.get())) {
                pLevel.m_7731_(pPos.m_7495_(), belowState.m_61124_(IRosharanPlant.PLANT_REACTION, PlantReaction.EXTENDED), 2);
            }
        }

        //Fill up to the desired height
        for (int y = pDesiredHeight - 1; y >= pCurrentHeight; y--) {
            pPos.m_142448_(y);
            // Above y 63 a level is built only where isWallNecessary holds, using floor under an
            // existing block of the fluid and wall otherwise. At 63 and below, every level gets
            // wall.
            boolean floor = y > 63 && pLevel.m_8055_(pPos.m_7494_()).m_60713_(pFluid.m_60734_());
            if (y > 63 && !isWallNecessary(pLevel, pPos)) {
                continue;
            }
            if (!replaceBlock(pLevel, pPos, floor ?
                    pConfig.floor.m_213972_(pRandom, pPos) :
                    pConfig.wall.m_213972_(pRandom, pPos))) {
                return false;
            }
        }

        pPos.m_142448_(pDesiredHeight);
        return true;
    }

    /**
     * Holds when any of the four horizontal neighbours passes m_60795_.
     */
    private boolean isWallNecessary(WorldGenLevel pLevel, BlockPos pPos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (pLevel.m_8055_(pPos.m_121945_(direction)).m_60795_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes with flag 2 unless the present block is tagged PURELAKE_CANNOT_REPLACE, and reports
     * whether it wrote.
     */
    private boolean replaceBlock(WorldGenLevel pLevel, BlockPos pPos, BlockState pState) {
        if (canReplaceBlock(pLevel.m_8055_(pPos))) {
            pLevel.m_7731_(pPos, pState, 2);
            return true;
        }
        return false;
    }

    private boolean canReplaceBlock(BlockState pState) {
        return !pState.m_204336_(StormwardBlockTags.PURELAKE_CANNOT_REPLACE);
    }

    /**
     * bank covers ring 1, wall covers the outer rings and built-up sides, and floor covers the
     * lake bed and levels lying under fluid; height sets the surface per column.
     */
    public record Configuration(IntProvider height, IntProvider radius, BlockStateProvider fluid,
                                BlockStateProvider bank, BlockStateProvider wall, BlockStateProvider floor) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                IntProvider.f_146531_.fieldOf("height").forGetter(Configuration::height),
                IntProvider.f_146531_.fieldOf("radius").forGetter(Configuration::radius),
                BlockStateProvider.f_68747_.fieldOf("fluid").forGetter(Configuration::fluid),
                BlockStateProvider.f_68747_.fieldOf("bank").forGetter(Configuration::bank),
                BlockStateProvider.f_68747_.fieldOf("wall").forGetter(Configuration::wall),
                BlockStateProvider.f_68747_.fieldOf("floor").forGetter(Configuration::floor)
                ).apply(instance, Configuration::new));
    }
}
