// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockStateMatchTest {
}
