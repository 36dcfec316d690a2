// Stand-in for the host class net.minecraft.world.level.pathfinder.BlockPathTypes.
package net.minecraft.world.level.pathfinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public enum BlockPathTypes {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    WALKABLE_DOOR(0.0F),
    TRAPDOOR(0.0F),
    POWDER_SNOW(-1.0F),
    DANGER_POWDER_SNOW(0.0F),
    FENCE(-1.0F),
    LAVA(-1.0F),
    WATER(8.0F),
    WATER_BORDER(8.0F),
    RAIL(0.0F),
    UNPASSABLE_RAIL(-1.0F),
    DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F),
    DANGER_OTHER(8.0F),
    DAMAGE_OTHER(-1.0F),
    DOOR_OPEN(0.0F),
    DOOR_WOOD_CLOSED(-1.0F),
    DOOR_IRON_CLOSED(-1.0F),
    BREACH(4.0F),
    LEAVES(-1.0F),
    STICKY_HONEY(8.0F),
    COCOA(0.0F),
    DAMAGE_CAUTIOUS(0.0F),
    DANGER_TRAPDOOR(0.0F);

    private static final List<BlockPathTypes> EXTENSIONS = new ArrayList<>();
    private float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    public float m_77124_() { return malus; }
    public float getMalus() { return m_77124_(); }

    /**
     * Returns an existing constant or earlier extension with the same name; a new entry gets the
     * next ordinal but never appears in values() or valueOf(), unlike Forge's extended enum.
     */
    public static synchronized BlockPathTypes create(String name, float malus) {
        for (BlockPathTypes t : values()) if (t.name().equals(name)) return t;
        for (BlockPathTypes t : EXTENSIONS) if (t.name().equals(name)) return t;
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            BlockPathTypes t = (BlockPathTypes) unsafe.allocateInstance(BlockPathTypes.class);
            unsafe.putObject(t, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), name);
            unsafe.putInt(t, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), values().length + EXTENSIONS.size());
            t.malus = malus;
            EXTENSIONS.add(t);
            return t;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Cannot extend BlockPathTypes with " + name, e);
        }
    }
}
