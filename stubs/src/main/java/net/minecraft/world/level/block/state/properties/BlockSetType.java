// Stand-in for the host class net.minecraft.world.level.block.state.properties.BlockSetType.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

public class BlockSetType {
    private static final Set<BlockSetType> VALUES = new LinkedHashSet<>();
    private final String name;
    private final boolean canOpenByHand;

    public BlockSetType(String name) {
        this(name, true);
    }

    public BlockSetType(String name, boolean canOpenByHand) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
    }

    public String f_271253_() { return name; }
    public String name() { return name; }
    public boolean canOpenByHand() { return canOpenByHand; }
    public boolean f_278463_() { return canOpenByHand; }

    public static BlockSetType m_272115_(BlockSetType type) {
        VALUES.add(type);
        return type;
    }
    public static BlockSetType register(BlockSetType type) { return m_272115_(type); }
    public static Stream<BlockSetType> m_271801_() { return VALUES.stream(); }

    @Override
    public String toString() { return name; }
}
