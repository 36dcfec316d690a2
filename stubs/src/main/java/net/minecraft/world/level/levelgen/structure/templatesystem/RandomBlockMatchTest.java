// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.RandomBlockMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class RandomBlockMatchTest extends RuleTest {
    private final Block block;
    private final float probability;
    public RandomBlockMatchTest(Block block, float probability) { this.block = block; this.probability = probability; }
    public boolean m_213865_(BlockState state, RandomSource random) { return state.m_60713_(block) && random.m_188501_() < probability; }
}
