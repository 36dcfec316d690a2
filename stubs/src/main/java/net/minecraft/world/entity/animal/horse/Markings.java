// Stand-in for the host class net.minecraft.world.entity.animal.horse.Markings.
package net.minecraft.world.entity.animal.horse;

/**
 * Out-of-range ids give NONE; game wraps them.
 */
public enum Markings {
    NONE, WHITE, WHITE_FIELD, WHITE_DOTS, BLACK_DOTS;
    public int m_30869_() { return getId(); }
    public int getId() { return ordinal(); }
    public static Markings m_30870_(int id) { return byId(id); }
    public static Markings byId(int id) { return id < 0 || id >= values().length ? NONE : values()[id]; }
}
