/*
 * Decides whether a structure template may be placed by testing the blocks at points of its placed
 * bounding box. countEmptyCorners tallies the points, handed over by the box's visitor, whose
 * state passes one predicate or matches either of two specific blocks. canPlaceStructure allows
 * placement while that tally is at most max_empty_corners. Configuration adds that limit to the
 * inherited structure list and processors, and gives the parent configuration a fixed uniform
 * integer range of -24 to -15.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.apache.commons.lang3.mutable.MutableInt;

public class UndergroundStructureFeature extends StructureFeature<UndergroundStructureFeature.Configuration> {

    public UndergroundStructureFeature(Codec<UndergroundStructureFeature.Configuration> pCodec) {
        super(pCodec);
    }

    @Override
    protected boolean canPlaceStructure(WorldGenLevel pLevel, BlockPos pStructurePos, StructureTemplate pTemplate, StructurePlaceSettings pSettings, UndergroundStructureFeature.Configuration pConfig) {
        // The box is taken from the template under the same settings and position used for
        // placement, so rotation and mirroring are part of the test. Example: with
        // max_empty_corners 2, a tally of 2 passes and a tally of 3 fails.
        return countEmptyCorners(pLevel, pTemplate.m_74633_(pSettings, pStructurePos)) <= pConfig.maxEmptyCorners;
    }

    private static int countEmptyCorners(WorldGenLevel pLevel, BoundingBox pBoundingBox) {
        // A mutable counter is needed because the lambda below cannot assign to a local int.
        MutableInt emptyCorners = new MutableInt(0);
        pBoundingBox.m_162380_(pos -> {
            BlockState state = pLevel.m_8055_(pos);
            if (state.m_60795_() || state.m_60713_(Blocks.f_49991_) || state.m_60713_(Blocks.f_49990_)) {
                emptyCorners.add(1);
            }
        });
        return emptyCorners.getValue();
    }

    public static class Configuration extends StructureFeature.Configuration {
        /**
         * Decoding rejects a max_empty_corners value outside 0 to 7. With 0, a single matching
         * point blocks placement.
         */
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(ResourceLocation.f_135803_.listOf().fieldOf("structures").forGetter(getter -> getter.structures),
                StructureProcessorType.f_74468_.fieldOf("processors").forGetter(getter -> getter.processors),
                Codec.intRange(0, 7).fieldOf("max_empty_corners").forGetter(getter -> getter.maxEmptyCorners)
        ).apply(instance, Configuration::new));

        protected final int maxEmptyCorners;

        public Configuration(List<ResourceLocation> pStructures, Holder<StructureProcessorList> pProcessors, int pMaxEmptyCorners) {
            // The -24 to -15 range is fixed here and has no codec field, so data files cannot
            // change it.
            super(pStructures, pProcessors, UniformInt.m_146622_(-24, -15));
            maxEmptyCorners = pMaxEmptyCorners;
        }
    }
}
