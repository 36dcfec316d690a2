// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateMatchTest extends RuleTest {
    private final BlockState blockState;
    public BlockStateMatchTest(BlockState state) { this.blockState = state; }
    public boolean m_213865_(BlockState state, RandomSource random) { return state == blockState; }
}
