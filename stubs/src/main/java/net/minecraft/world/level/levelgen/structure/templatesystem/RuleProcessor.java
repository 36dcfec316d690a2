// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class RuleProcessor extends StructureProcessor {
    private final List<? extends ProcessorRule> rules;
    public RuleProcessor(List<? extends ProcessorRule> rules) { this.rules = rules; }
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pos, StructureTemplate.StructureBlockInfo blockInfo,
                                                       StructureTemplate.StructureBlockInfo relative, StructurePlaceSettings settings) {
        // Seeds from the packed position value, while the host class seeds from a position hash,
        // so rule rolls differ.
        RandomSource random = RandomSource.m_216335_(relative.f_74675_().m_121878_());
        BlockState existing = level.m_8055_(relative.f_74675_());
        for (ProcessorRule rule : rules) {
            if (rule.m_230309_(relative.f_74676_(), existing, blockInfo.f_74675_(), relative.f_74675_(), pos, random))
                return new StructureTemplate.StructureBlockInfo(relative.f_74675_(), rule.m_74279_(), rule.m_276860_(random, relative.f_74677_()));
        }
        return relative;
    }
}
