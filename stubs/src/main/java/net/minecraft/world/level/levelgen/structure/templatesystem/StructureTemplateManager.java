// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();
    public StructureTemplate m_230359_(ResourceLocation id) { return structureRepository.computeIfAbsent(id, k -> new StructureTemplate()); }
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) { return Optional.ofNullable(structureRepository.get(id)); }
    public void register(ResourceLocation id, StructureTemplate template) { structureRepository.put(id, template); }
    public void m_230350_(ResourceLocation id) { structureRepository.remove(id); }
}
