// Stand-in for the host class net.minecraft.world.level.storage.DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    /**
     * Saved tags stay in this map and never reach disk, whereas Minecraft's DimensionDataStorage
     * reads and writes files in the dimension's data folder.
     */
    private final Map<String, CompoundTag> stored = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(SavedData.Factory<T> factory, String name) {
        SavedData existing = cache.get(name);
        if (existing != null) return (T) existing;
        CompoundTag tag = stored.get(name);
        T data = tag != null ? factory.deserializer().apply(tag) : factory.constructor().get();
        cache.put(name, data);
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(SavedData.Factory<T> factory, String name) {
        SavedData existing = cache.get(name);
        if (existing != null) return (T) existing;
        CompoundTag tag = stored.get(name);
        if (tag == null) return null;
        T data = factory.deserializer().apply(tag);
        cache.put(name, data);
        return data;
    }

    public void m_164855_(String name, SavedData data) { cache.put(name, data); }

    public void m_78151_() {
        for (Map.Entry<String, SavedData> e : cache.entrySet()) {
            if (e.getValue().m_77764_()) {
                stored.put(e.getKey(), e.getValue().m_7176_(new CompoundTag()));
                e.getValue().m_77760_(false);
            }
        }
    }
}
