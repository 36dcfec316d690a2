// Stand-in for the host class net.minecraft.world.entity.animal.horse.Variant.
package net.minecraft.world.entity.animal.horse;

/**
 * Out-of-range ids give WHITE; game wraps them.
 */
public enum Variant {
    WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN;
    public int m_30985_() { return getId(); }
    public int getId() { return ordinal(); }
    public static Variant m_30986_(int id) { return byId(id); }
    public static Variant byId(int id) { return id < 0 || id >= values().length ? WHITE : values()[id]; }
}
