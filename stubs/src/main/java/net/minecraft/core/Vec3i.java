// Stand-in for the host class net.minecraft.core.Vec3i.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    public static final Vec3i ZERO = new Vec3i(0, 0, 0);
    public static final Vec3i f_123288_ = ZERO;
    private int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public int m_123341_() { return getX(); }
    public int m_123342_() { return getY(); }
    public int m_123343_() { return getZ(); }
    protected Vec3i setX(int v) { x = v; return this; }
    protected Vec3i setY(int v) { y = v; return this; }
    protected Vec3i setZ(int v) { z = v; return this; }
    protected Vec3i m_142451_(int v) { return setX(v); }
    protected Vec3i m_142448_(int v) { return setY(v); }
    protected Vec3i m_142443_(int v) { return setZ(v); }

    public int get(Direction.Axis a) { return a.choose(getX(), getY(), getZ()); }
    public int m_123304_(Direction.Axis a) { return get(a); }
    public Vec3i offset(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(getX() + dx, getY() + dy, getZ() + dz); }
    public Vec3i m_7918_(int dx, int dy, int dz) { return offset(dx, dy, dz); }
    public Vec3i offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
    public Vec3i m_121955_(Vec3i v) { return offset(v); }
    public Vec3i subtract(Vec3i v) { return offset(-v.getX(), -v.getY(), -v.getZ()); }
    public Vec3i m_121996_(Vec3i v) { return subtract(v); }
    /**
     * Always builds a new vector, where Minecraft returns this for a factor of 1 and ZERO for 0.
     */
    public Vec3i multiply(int f) { return new Vec3i(getX() * f, getY() * f, getZ() * f); }
    public Vec3i m_175948_(int f) { return multiply(f); }
    public Vec3i relative(Direction d, int n) { return n == 0 ? this : new Vec3i(getX() + d.getStepX() * n, getY() + d.getStepY() * n, getZ() + d.getStepZ() * n); }
    public Vec3i m_5484_(Direction d, int n) { return relative(d, n); }
    public Vec3i relative(Direction d) { return relative(d, 1); }
    public Vec3i m_121945_(Direction d) { return relative(d); }
    public Vec3i above() { return above(1); }
    public Vec3i m_7494_() { return above(); }
    public Vec3i above(int n) { return relative(Direction.UP, n); }
    public Vec3i m_6630_(int n) { return above(n); }
    public Vec3i below() { return below(1); }
    public Vec3i m_7495_() { return below(); }
    public Vec3i below(int n) { return relative(Direction.DOWN, n); }
    public Vec3i m_6625_(int n) { return below(n); }
    public Vec3i cross(Vec3i v) { return new Vec3i(getY() * v.getZ() - getZ() * v.getY(), getZ() * v.getX() - getX() * v.getZ(), getX() * v.getY() - getY() * v.getX()); }

    public double distSqr(Vec3i v) { return distToLowCornerSqr(v.getX(), v.getY(), v.getZ()); }
    public double m_123331_(Vec3i v) { return distSqr(v); }
    public double distToLowCornerSqr(double px, double py, double pz) { double a = getX() - px, b = getY() - py, c = getZ() - pz; return a * a + b * b + c * c; }
    public double m_203198_(double px, double py, double pz) { return distToLowCornerSqr(px, py, pz); }
    public double distToCenterSqr(double px, double py, double pz) { double a = getX() + 0.5 - px, b = getY() + 0.5 - py, c = getZ() + 0.5 - pz; return a * a + b * b + c * c; }
    public double m_203202_(double px, double py, double pz) { return distToCenterSqr(px, py, pz); }
    public double distToCenterSqr(Position p) { return distToCenterSqr(p.m_7096_(), p.m_7098_(), p.m_7094_()); }
    public double m_203193_(Position p) { return distToCenterSqr(p); }
    public boolean closerThan(Vec3i v, double d) { return distSqr(v) < d * d; }
    public boolean m_123314_(Vec3i v, double d) { return closerThan(v, d); }
    public boolean closerToCenterThan(Position p, double d) { return distToCenterSqr(p) < d * d; }
    public boolean m_203195_(Position p, double d) { return closerToCenterThan(p, d); }
    public int distManhattan(Vec3i v) { return Math.abs(v.getX() - getX()) + Math.abs(v.getY() - getY()) + Math.abs(v.getZ() - getZ()); }
    public int m_123333_(Vec3i v) { return distManhattan(v); }
    public String toShortString() { return getX() + ", " + getY() + ", " + getZ(); }
    public String m_123344_() { return toShortString(); }

    @Override public int compareTo(Vec3i o) {
        if (getY() != o.getY()) return getY() - o.getY();
        if (getZ() != o.getZ()) return getZ() - o.getZ();
        return getX() - o.getX();
    }
    @Override public boolean equals(Object o) {
        return o instanceof Vec3i v && v.getX() == getX() && v.getY() == getY() && v.getZ() == getZ();
    }
    @Override public int hashCode() { return (getY() + getZ() * 31) * 31 + getX(); }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "}"; }
}
