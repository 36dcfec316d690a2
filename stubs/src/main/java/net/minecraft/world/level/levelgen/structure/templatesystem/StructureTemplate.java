// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplate {
    public static class StructureBlockInfo {
    }
}
