// Stand-in for the host class net.minecraft.world.level.levelgen.carver.WorldCarver.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

public abstract class WorldCarver<C extends CarverConfiguration> {
    private final Codec<ConfiguredWorldCarver<C>> configuredCodec;
    private final Codec<C> codec;

    public WorldCarver(Codec<C> codec) {
        this.codec = codec;
        this.configuredCodec = codec == null ? null : codec.xmap(this::m_65063_, ConfiguredWorldCarver::f_64849_);
    }
    public ConfiguredWorldCarver<C> m_65063_(C config) { return new ConfiguredWorldCarver<>(this, config); }
    public Codec<ConfiguredWorldCarver<C>> m_65072_() { return configuredCodec; }
    public Codec<C> codec() { return codec; }
    /**
     * Carves nothing and returns false in this stub, while in the game each carver cuts its own
     * shape.
     */
    public boolean m_213788_(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random,
                             Aquifer aquifer, ChunkPos chunkPos, CarvingMask carvingMask) { return false; }
    public boolean m_212868_(C config, RandomSource random) { return random.m_188501_() <= config.f_67859_; }
}
