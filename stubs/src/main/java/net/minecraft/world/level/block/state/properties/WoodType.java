// Stand-in for the host class net.minecraft.world.level.block.state.properties.WoodType.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Identity equality here, unlike the real record, so an equal copy registers as a second entry.
 */
public class WoodType {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();
    private final String name;
    private final BlockSetType setType;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
        this.setType = setType;
    }

    public String f_61839_() { return name; }
    public String name() { return name; }
    public BlockSetType f_271340_() { return setType; }
    public BlockSetType setType() { return setType; }

    public static WoodType m_61844_(WoodType type) {
        VALUES.add(type);
        return type;
    }
    public static WoodType register(WoodType type) { return m_61844_(type); }
    public static Stream<WoodType> m_61843_() { return VALUES.stream(); }

    @Override
    public String toString() { return name; }
}
