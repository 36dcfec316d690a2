// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.RandomBlockMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class RandomBlockMatchTest {
}
