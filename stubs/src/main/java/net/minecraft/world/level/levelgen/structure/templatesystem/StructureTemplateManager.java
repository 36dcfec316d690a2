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
        // Looks only on the classpath under data/<namespace>/structures/<path>.nbt and applies no
        // data fixing to what it reads, whereas the game loads templates through its resource
        // manager and also from its generated-structures folder.
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = StructureTemplateManager.class.getClassLoader();
        try (java.io.InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            StructureTemplate template = new StructureTemplate();
            read(template, net.minecraft.nbt.NbtIo.read(new java.io.DataInputStream(new java.util.zip.GZIPInputStream(in))));
            return Optional.of(template);
        } catch (java.io.IOException e) {
            return Optional.empty();
        }
    }

    // A template's size, palette (block name and properties) and blocks (pos, state index, block entity tag) from its NBT.
    private static void read(StructureTemplate template, net.minecraft.nbt.CompoundTag tag) {
        // Only the single "palette" list, the "blocks" list and "size" are read here; the game's
        // loader also reads the "palettes" list of alternative palettes and the "entities" list,
        // which this stub drops.
        net.minecraft.nbt.ListTag size = tag.m_128437_("size", 3);
        java.util.List<net.minecraft.world.level.block.state.BlockState> palette = new java.util.ArrayList<>();
        net.minecraft.nbt.ListTag paletteTag = tag.m_128437_("palette", 10);
        for (int i = 0; i < paletteTag.size(); i++) palette.add(state(paletteTag.m_128728_(i)));
        java.util.List<StructureTemplate.StructureBlockInfo> blocks = new java.util.ArrayList<>();
        net.minecraft.nbt.ListTag blockTags = tag.m_128437_("blocks", 10);
        for (int i = 0; i < blockTags.size(); i++) {
            net.minecraft.nbt.CompoundTag b = blockTags.m_128728_(i);
            net.minecraft.nbt.ListTag pos = b.m_128437_("pos", 3);
            int index = b.m_128451_("state");
            if (index < 0 || index >= palette.size()) continue;
            blocks.add(new StructureTemplate.StructureBlockInfo(new net.minecraft.core.BlockPos(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)),
                    palette.get(index), b.contains("nbt") ? b.m_128469_("nbt") : null));
        }
        template.setContents(blocks, new net.minecraft.core.Vec3i(size.m_128763_(0), size.m_128763_(1), size.m_128763_(2)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static net.minecraft.world.level.block.state.BlockState state(net.minecraft.nbt.CompoundTag tag) {
        net.minecraft.world.level.block.Block block = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
        if (block == null) block = net.minecraft.world.level.block.Blocks.f_50016_;
        net.minecraft.world.level.block.state.BlockState state = block.m_49966_();
        net.minecraft.nbt.CompoundTag props = tag.m_128469_("Properties");
        for (String name : props.getAllKeys()) {
            net.minecraft.world.level.block.state.properties.Property property = block.m_49965_().m_61081_(name);
            if (property != null) {
                java.util.Optional value = property.m_6215_(props.m_128461_(name));
                if (value.isPresent()) state = state.m_61124_(property, (Comparable) value.get());
            }
        }
        return state;
    }
}
