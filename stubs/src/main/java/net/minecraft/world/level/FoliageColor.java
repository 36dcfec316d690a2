// Stand-in for the host class net.minecraft.world.level.FoliageColor.
package net.minecraft.world.level;

public class FoliageColor {
    private static int[] pixels = new int[65536];

    public static void m_46110_(int[] colormap) { pixels = colormap; }

    public static int m_46107_(double temperature, double downfall) {
        downfall *= temperature;
        int i = (int) ((1.0 - temperature) * 255.0);
        int j = (int) ((1.0 - downfall) * 255.0);
        int k = j << 8 | i;
        return k >= pixels.length ? m_46113_() : pixels[k];
    }

    public static int m_46106_() { return 6396257; }
    public static int m_46112_() { return 8431445; }
    public static int m_46113_() { return 4764952; }
    public static int m_243080_() { return 9619016; }
}
