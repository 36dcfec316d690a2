// Stand-in for the host class net.minecraft.world.level.block.state.properties.Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/**
 * Identity equality here; the real class compares name and value class.
 */
public abstract class Property<T> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String m_61708_() { return name; }
    public String getName() { return name; }
    public Class<T> m_61709_() { return clazz; }
    public abstract Collection<T> m_6908_();
    public Collection<T> getPossibleValues() { return m_6908_(); }
    public abstract String m_6940_(T value);
    public abstract Optional<T> m_6215_(String value);
    public Optional<T> getValue(String value) { return m_6215_(value); }

    public T defaultValue() {
        return m_6908_().iterator().next();
    }

    @Override
    public String toString() { return name; }
}
