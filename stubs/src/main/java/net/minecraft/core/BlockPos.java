// Stand-in for the host class net.minecraft.core.BlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);
    public static final BlockPos f_121853_ = ZERO;

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(Vec3i v) { this(v.getX(), v.getY(), v.getZ()); }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public static BlockPos m_274561_(double x, double y, double z) { return containing(x, y, z); }
    public static BlockPos containing(Position p) { return containing(p.m_7096_(), p.m_7098_(), p.m_7094_()); }
    public static BlockPos m_274446_(Position p) { return containing(p); }

    private static final int XZ_BITS = 26, Y_BITS = 12;
    public static long asLong(int x, int y, int z) {
        return ((long) x & ((1L << XZ_BITS) - 1)) << (XZ_BITS + Y_BITS) | ((long) z & ((1L << XZ_BITS) - 1)) << Y_BITS | ((long) y & ((1L << Y_BITS) - 1));
    }
    public static long m_121882_(int x, int y, int z) { return asLong(x, y, z); }
    public long asLong() { return asLong(getX(), getY(), getZ()); }
    public long m_121878_() { return asLong(); }
    public static int getX(long l) { return (int) (l << (64 - XZ_BITS - XZ_BITS - Y_BITS) >> (64 - XZ_BITS)); }
    public static int getY(long l) { return (int) (l << (64 - Y_BITS) >> (64 - Y_BITS)); }
    public static int getZ(long l) { return (int) (l << (64 - XZ_BITS - Y_BITS) >> (64 - XZ_BITS)); }
    public static BlockPos of(long l) { return new BlockPos(getX(l), getY(l), getZ(l)); }
    public static BlockPos m_122022_(long l) { return of(l); }

    @Override public BlockPos offset(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
    @Override public BlockPos m_7918_(int dx, int dy, int dz) { return offset(dx, dy, dz); }
    public BlockPos offset(double dx, double dy, double dz) { return dx == 0 && dy == 0 && dz == 0 ? this : containing(getX() + dx, getY() + dy, getZ() + dz); }
    @Override public BlockPos offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
    @Override public BlockPos m_121955_(Vec3i v) { return offset(v); }
    @Override public BlockPos subtract(Vec3i v) { return offset(-v.getX(), -v.getY(), -v.getZ()); }
    @Override public BlockPos m_121996_(Vec3i v) { return subtract(v); }
    @Override public BlockPos multiply(int f) { return new BlockPos(getX() * f, getY() * f, getZ() * f); }
    @Override public BlockPos m_175948_(int f) { return multiply(f); }
    @Override public BlockPos relative(Direction d, int n) { return n == 0 ? this : new BlockPos(getX() + d.getStepX() * n, getY() + d.getStepY() * n, getZ() + d.getStepZ() * n); }
    @Override public BlockPos m_5484_(Direction d, int n) { return relative(d, n); }
    @Override public BlockPos relative(Direction d) { return relative(d, 1); }
    @Override public BlockPos m_121945_(Direction d) { return relative(d); }
    public BlockPos relative(Direction.Axis a, int n) { return n == 0 ? this : new BlockPos(getX() + a.choose(n, 0, 0), getY() + a.choose(0, n, 0), getZ() + a.choose(0, 0, n)); }
    public BlockPos m_5487_(Direction.Axis a, int n) { return relative(a, n); }
    @Override public BlockPos above() { return relative(Direction.UP); }
    @Override public BlockPos m_7494_() { return above(); }
    @Override public BlockPos above(int n) { return relative(Direction.UP, n); }
    @Override public BlockPos m_6630_(int n) { return above(n); }
    @Override public BlockPos below() { return relative(Direction.DOWN); }
    @Override public BlockPos m_7495_() { return below(); }
    @Override public BlockPos below(int n) { return relative(Direction.DOWN, n); }
    @Override public BlockPos m_6625_(int n) { return below(n); }
    public BlockPos north() { return relative(Direction.NORTH); }
    public BlockPos m_122012_() { return north(); }
    public BlockPos north(int n) { return relative(Direction.NORTH, n); }
    public BlockPos m_122013_(int n) { return north(n); }
    public BlockPos south() { return relative(Direction.SOUTH); }
    public BlockPos m_122019_() { return south(); }
    public BlockPos south(int n) { return relative(Direction.SOUTH, n); }
    public BlockPos m_122020_(int n) { return south(n); }
    public BlockPos west() { return relative(Direction.WEST); }
    public BlockPos m_122024_() { return west(); }
    public BlockPos west(int n) { return relative(Direction.WEST, n); }
    public BlockPos m_122025_(int n) { return west(n); }
    public BlockPos east() { return relative(Direction.EAST); }
    public BlockPos m_122029_() { return east(); }
    public BlockPos east(int n) { return relative(Direction.EAST, n); }
    public BlockPos m_122030_(int n) { return east(n); }
    public BlockPos atY(int y) { return new BlockPos(getX(), y, getZ()); }
    public BlockPos m_175288_(int y) { return atY(y); }
    @Override public BlockPos cross(Vec3i v) { Vec3i c = super.cross(v); return new BlockPos(c); }
    public BlockPos immutable() { return this; }
    public BlockPos m_7949_() { return immutable(); }
    public MutableBlockPos mutable() { return new MutableBlockPos(getX(), getY(), getZ()); }
    public MutableBlockPos m_122032_() { return mutable(); }
    public Vec3 getCenter() { return Vec3.atCenterOf(this); }
    public Vec3 m_252807_() { return getCenter(); }

    /**
     * Builds every position up front as a separate immutable BlockPos, with x changing fastest,
     * then z, then y. The game's method yields one reused MutableBlockPos lazily, with x fastest,
     * then y, then z. For corners (0,0,0) and (1,1,1) the third position is (0,0,1) here but
     * (0,1,0) in the game. Keeping an element without immutable() works here but not there.
     */
    public static Iterable<BlockPos> betweenClosed(int x0, int y0, int z0, int x1, int y1, int z1) {
        List<BlockPos> l = new ArrayList<>();
        for (int y = Math.min(y0, y1); y <= Math.max(y0, y1); y++)
            for (int z = Math.min(z0, z1); z <= Math.max(z0, z1); z++)
                for (int x = Math.min(x0, x1); x <= Math.max(x0, x1); x++) l.add(new BlockPos(x, y, z));
        return l;
    }
    public static Iterable<BlockPos> m_121886_(int x0, int y0, int z0, int x1, int y1, int z1) { return betweenClosed(x0, y0, z0, x1, y1, z1); }
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) { return betweenClosed(a.getX(), a.getY(), a.getZ(), b.getX(), b.getY(), b.getZ()); }
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) { return betweenClosed(a, b); }
    public static Stream<BlockPos> betweenClosedStream(BlockPos a, BlockPos b) { return StreamSupport.stream(betweenClosed(a, b).spliterator(), false); }
    public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) { return betweenClosedStream(a, b); }
    public static Stream<BlockPos> betweenClosedStream(AABB box) {
        return StreamSupport.stream(betweenClosed((int) Math.floor(box.minX), (int) Math.floor(box.minY), (int) Math.floor(box.minZ), (int) Math.floor(box.maxX), (int) Math.floor(box.maxY), (int) Math.floor(box.maxZ)).spliterator(), false);
    }
    public static Stream<BlockPos> m_121921_(AABB box) { return betweenClosedStream(box); }
    public static Stream<BlockPos> betweenClosedStream(int x0, int y0, int z0, int x1, int y1, int z1) { return StreamSupport.stream(betweenClosed(x0, y0, z0, x1, y1, z1).spliterator(), false); }
    /**
     * Collects the whole box and sorts it by Manhattan distance from c, each element a separate
     * object; the game's method instead yields one reused mutable position lazily, depth by depth.
     */
    public static Iterable<BlockPos> withinManhattan(BlockPos c, int dx, int dy, int dz) {
        List<BlockPos> l = new ArrayList<>();
        for (BlockPos p : betweenClosed(c.getX() - dx, c.getY() - dy, c.getZ() - dz, c.getX() + dx, c.getY() + dy, c.getZ() + dz)) l.add(p);
        l.sort(Comparator.comparingInt(p -> p.distManhattan(c)));
        return l;
    }
    public static Iterable<BlockPos> m_121925_(BlockPos c, int dx, int dy, int dz) { return withinManhattan(c, dx, dy, dz); }
    public static Stream<BlockPos> withinManhattanStream(BlockPos c, int dx, int dy, int dz) { return StreamSupport.stream(withinManhattan(c, dx, dy, dz).spliterator(), false); }
    public static Stream<BlockPos> m_121985_(BlockPos c, int dx, int dy, int dz) { return withinManhattanStream(c, dx, dy, dz); }
    /**
     * Draws all limit offsets at call time into a list of separate positions; the game's method
     * draws each one lazily while iterating and hands out one reused mutable position.
     */
    public static Iterable<BlockPos> randomInCube(RandomSource random, int limit, BlockPos center, int radius) {
        List<BlockPos> l = new ArrayList<>();
        for (int i = 0; i < limit; i++)
            l.add(center.offset(random.nextInt(2 * radius + 1) - radius, random.nextInt(2 * radius + 1) - radius, random.nextInt(2 * radius + 1) - radius));
        return l;
    }
    public static Iterable<BlockPos> m_235650_(RandomSource random, int limit, BlockPos center, int radius) { return randomInCube(random, limit, center, radius); }
    public static Optional<BlockPos> findClosestMatch(BlockPos c, int h, int v, Predicate<BlockPos> test) {
        for (BlockPos p : withinManhattan(c, h, v, h)) if (test.test(p)) return Optional.of(p);
        return Optional.empty();
    }
    public static Optional<BlockPos> m_121930_(BlockPos c, int h, int v, Predicate<BlockPos> test) { return findClosestMatch(c, h, v, test); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { this(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

        /**
         * Unlike the game's MutableBlockPos, relative(Axis, n) and offset(double, double, double)
         * are not overridden here. With n zero, or all offsets zero, they return this mutable
         * object itself rather than an immutable copy.
         */
        @Override public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
        @Override public BlockPos relative(Direction d, int n) { return new BlockPos(getX() + d.getStepX() * n, getY() + d.getStepY() * n, getZ() + d.getStepZ() * n); }
        @Override public BlockPos immutable() { return new BlockPos(getX(), getY(), getZ()); }

        public MutableBlockPos set(int x, int y, int z) { super.setX(x); super.setY(y); super.setZ(z); return this; }
        public MutableBlockPos m_122178_(int x, int y, int z) { return set(x, y, z); }
        public MutableBlockPos set(double x, double y, double z) { return set((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
        public MutableBlockPos m_122169_(double x, double y, double z) { return set(x, y, z); }
        public MutableBlockPos set(Vec3i v) { return set(v.getX(), v.getY(), v.getZ()); }
        public MutableBlockPos m_122190_(Vec3i v) { return set(v); }
        public MutableBlockPos set(long l) { return set(getX(l), getY(l), getZ(l)); }
        public MutableBlockPos m_122188_(long l) { return set(l); }
        public MutableBlockPos setWithOffset(Vec3i v, int dx, int dy, int dz) { return set(v.getX() + dx, v.getY() + dy, v.getZ() + dz); }
        public MutableBlockPos m_122154_(Vec3i v, int dx, int dy, int dz) { return setWithOffset(v, dx, dy, dz); }
        public MutableBlockPos setWithOffset(Vec3i v, Direction d) { return set(v.getX() + d.getStepX(), v.getY() + d.getStepY(), v.getZ() + d.getStepZ()); }
        public MutableBlockPos m_122159_(Vec3i v, Direction d) { return setWithOffset(v, d); }
        public MutableBlockPos setWithOffset(Vec3i v, Vec3i o) { return set(v.getX() + o.getX(), v.getY() + o.getY(), v.getZ() + o.getZ()); }
        public MutableBlockPos m_175306_(Vec3i v, Vec3i o) { return setWithOffset(v, o); }
        public MutableBlockPos move(Direction d) { return move(d, 1); }
        public MutableBlockPos m_122173_(Direction d) { return move(d); }
        public MutableBlockPos move(Direction d, int n) { return set(getX() + d.getStepX() * n, getY() + d.getStepY() * n, getZ() + d.getStepZ() * n); }
        public MutableBlockPos m_122175_(Direction d, int n) { return move(d, n); }
        public MutableBlockPos move(int dx, int dy, int dz) { return set(getX() + dx, getY() + dy, getZ() + dz); }
        public MutableBlockPos m_122184_(int dx, int dy, int dz) { return move(dx, dy, dz); }
        public MutableBlockPos move(Vec3i v) { return move(v.getX(), v.getY(), v.getZ()); }
        public MutableBlockPos m_122193_(Vec3i v) { return move(v); }
        @Override public MutableBlockPos setX(int v) { super.setX(v); return this; }
        @Override public MutableBlockPos setY(int v) { super.setY(v); return this; }
        @Override public MutableBlockPos setZ(int v) { super.setZ(v); return this; }
        @Override public MutableBlockPos m_142451_(int v) { return setX(v); }
        @Override public MutableBlockPos m_142448_(int v) { return setY(v); }
        @Override public MutableBlockPos m_142443_(int v) { return setZ(v); }
    }
}
