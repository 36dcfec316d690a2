// Stand-in for the host class net.minecraft.data.worldgen.biome.OverworldBiomes.
package net.minecraft.data.worldgen.biome;

public class OverworldBiomes {
    protected static int m_194843_(float temperature) {
        float t = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
        // java.awt rounds each channel while the public class truncates, so a channel can come out
        // one higher here.
        return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F) & 0xFFFFFF;
    }
}
