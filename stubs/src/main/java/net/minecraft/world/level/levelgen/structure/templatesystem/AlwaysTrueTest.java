// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class AlwaysTrueTest extends RuleTest {
    public static final AlwaysTrueTest f_73954_ = new AlwaysTrueTest();
    private AlwaysTrueTest() { }
    public boolean m_213865_(BlockState state, RandomSource random) { return true; }
}
