// Stand-in for the host class net.minecraft.core.Direction.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import org.joml.Vector3f;

public enum Direction implements StringRepresentable {
    DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, new Vec3i(0, -1, 0)),
    UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, new Vec3i(0, 1, 0)),
    NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, new Vec3i(0, 0, -1)),
    SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, new Vec3i(0, 0, 1)),
    WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, new Vec3i(-1, 0, 0)),
    EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, new Vec3i(1, 0, 0));

    private final int data3d, oppositeIndex, data2d;
    private final String name;
    private final AxisDirection axisDirection;
    private final Axis axis;
    private final Vec3i normal;

    Direction(int d3, int opp, int d2, String name, AxisDirection ad, Axis axis, Vec3i normal) {
        this.data3d = d3; this.oppositeIndex = opp; this.data2d = d2; this.name = name; this.axisDirection = ad; this.axis = axis; this.normal = normal;
    }

    public int get3DDataValue() { return data3d; }
    public int m_122411_() { return get3DDataValue(); }
    public int get2DDataValue() { return data2d; }
    public int m_122416_() { return get2DDataValue(); }
    public static Direction from3DDataValue(int i) { return values()[Math.abs(i % 6)]; }
    public static Direction m_122376_(int i) { return from3DDataValue(i); }
    public static Direction from2DDataValue(int i) {
        int m = Math.abs(i % 4);
        for (Direction d : values()) if (d.data2d == m) return d;
        return NORTH;
    }
    public String getName() { return name; }
    public String m_122433_() { return getName(); }
    @Override public String m_7912_() { return name; }
    public Axis getAxis() { return axis; }
    public Axis m_122434_() { return getAxis(); }
    public AxisDirection getAxisDirection() { return axisDirection; }
    public AxisDirection m_122421_() { return getAxisDirection(); }
    public Direction getOpposite() { return values()[oppositeIndex]; }
    public Direction m_122424_() { return getOpposite(); }
    /**
     * Vertical faces (UP and DOWN) come back unchanged in this stub, while Minecraft's Direction
     * throws IllegalStateException because they cannot be Y-rotated.
     */
    public Direction getClockWise() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> this; };
    }
    public Direction m_122427_() { return getClockWise(); }
    /**
     * As with getClockWise, UP and DOWN return themselves here, while Minecraft throws
     * IllegalStateException for vertical faces.
     */
    public Direction getCounterClockWise() {
        return switch (this) { case NORTH -> WEST; case WEST -> SOUTH; case SOUTH -> EAST; case EAST -> NORTH; default -> this; };
    }
    public Direction m_122428_() { return getCounterClockWise(); }
    public int getStepX() { return normal.getX(); }
    public int getStepY() { return normal.getY(); }
    public int getStepZ() { return normal.getZ(); }
    public int m_122429_() { return getStepX(); }
    public int m_122430_() { return getStepY(); }
    public int m_122431_() { return getStepZ(); }
    public Vec3i getNormal() { return normal; }
    public Vec3i m_122436_() { return getNormal(); }
    public Vector3f step() { return new Vector3f(getStepX(), getStepY(), getStepZ()); }
    public Vector3f m_253071_() { return step(); }
    public float toYRot() { return (float) ((data2d & 3) * 90); }
    public float m_122435_() { return toYRot(); }
    public static Direction fromYRot(double rot) { return from2DDataValue((int) Math.floor(rot / 90.0 + 0.5) & 3); }
    public static Direction m_122364_(double rot) { return fromYRot(rot); }
    public static Direction fromDelta(int x, int y, int z) {
        for (Direction d : values()) if (d.getStepX() == x && d.getStepY() == y && d.getStepZ() == z) return d;
        return null;
    }
    public static Direction m_122378_(int x, int y, int z) { return fromDelta(x, y, z); }
    public static Direction fromAxisAndDirection(Axis a, AxisDirection ad) {
        for (Direction d : values()) if (d.axis == a && d.axisDirection == ad) return d;
        return null;
    }
    public static Direction m_122387_(Axis a, AxisDirection ad) { return fromAxisAndDirection(a, ad); }
    /**
     * The search starts below every possible dot product, so a zero vector picks DOWN, the first
     * value scanned. Minecraft starts from NORTH with Float.MIN_VALUE as the bar, so a zero vector
     * gives NORTH there, and Minecraft also does the arithmetic in float.
     */
    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH; double bd = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) { double v = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ(); if (v > bd) { bd = v; best = d; } }
        return best;
    }
    public static Direction byName(String n) {
        for (Direction d : values()) if (d.name.equals(n)) return d;
        return null;
    }
    public static Direction m_122402_(String n) { return byName(n); }
    public static Direction getRandom(RandomSource r) { return values()[r.nextInt(6)]; }
    public static Direction m_235672_(RandomSource r) { return getRandom(r); }
    public static Stream<Direction> stream() { return Arrays.stream(values()); }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);
        private final int step;
        AxisDirection(int s) { step = s; }
        public int getStep() { return step; }
        public int m_122540_() { return getStep(); }
        public AxisDirection opposite() { return this == POSITIVE ? NEGATIVE : POSITIVE; }
    }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X("x"), Y("y"), Z("z");
        private final String name;
        Axis(String n) { name = n; }
        public String getName() { return name; }
        @Override public String m_7912_() { return name; }
        public boolean isVertical() { return this == Y; }
        public boolean m_122478_() { return isVertical(); }
        public boolean isHorizontal() { return this != Y; }
        public boolean m_122479_() { return isHorizontal(); }
        public int choose(int x, int y, int z) { return this == X ? x : this == Y ? y : z; }
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
        public int m_7863_(int x, int y, int z) { return choose(x, y, z); }
        public double m_6150_(double x, double y, double z) { return choose(x, y, z); }
        @Override public boolean test(Direction d) { return d != null && d.getAxis() == this; }
        public Plane getPlane() { return this == Y ? Plane.VERTICAL : Plane.HORIZONTAL; }
        public static Axis byName(String n) { for (Axis a : values()) if (a.name.equals(n)) return a; return null; }
        public static Axis getRandom(RandomSource r) { return values()[r.nextInt(3)]; }
        public static Axis m_235688_(RandomSource r) { return getRandom(r); }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(new Direction[]{NORTH, EAST, SOUTH, WEST}),
        VERTICAL(new Direction[]{UP, DOWN});
        private final Direction[] faces;
        Plane(Direction[] f) { faces = f; }
        @Override public Iterator<Direction> iterator() { return Arrays.asList(faces).iterator(); }
        public Stream<Direction> stream() { return Arrays.stream(faces); }
        public List<Direction> shuffledCopy(RandomSource r) {
            List<Direction> l = new java.util.ArrayList<>(Arrays.asList(faces));
            for (int i = l.size() - 1; i > 0; i--) java.util.Collections.swap(l, i, r.nextInt(i + 1));
            return l;
        }
        public Direction getRandomDirection(RandomSource r) { return faces[r.nextInt(faces.length)]; }
        public Direction m_235690_(RandomSource r) { return getRandomDirection(r); }
        @Override public boolean test(Direction d) { return d != null && Arrays.asList(faces).contains(d); }
    }
}
