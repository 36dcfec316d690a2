// Stand-in for the host class net.minecraft.world.level.block.state.StateHolder.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S extends StateHolder<O, S>> {
    protected final O f_61112_;
    private final Map<Property<?>, Object> values;
    StateDefinition<O, S> definition;

    protected StateHolder(O owner, Map<Property<?>, Object> values) {
        this.f_61112_ = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<Property<?>, Object> m_61148_() { return values; }
    public Map<Property<?>, Object> getValues() { return values; }
    public Collection<Property<?>> m_61147_() { return values.keySet(); }

    public <T> boolean m_61138_(Property<T> property) { return values.containsKey(property); }
    public <T> boolean hasProperty(Property<T> property) { return m_61138_(property); }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        Object v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return (T) v;
    }
    public <T> T m_61143_(Property<T> property) { return getValue(property); }

    @SuppressWarnings("unchecked")
    public <T> java.util.Optional<T> m_61145_(Property<T> property) {
        return java.util.Optional.ofNullable((T) values.get(property));
    }

    @SuppressWarnings("unchecked")
    public <T, V extends T> S setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        if (!property.m_6908_().isEmpty() && !property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_);
        Map<Property<?>, Object> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return definition == null ? (S) this : definition.stateFor(next);
    }
    public <T, V extends T> S m_61124_(Property<T> property, V value) { return setValue(property, value); }

    public <T> S m_61122_(Property<T> property) {
        T current = getValue(property);
        Iterator<T> it = property.m_6908_().iterator();
        T first = null;
        while (it.hasNext()) {
            T t = it.next();
            if (first == null) first = t;
            if (t.equals(current)) return setValue(property, it.hasNext() ? it.next() : first);
        }
        return setValue(property, current);
    }
    public <T> S cycle(Property<T> property) { return m_61122_(property); }

    @Override
    public String toString() {
        return f_61112_ + (values.isEmpty() ? "" : values.toString());
    }
}
