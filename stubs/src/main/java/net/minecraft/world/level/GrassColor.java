// Stand-in for the host class net.minecraft.world.level.GrassColor.
package net.minecraft.world.level;

public class GrassColor {
    private static int[] pixels = new int[65536];

    public static void m_46110_(int[] colormap) { pixels = colormap; }

    public static int m_46415_(double temperature, double downfall) {
        downfall *= temperature;
        int i = (int) ((1.0 - temperature) * 255.0);
        int j = (int) ((1.0 - downfall) * 255.0);
        int k = j << 8 | i;
        return k >= pixels.length ? -65281 : pixels[k];
    }

    public static int m_276205_() { return m_46415_(0.5, 1.0); }
}
