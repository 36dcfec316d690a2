/*
 * Places one structure template picked at random from a configured list, turned by a random
 * rotation and limited to the origin chunk plus 16 blocks on each horizontal side. getStructurePos
 * centres the rotated footprint on the origin and drops it to the lowest surface beneath.
 * canPlaceStructure, a hook that here always allows, then gates placement. The configured
 * processors are attached only after placement is allowed.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.NotNull;

public abstract class StructureFeature<FC extends StructureFeature.Configuration> extends Feature<FC> {
    public StructureFeature(Codec<FC> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(@NotNull FeaturePlaceContext<FC> pContext) {
        RandomSource random = pContext.m_225041_();
        WorldGenLevel level = pContext.m_159774_();
        BlockPos origin = pContext.m_159777_();
        Rotation rotation = Rotation.m_221990_(random);
        FC config = pContext.m_159778_();

        StructureTemplateManager structuretemplatemanager = level.m_6018_().m_7654_().m_236738_();
        // The template is chosen by a random index into config.structures, drawn after the
        // rotation from the same source.
        ResourceLocation structure = config.structures.get(random.m_188503_(config.structures.size()));
        StructureTemplate template = structuretemplatemanager.m_230359_(structure);

        ChunkPos chunk = new ChunkPos(origin);
        // The box limits writes to the origin chunk widened by 16 blocks, so a chunk covering x 32
        // to 47 allows x 16 to 63. Its vertical bounds come from level.m_141937_() and
        // level.m_151558_().
        BoundingBox boundingBox = new BoundingBox(chunk.m_45604_() - 16, level.m_141937_(), chunk.m_45605_() - 16, chunk.m_45608_() + 16, level.m_151558_(), chunk.m_45609_() + 16);
        StructurePlaceSettings settings = (new StructurePlaceSettings()).m_74379_(rotation).m_74381_(boundingBox).m_230324_(random);
        // The footprint passed in is the template size under the chosen rotation, and the corner
        // it returns is adjusted through template.m_74583_ for that rotation.
        BlockPos structurePos = template.m_74583_(getStructurePos(level, origin, template.m_163808_(rotation), random, config), Mirror.NONE, rotation);

        if (canPlaceStructure(level, structurePos, template, settings, config)) {
            settings.m_74394_();
            // Processors are added from the configured list only after the check passes, following
            // m_74394_ on the same settings.
            config.processors.m_203334_().m_74425_().forEach(settings::m_74383_);
            template.m_230328_(level, structurePos, structurePos, settings, random, 4);
            return true;
        }
        return false;
    }

    /**
     * Centres the footprint on the origin and takes the lowest OCEAN_FLOOR_WG height under it,
     * never above the origin's y. A 9 by 5 footprint at origin (100, 70, 200) scans x 96 to 104
     * and z 198 to 202. A lowest height of 64 with an offset of -2 gives y 62, which is raised to
     * at least level.m_141937_() + 10.
     */
    protected BlockPos getStructurePos(WorldGenLevel pLevel, BlockPos pOriginPos, Vec3i pSize, RandomSource pRandom, FC pConfig) {
        int x = pOriginPos.m_123341_() - pSize.m_123341_() / 2;
        int y = pOriginPos.m_123342_();
        int z = pOriginPos.m_123343_() - pSize.m_123343_() / 2;
        for (int i = 0; i < pSize.m_123341_(); i++) {
            for (int j = 0; j < pSize.m_123343_(); j++) {
                y = Math.min(y, pLevel.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x + i, z + j));
            }
        }
        y = Math.max(y + pConfig.offset.m_214085_(pRandom), pLevel.m_141937_() + 10);
        return new BlockPos(x, y, z);
    }

    /**
     * Hook for subclasses to veto placement; this version accepts every position.
     */
    protected boolean canPlaceStructure(WorldGenLevel pLevel, BlockPos pStructurePos, StructureTemplate pTemplate, StructurePlaceSettings pSettings, FC pConfig) {
        return true;
    }

    public static class Configuration implements FeatureConfiguration {
        public final static Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ResourceLocation.f_135803_.listOf().fieldOf("structures").forGetter(getter -> getter.structures),
                StructureProcessorType.f_74468_.fieldOf("processors").forGetter(getter -> getter.processors),
                IntProvider.f_146531_.fieldOf("steepness").forGetter(getter -> getter.offset)
        ).apply(instance, Configuration::new));

        protected final List<ResourceLocation> structures;
        protected final Holder<StructureProcessorList> processors;
        /**
         * Read from the codec key steepness and added to the computed surface y in
         * getStructurePos.
         */
        protected final IntProvider offset;

        public Configuration(List<ResourceLocation> pStructures, Holder<StructureProcessorList> pProcessors, IntProvider pOffset) {
            structures = pStructures;
            processors = pProcessors;
            offset = pOffset;
        }
    }
}
