// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class ProcessorRule {
}
