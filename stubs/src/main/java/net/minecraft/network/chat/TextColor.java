// Stand-in for the host class net.minecraft.network.chat.TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;
    private final String name;

    private TextColor(int value, String name) { this.value = value & 0xFFFFFF; this.name = name; }
    private TextColor(int value) { this(value, null); }

    public int getValue() { return value; }
    public int m_131265_() { return getValue(); }
    public String serialize() { return name != null ? name : String.format(java.util.Locale.ROOT, "#%06X", value); }
    public String m_131274_() { return serialize(); }
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb); }
    public static TextColor m_131266_(int rgb) { return fromRgb(rgb); }
    /**
     * Builds a new instance on every call; Minecraft returns one shared, cached TextColor per
     * colour format.
     */
    public static TextColor fromLegacyFormat(ChatFormatting f) { return f != null && f.isColor() ? new TextColor(f.getColor(), f.getName()) : null; }
    public static TextColor m_131270_(ChatFormatting f) { return fromLegacyFormat(f); }
    public static TextColor parseColor(String s) {
        if (s == null) return null;
        if (s.startsWith("#")) {
            try { return fromRgb(Integer.parseInt(s.substring(1), 16)); } catch (NumberFormatException e) { return null; }
        }
        return fromLegacyFormat(ChatFormatting.getByName(s));
    }
    public static TextColor m_131268_(String s) { return parseColor(s); }
    @Override public boolean equals(Object o) { return o instanceof TextColor t && t.value == value; }
    @Override public int hashCode() { return Integer.hashCode(value); }
    @Override public String toString() { return serialize(); }
}
