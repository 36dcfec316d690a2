// Stand-in for the host class net.minecraft.client.renderer.LightTexture.
package net.minecraft.client.renderer;

public class LightTexture implements AutoCloseable {
    public static final int f_173040_ = 15728880;
    public static final int FULL_BRIGHT = f_173040_;
    public static final int f_173041_ = 0;

    public static int m_109885_(int block, int sky) { return block << 4 | sky << 20; }
    public static int m_109883_(int packed) { return packed >> 4 & 65535; }
    public static int m_109894_(int packed) { return packed >> 20 & 65535; }
    /**
     * Both empty methods here leave the lightmap untouched, unlike the game's.
     */
    public void m_109896_() { }
    public void m_109891_() { }
    @Override public void close() { }
}
