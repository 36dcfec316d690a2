// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class AlwaysTrueTest {
}
