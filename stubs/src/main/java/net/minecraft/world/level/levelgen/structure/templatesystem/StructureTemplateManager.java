// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
}
