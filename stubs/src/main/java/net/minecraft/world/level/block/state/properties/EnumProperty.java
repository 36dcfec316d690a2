// Stand-in for the host class net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class EnumProperty<T> extends Property<T> {
    private final Supplier<Collection<T>> source;
    private List<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = new ArrayList<>(values);
        this.source = null;
    }

    protected EnumProperty(String name, Class<T> clazz, Supplier<Collection<T>> source) {
        super(name, clazz);
        this.source = source;
    }

    public static <T> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        // Reads the constants on the first m_6908_ call; the real class collects and checks them
        // at creation.
        return new EnumProperty<>(name, clazz, () -> {
            T[] all = clazz.getEnumConstants();
            return all == null ? List.of() : Arrays.asList(all);
        });
    }

    public static <T> EnumProperty<T> create(String name, Class<T> clazz) { return m_61587_(name, clazz); }

    public static <T> EnumProperty<T> m_61594_(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> list = new ArrayList<>();
        for (T t : clazz.getEnumConstants()) if (filter.test(t)) list.add(t);
        return new EnumProperty<>(name, clazz, list);
    }

    @SafeVarargs
    public static <T> EnumProperty<T> m_61598_(String name, Class<T> clazz, T... values) {
        return new EnumProperty<>(name, clazz, Arrays.asList(values));
    }

    public static <T> EnumProperty<T> m_61590_(String name, Class<T> clazz, Collection<T> values) {
        return new EnumProperty<>(name, clazz, values);
    }

    @Override
    public Collection<T> m_6908_() {
        if (values == null) values = new ArrayList<>(source.get());
        return values;
    }

    @Override
    public String m_6940_(T value) {
        // The real class uses the value's serialized name from StringRepresentable, not the
        // lowercased constant name.
        return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : String.valueOf(value);
    }

    @Override
    public Optional<T> m_6215_(String value) {
        for (T t : m_6908_()) if (m_6940_(t).equals(value)) return Optional.of(t);
        return Optional.empty();
    }
}
