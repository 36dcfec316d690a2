// Stand-in for the host class net.minecraft.nbt.NbtUtils.
package net.minecraft.nbt;

import java.util.UUID;
import net.minecraft.core.BlockPos;

public final class NbtUtils {
    private NbtUtils() {}

    public static IntArrayTag createUUID(UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        return new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }
    public static IntArrayTag m_129226_(UUID id) { return createUUID(id); }
    public static UUID loadUUID(Tag tag) {
        // Wrong type and wrong length share one message here, and a null tag also gives this
        // IllegalArgumentException. Minecraft reports type and length in two separate messages,
        // and fails on a null tag before any check.
        if (!(tag instanceof IntArrayTag a) || a.size() != 4)
            throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArrayTag with length 4, but found " + tag);
        int[] i = a.getAsArray();
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }
    public static UUID m_129233_(Tag tag) { return loadUUID(tag); }
    public static BlockPos readBlockPos(CompoundTag tag) { return new BlockPos(tag.getInt("X"), tag.getInt("Y"), tag.getInt("Z")); }
    public static BlockPos m_129239_(CompoundTag tag) { return readBlockPos(tag); }
    public static CompoundTag writeBlockPos(BlockPos pos) {
        CompoundTag t = new CompoundTag();
        t.putInt("X", pos.getX()); t.putInt("Y", pos.getY()); t.putInt("Z", pos.getZ());
        return t;
    }
    public static CompoundTag m_129224_(BlockPos pos) { return writeBlockPos(pos); }
    public static boolean compareNbt(Tag expected, Tag actual, boolean partialLists) {
        if (expected == actual || expected == null) return true;
        if (actual == null || !expected.getClass().equals(actual.getClass())) return false;
        if (expected instanceof CompoundTag e && actual instanceof CompoundTag a) {
            for (String k : e.getAllKeys()) if (!compareNbt(e.get(k), a.get(k), partialLists)) return false;
            return true;
        }
        if (expected instanceof ListTag e && actual instanceof ListTag a && partialLists) {
            if (e.isEmpty()) return a.isEmpty();
            for (Tag t : e) {
                boolean found = false;
                for (Tag u : a) if (compareNbt(t, u, partialLists)) { found = true; break; }
                if (!found) return false;
            }
            return true;
        }
        return expected.equals(actual);
    }
    public static boolean m_129235_(Tag expected, Tag actual, boolean partialLists) { return compareNbt(expected, actual, partialLists); }
}
