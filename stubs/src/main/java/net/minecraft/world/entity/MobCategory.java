// Stand-in for the host class net.minecraft.world.entity.MobCategory.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host enum as a final class: each constant and each create() call appends itself to a
 * list that values() copies in creation order; not being an enum, it cannot be switched on or used
 * as an EnumMap key.
 */
public final class MobCategory {
    private static final List<MobCategory> VALUES = new ArrayList<>();
    public static final MobCategory MONSTER = new MobCategory("MONSTER", "monster", 70, false, false, 128);
    public static final MobCategory CREATURE = new MobCategory("CREATURE", "creature", 10, true, true, 128);
    public static final MobCategory AMBIENT = new MobCategory("AMBIENT", "ambient", 15, true, false, 128);
    public static final MobCategory AXOLOTLS = new MobCategory("AXOLOTLS", "axolotls", 5, true, false, 128);
    public static final MobCategory UNDERGROUND_WATER_CREATURE = new MobCategory("UNDERGROUND_WATER_CREATURE", "underground_water_creature", 5, true, false, 128);
    public static final MobCategory WATER_CREATURE = new MobCategory("WATER_CREATURE", "water_creature", 5, true, false, 128);
    public static final MobCategory WATER_AMBIENT = new MobCategory("WATER_AMBIENT", "water_ambient", 20, true, false, 64);
    public static final MobCategory MISC = new MobCategory("MISC", "misc", -1, true, true, 128);

    private final String enumName, name;
    private final int max, despawnDistance;
    private final boolean friendly, persistent;

    private MobCategory(String enumName, String name, int max, boolean friendly, boolean persistent, int despawnDistance) {
        this.enumName = enumName; this.name = name; this.max = max; this.friendly = friendly; this.persistent = persistent; this.despawnDistance = despawnDistance;
        VALUES.add(this);
    }

    public static MobCategory create(String enumName, String name, int max, boolean friendly, boolean persistent, int despawnDistance) {
        return new MobCategory(enumName, name, max, friendly, persistent, despawnDistance);
    }
    public static MobCategory[] values() { return VALUES.toArray(new MobCategory[0]); }
    public String name() { return enumName; }
    public String m_21607_() { return getName(); }
    public String getName() { return name; }
    public int m_21608_() { return getMaxInstancesPerChunk(); }
    public int getMaxInstancesPerChunk() { return max; }
    public boolean m_21609_() { return isFriendly(); }
    public boolean isFriendly() { return friendly; }
    public boolean m_21610_() { return isPersistent(); }
    public boolean isPersistent() { return persistent; }
    public int m_21611_() { return despawnDistance; }
    public int m_21612_() { return 32; }
    public String toString() { return enumName; }
}
