// Stand-in for the host class net.minecraft.world.level.block.state.properties.DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    protected DirectionProperty(String name, Supplier<Collection<Direction>> values) {
        super(name, Direction.class, values);
    }

    public static DirectionProperty m_156018_(String name) {
        return new DirectionProperty(name, () -> allDirections(d -> true));
    }

    public static DirectionProperty m_61549_(String name, Predicate<Direction> filter) {
        return new DirectionProperty(name, () -> allDirections(filter));
    }

    public static DirectionProperty m_61546_(String name, Direction... values) {
        return new DirectionProperty(name, Arrays.asList(values));
    }

    public static DirectionProperty m_61543_(String name, Collection<Direction> values) {
        return new DirectionProperty(name, values);
    }

    static DirectionProperty named(String name, String... directionNames) {
        return new DirectionProperty(name, () -> {
            List<Direction> out = new ArrayList<>();
            for (String n : directionNames) for (Direction d : allDirections(x -> true)) if (String.valueOf(d).equalsIgnoreCase(n) || (((Object) d) instanceof Enum<?> e && e.name().equalsIgnoreCase(n))) out.add(d);
            return out;
        });
    }

    private static List<Direction> allDirections(Predicate<Direction> filter) {
        List<Direction> out = new ArrayList<>();
        Direction[] all = Direction.class.getEnumConstants();
        if (all != null) for (Direction d : all) if (filter.test(d)) out.add(d);
        return out;
    }
}
