// Stand-in for the host class net.minecraft.world.item.DyeColor.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA), YELLOW(0xFED83D), LIME(0x80C71F),
    PINK(0xF38BAA), GRAY(0x474F52), LIGHT_GRAY(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
    BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

    private final int color;

    DyeColor(int color) { this.color = color; }

    public int m_41060_() { return ordinal(); }
    /**
     * Builds a new array on each call here, whereas the game returns one stored array per color.
     */
    public float[] m_41068_() { return new float[] { (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F }; }

    public static DyeColor m_41053_(int id) { DyeColor[] v = values(); return id < 0 || id >= v.length ? WHITE : v[id]; }
}
