// Stand-in for the host class net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Object>, S> states = new HashMap<>();
    private final List<S> created = new ArrayList<>();

    protected StateDefinition(Function<O, S> defaultState, O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.factory = factory;
        this.propertiesByName = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    S stateFor(Map<Property<?>, Object> values) {
        S s = states.get(values);
        if (s == null) {
            s = factory.m_61121_(owner, values);
            s.definition = this;
            states.put(new LinkedHashMap<>(values), s);
            created.add(s);
        }
        return s;
    }

    public S m_61090_() {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> p : propertiesByName.values()) {
            Collection<?> possible = p.m_6908_();
            values.put(p, possible.isEmpty() ? null : possible.iterator().next());
        }
        return stateFor(values);
    }
    public S any() { return m_61090_(); }

    public List<S> m_61056_() {
        List<Map<Property<?>, Object>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : propertiesByName.values()) {
            List<Map<Property<?>, Object>> next = new ArrayList<>();
            for (Map<Property<?>, Object> c : combos) for (Object v : p.m_6908_()) {
                Map<Property<?>, Object> m = new LinkedHashMap<>(c);
                m.put(p, v);
                next.add(m);
            }
            combos = next;
        }
        List<S> out = new ArrayList<>();
        for (Map<Property<?>, Object> c : combos) out.add(stateFor(c));
        return out;
    }
    public List<S> getPossibleStates() { return m_61056_(); }

    public O m_61091_() { return owner; }
    public Collection<Property<?>> m_61092_() { return propertiesByName.values(); }
    public Property<?> m_61081_(String name) { return propertiesByName.get(name); }

    public interface Factory<O, S> {
        S m_61121_(O owner, Map<Property<?>, Object> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.containsKey(p.m_61708_()) && properties.get(p.m_61708_()) != p)
                    throw new IllegalArgumentException("Duplicate property name " + p.m_61708_() + " for " + owner);
                properties.put(p.m_61708_(), p);
            }
            return this;
        }
        public Builder<O, S> add(Property<?>... props) { return m_61104_(props); }

        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            return new StateDefinition<>(defaultState, owner, factory, properties);
        }
        public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) { return m_61101_(defaultState, factory); }
    }
}
