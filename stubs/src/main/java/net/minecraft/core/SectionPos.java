// Stand-in for the host class net.minecraft.core.SectionPos.
package net.minecraft.core;

/**
 * Offsets inherited from Vec3i return a plain Vec3i here, whereas Minecraft's SectionPos returns a
 * SectionPos.
 */
public class SectionPos extends Vec3i {
    public static final int SECTION_BITS = 4, SECTION_SIZE = 16, SECTION_MASK = 15;

    private SectionPos(int x, int y, int z) { super(x, y, z); }

    public static SectionPos of(int x, int y, int z) { return new SectionPos(x, y, z); }
    public static SectionPos m_123173_(int x, int y, int z) { return of(x, y, z); }
    public static SectionPos of(BlockPos p) { return new SectionPos(blockToSectionCoord(p.getX()), blockToSectionCoord(p.getY()), blockToSectionCoord(p.getZ())); }
    public static SectionPos m_123199_(BlockPos p) { return of(p); }
    public static int blockToSectionCoord(int c) { return c >> 4; }
    public static int m_123171_(int c) { return blockToSectionCoord(c); }
    public static int blockToSectionCoord(double c) { return (int) Math.floor(c) >> 4; }
    public static int m_175552_(double c) { return blockToSectionCoord(c); }
    public static int sectionRelative(int c) { return c & 15; }
    public static int m_123207_(int c) { return sectionRelative(c); }
    public static int sectionToBlockCoord(int s) { return s << 4; }
    public static int m_123223_(int s) { return sectionToBlockCoord(s); }
    public static int sectionToBlockCoord(int s, int offset) { return (s << 4) + offset; }
    public static int m_175554_(int s, int offset) { return sectionToBlockCoord(s, offset); }
    public int minBlockX() { return sectionToBlockCoord(getX()); }
    public int minBlockY() { return sectionToBlockCoord(getY()); }
    public int minBlockZ() { return sectionToBlockCoord(getZ()); }
    public BlockPos origin() { return new BlockPos(minBlockX(), minBlockY(), minBlockZ()); }
    public BlockPos center() { return origin().offset(8, 8, 8); }
}
