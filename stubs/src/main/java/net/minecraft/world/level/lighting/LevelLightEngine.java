// Stand-in for the host class net.minecraft.world.level.lighting.LevelLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.chunk.LightChunkGetter;

public class LevelLightEngine {
    protected final LightChunkGetter chunkSource;
    private final boolean hasBlockLight;
    private final boolean hasSkyLight;

    public LevelLightEngine(LightChunkGetter chunkSource, boolean hasBlockLight, boolean hasSkyLight) {
        this.chunkSource = chunkSource;
        this.hasBlockLight = hasBlockLight;
        this.hasSkyLight = hasSkyLight;
    }

    public LayerLightEventListener m_75814_(LightLayer layer) {
        boolean on = layer == LightLayer.SKY ? hasSkyLight : hasBlockLight;
        int value = on ? layer.f_45718_ : 0;
        // Every position gets the layer's fixed value, or 0 when that layer is off, where the game
        // returns the light stored at that position; block checks and light updates below do
        // nothing.
        return pos -> value;
    }

    public int m_75831_(BlockPos pos, int skyDarken) {
        int sky = m_75814_(LightLayer.SKY).m_7768_(pos) - skyDarken;
        int block = m_75814_(LightLayer.BLOCK).m_7768_(pos);
        return Math.max(block, sky);
    }

    public void m_7174_(BlockPos pos) {}
    public int m_9323_() { return 0; }
}
