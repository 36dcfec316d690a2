// Stand-in for the host class net.minecraft.world.level.ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public static final ChunkPos f_186419_ = new ChunkPos(0, 0);
    public final int x;
    public final int z;
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.getX() >> 4, pos.getZ() >> 4);
    }

    public ChunkPos(long packed) {
        this((int) packed, (int) (packed >> 32));
    }

    public static long m_45589_(int x, int z) { return (long) x & 4294967295L | ((long) z & 4294967295L) << 32; }
    public long m_45588_() { return m_45589_(x, z); }
    public int m_45604_() { return x << 4; }
    public int getMinBlockX() { return m_45604_(); }
    public int m_45605_() { return z << 4; }
    public int getMinBlockZ() { return m_45605_(); }
    public int m_45608_() { return m_45604_() + 15; }
    public int getMaxBlockX() { return m_45608_(); }
    public int m_45609_() { return m_45605_() + 15; }
    public int getMaxBlockZ() { return m_45609_(); }
    public int m_151390_() { return m_45604_() + 7; }
    public int m_151393_() { return m_45605_() + 7; }
    public BlockPos m_151394_(int y) { return new BlockPos(m_151390_(), y, m_151393_()); }
    public BlockPos m_45615_() { return new BlockPos(m_45604_(), 0, m_45605_()); }
    public BlockPos m_151384_(int x, int y, int z) { return new BlockPos(m_45604_() + x, y, m_45605_() + z); }
    public int m_45594_(ChunkPos other) { return Math.max(Math.abs(x - other.x), Math.abs(z - other.z)); }

    @Override
    public boolean equals(Object o) { return this == o || o instanceof ChunkPos c && c.x == x && c.z == z; }

    @Override
    public int hashCode() { return 1664525 * x + 1013904223 ^ 1664525 * (z ^ -559038737) + 1013904223; }

    @Override
    public String toString() { return "[" + x + ", " + z + "]"; }
}
