// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;

public class BlockRotProcessor extends StructureProcessor {
    private final float integrity;
    public BlockRotProcessor(float integrity) { this.integrity = integrity; }
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pos, StructureTemplate.StructureBlockInfo blockInfo,
                                                       StructureTemplate.StructureBlockInfo relative, StructurePlaceSettings settings) {
        RandomSource random = settings.m_230326_(relative.f_74675_());
        return random.m_188501_() <= integrity ? relative : null;
    }
}
