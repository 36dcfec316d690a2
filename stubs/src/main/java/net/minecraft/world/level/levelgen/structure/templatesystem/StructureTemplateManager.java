// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> structureRepository = new HashMap<>();

    public StructureTemplate m_230359_(ResourceLocation id) {
        Optional<StructureTemplate> t = m_230407_(id);
        if (t.isPresent()) return t.get();
        StructureTemplate created = new StructureTemplate();
        structureRepository.put(id, Optional.of(created));
        return created;
    }
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) { return structureRepository.computeIfAbsent(id, StructureTemplateManager::load); }
    public void register(ResourceLocation id, StructureTemplate template) { structureRepository.put(id, Optional.of(template)); }
    public void m_230350_(ResourceLocation id) { structureRepository.remove(id); }
    private static Optional<StructureTemplate> load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = StructureTemplateManager.class.getClassLoader();
        return loader.getResource(path) == null ? Optional.empty() : Optional.of(new StructureTemplate());
    }
}
