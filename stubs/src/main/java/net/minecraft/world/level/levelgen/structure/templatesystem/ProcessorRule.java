// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class ProcessorRule {
    private final RuleTest inputPredicate;
    private final RuleTest locPredicate;
    private final BlockState outputState;
    public ProcessorRule(RuleTest input, RuleTest location, BlockState output) { this.inputPredicate = input; this.locPredicate = location; this.outputState = output; }
    public boolean m_230309_(BlockState input, BlockState existing, BlockPos localPos, BlockPos relativePos, BlockPos structurePos, RandomSource random) {
        // The three positions are ignored here; the real rule also tests them with a position
        // predicate, which is always true for this three-argument constructor.
        return inputPredicate.m_213865_(input, random) && locPredicate.m_213865_(existing, random);
    }
    public BlockState m_74279_() { return outputState; }
    public CompoundTag m_276860_(RandomSource random, CompoundTag existing) { return existing; }
}
