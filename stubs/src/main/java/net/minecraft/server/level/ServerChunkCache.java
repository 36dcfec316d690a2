// Stand-in for the host class net.minecraft.server.level.ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ServerChunkCache extends ChunkSource {
    public final ServerLevel f_8329_;
    private final ChunkGenerator generator;
    private final LevelLightEngine lightEngine;

    public ServerChunkCache(ServerLevel level, ChunkGenerator generator) {
        this.f_8329_ = level;
        this.generator = generator;
        this.lightEngine = new LevelLightEngine(this, true, level.m_6042_() == null || level.m_6042_().f_223549_());
    }

    public ChunkGenerator m_8481_() { return generator; }
    public ChunkGenerator getGenerator() { return m_8481_(); }

    @Override public LevelLightEngine m_7827_() { return lightEngine; }
    @Override public String m_6754_() { return "ServerChunkCache"; }
    @Override public int m_8482_() { return 0; }
    @Override public BlockGetter m_7653_() { return f_8329_; }

    /**
     * Empty body here; Minecraft records the changed block so that watching clients receive it.
     */
    public void m_8450_(net.minecraft.core.BlockPos pos) {}
}
