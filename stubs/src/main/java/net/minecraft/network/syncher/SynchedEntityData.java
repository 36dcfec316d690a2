// Stand-in for the host class net.minecraft.network.syncher.SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataItem<?>> itemsById = new LinkedHashMap<>();
    private boolean isDirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id;
        if (ENTITY_ID_POOL.containsKey(clazz)) {
            id = ENTITY_ID_POOL.get(clazz) + 1;
        } else {
            int found = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass())
                if (ENTITY_ID_POOL.containsKey(c)) { found = ENTITY_ID_POOL.get(c) + 1; break; }
            id = found;
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        ENTITY_ID_POOL.put(clazz, id);
        return serializer.createAccessor(id);
    }
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) { return defineId(clazz, serializer); }

    /**
     * Only a duplicate id is rejected here, whereas Minecraft's define also throws for an id above
     * 254 or for a serializer missing from EntityDataSerializers.
     */
    public <T> void define(EntityDataAccessor<T> key, T value) {
        if (itemsById.containsKey(key.getId())) throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        itemsById.put(key.getId(), new DataItem<>(key, value));
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { define(key, value); }
    public boolean hasItem(EntityDataAccessor<?> key) { return itemsById.containsKey(key.getId()); }
    @SuppressWarnings("unchecked")
    private <T> DataItem<T> getItem(EntityDataAccessor<T> key) {
        DataItem<T> item = (DataItem<T>) itemsById.get(key.getId());
        if (item == null) throw new IllegalArgumentException("Requested data " + key + " is not defined for " + entity);
        return item;
    }
    public <T> T get(EntityDataAccessor<T> key) { return getItem(key).getValue(); }
    public <T> T m_135370_(EntityDataAccessor<T> key) { return get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { set(key, value, false); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { set(key, value); }
    public <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
        DataItem<T> item = getItem(key);
        if (force || !Objects.equals(value, item.getValue())) {
            item.setValue(value);
            if (entity != null) entity.m_7350_(key);
            item.setDirty(true);
            isDirty = true;
        }
    }
    public boolean isDirty() { return isDirty; }
    public boolean m_135352_() { return isDirty(); }
    public boolean isEmpty() { return itemsById.isEmpty(); }
    public List<DataValue<?>> packDirty() {
        if (!isDirty) return null;
        List<DataValue<?>> l = new ArrayList<>();
        for (DataItem<?> i : itemsById.values()) if (i.isDirty()) { i.setDirty(false); l.add(i.value()); }
        isDirty = false;
        return l;
    }
    /**
     * Returns every defined item, even those still at their initial value, and never null;
     * Minecraft returns only items that differ from their default, or null when there are none.
     */
    public List<DataValue<?>> getNonDefaultValues() {
        List<DataValue<?>> l = new ArrayList<>();
        for (DataItem<?> i : itemsById.values()) l.add(i.value());
        return l;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> v : values) {
            DataItem item = itemsById.get(v.id());
            if (item != null) { item.setValue(v.value()); if (entity != null) entity.m_7350_(item.getAccessor()); }
        }
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        T value;
        private final T initialValue;
        private boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.initialValue = value; this.value = value; }
        public EntityDataAccessor<T> getAccessor() { return accessor; }
        public void setValue(T v) { value = v; }
        public T getValue() { return value; }
        public boolean isDirty() { return dirty; }
        public void setDirty(boolean d) { dirty = d; }
        public boolean isSetToDefault() { return Objects.equals(initialValue, value); }
        public DataValue<T> value() { return new DataValue<>(accessor.getId(), accessor.getSerializer(), accessor.getSerializer().copy(value)); }
    }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
    }
}
