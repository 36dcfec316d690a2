// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class RuleProcessor {
}
