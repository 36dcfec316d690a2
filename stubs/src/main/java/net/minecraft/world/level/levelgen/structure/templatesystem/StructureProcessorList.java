// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public class StructureProcessorList {
    private final List<StructureProcessor> list;
    public StructureProcessorList(List<StructureProcessor> list) { this.list = list; }
    public List<StructureProcessor> m_74425_() { return list; }
    public String toString() { return "ProcessorList[" + list + "]"; }
}
