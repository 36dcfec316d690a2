// Stand-in for the host enum net.minecraft.world.Difficulty.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;

public enum Difficulty implements StringRepresentable {
    PEACEFUL(0, "peaceful"), EASY(1, "easy"), NORMAL(2, "normal"), HARD(3, "hard");

    private final int id;
    private final String key;

    Difficulty(int id, String key) { this.id = id; this.key = key; }

    public int getId() { return id; }
    public int m_19028_() { return getId(); }
    public Component getDisplayName() { return Component.translatable("options.difficulty." + key); }
    public Component m_19033_() { return getDisplayName(); }
    public String getKey() { return key; }
    public String m_19036_() { return getKey(); }
    @Override public String m_7912_() { return key; }
    public static Difficulty byId(int id) { return values()[Math.floorMod(id, values().length)]; }
    public static Difficulty m_19029_(int id) { return byId(id); }
    public static Difficulty byName(String n) { for (Difficulty d : values()) if (d.key.equals(n)) return d; return null; }
    public static Difficulty m_19031_(String n) { return byName(n); }
}
