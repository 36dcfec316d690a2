// Stand-in for the host class net.minecraft.world.phys.AABB.
package net.minecraft.world.phys;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
        this.minX = Math.min(x0, x1); this.minY = Math.min(y0, y1); this.minZ = Math.min(z0, z1);
        this.maxX = Math.max(x0, x1); this.maxY = Math.max(y0, y1); this.maxZ = Math.max(z0, z1);
        this.f_82288_ = minX; this.f_82289_ = minY; this.f_82290_ = minZ;
        this.f_82291_ = maxX; this.f_82292_ = maxY; this.f_82293_ = maxZ;
    }
    public AABB(BlockPos p) { this(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1); }
    public AABB(BlockPos a, BlockPos b) { this(a.getX(), a.getY(), a.getZ(), b.getX(), b.getY(), b.getZ()); }
    public AABB(Vec3 a, Vec3 b) { this(a.x, a.y, a.z, b.x, b.y, b.z); }

    public static AABB unitCubeFromLowerCorner(Vec3 v) { return new AABB(v.x, v.y, v.z, v.x + 1, v.y + 1, v.z + 1); }
    public static AABB m_82333_(Vec3 v) { return unitCubeFromLowerCorner(v); }
    public static AABB ofSize(Vec3 c, double dx, double dy, double dz) { return new AABB(c.x - dx / 2, c.y - dy / 2, c.z - dz / 2, c.x + dx / 2, c.y + dy / 2, c.z + dz / 2); }
    public static AABB m_165882_(Vec3 c, double dx, double dy, double dz) { return ofSize(c, dx, dy, dz); }

    public double min(Direction.Axis a) { return a.choose(minX, minY, minZ); }
    public double m_82340_(Direction.Axis a) { return min(a); }
    public double max(Direction.Axis a) { return a.choose(maxX, maxY, maxZ); }
    public double m_82374_(Direction.Axis a) { return max(a); }
    public double getXsize() { return maxX - minX; }
    public double m_82362_() { return getXsize(); }
    public double getYsize() { return maxY - minY; }
    public double m_82376_() { return getYsize(); }
    public double getZsize() { return maxZ - minZ; }
    public double m_82385_() { return getZsize(); }
    public double getSize() { return (getXsize() + getYsize() + getZsize()) / 3.0; }
    public double m_82309_() { return getSize(); }
    public Vec3 getCenter() { return new Vec3((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }
    public Vec3 m_82399_() { return getCenter(); }
    public Vec3 getMinPosition() { return new Vec3(minX, minY, minZ); }
    public Vec3 getMaxPosition() { return new Vec3(maxX, maxY, maxZ); }

    public AABB setMinX(double v) { return new AABB(v, minY, minZ, maxX, maxY, maxZ); }
    public AABB setMinY(double v) { return new AABB(minX, v, minZ, maxX, maxY, maxZ); }
    public AABB setMinZ(double v) { return new AABB(minX, minY, v, maxX, maxY, maxZ); }
    public AABB setMaxX(double v) { return new AABB(minX, minY, minZ, v, maxY, maxZ); }
    public AABB setMaxY(double v) { return new AABB(minX, minY, minZ, maxX, v, maxZ); }
    public AABB setMaxZ(double v) { return new AABB(minX, minY, minZ, maxX, maxY, v); }

    public AABB contract(double dx, double dy, double dz) {
        double a = minX, b = minY, c = minZ, d = maxX, e = maxY, f = maxZ;
        if (dx < 0) a -= dx; else if (dx > 0) d -= dx;
        if (dy < 0) b -= dy; else if (dy > 0) e -= dy;
        if (dz < 0) c -= dz; else if (dz > 0) f -= dz;
        return new AABB(a, b, c, d, e, f);
    }
    public AABB m_82310_(double dx, double dy, double dz) { return contract(dx, dy, dz); }
    public AABB expandTowards(Vec3 v) { return expandTowards(v.x, v.y, v.z); }
    public AABB m_82369_(Vec3 v) { return expandTowards(v); }
    public AABB expandTowards(double dx, double dy, double dz) {
        double a = minX, b = minY, c = minZ, d = maxX, e = maxY, f = maxZ;
        if (dx < 0) a += dx; else if (dx > 0) d += dx;
        if (dy < 0) b += dy; else if (dy > 0) e += dy;
        if (dz < 0) c += dz; else if (dz > 0) f += dz;
        return new AABB(a, b, c, d, e, f);
    }
    public AABB m_82363_(double dx, double dy, double dz) { return expandTowards(dx, dy, dz); }
    public AABB inflate(double dx, double dy, double dz) { return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz); }
    public AABB m_82377_(double dx, double dy, double dz) { return inflate(dx, dy, dz); }
    public AABB inflate(double d) { return inflate(d, d, d); }
    public AABB m_82400_(double d) { return inflate(d); }
    public AABB deflate(double dx, double dy, double dz) { return inflate(-dx, -dy, -dz); }
    public AABB deflate(double d) { return inflate(-d); }
    public AABB m_82406_(double d) { return deflate(d); }
    public AABB intersect(AABB o) { return new AABB(Math.max(minX, o.minX), Math.max(minY, o.minY), Math.max(minZ, o.minZ), Math.min(maxX, o.maxX), Math.min(maxY, o.maxY), Math.min(maxZ, o.maxZ)); }
    public AABB m_82323_(AABB o) { return intersect(o); }
    public AABB minmax(AABB o) { return new AABB(Math.min(minX, o.minX), Math.min(minY, o.minY), Math.min(minZ, o.minZ), Math.max(maxX, o.maxX), Math.max(maxY, o.maxY), Math.max(maxZ, o.maxZ)); }
    public AABB m_82367_(AABB o) { return minmax(o); }
    public AABB move(double dx, double dy, double dz) { return new AABB(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz); }
    public AABB m_82386_(double dx, double dy, double dz) { return move(dx, dy, dz); }
    public AABB move(BlockPos p) { return move(p.getX(), p.getY(), p.getZ()); }
    public AABB m_82338_(BlockPos p) { return move(p); }
    public AABB move(Vec3 v) { return move(v.x, v.y, v.z); }
    public AABB m_82383_(Vec3 v) { return move(v); }
    public boolean intersects(AABB o) { return intersects(o.minX, o.minY, o.minZ, o.maxX, o.maxY, o.maxZ); }
    public boolean m_82381_(AABB o) { return intersects(o); }
    public boolean intersects(double x0, double y0, double z0, double x1, double y1, double z1) { return minX < x1 && maxX > x0 && minY < y1 && maxY > y0 && minZ < z1 && maxZ > z0; }
    public boolean m_82314_(double x0, double y0, double z0, double x1, double y1, double z1) { return intersects(x0, y0, z0, x1, y1, z1); }
    public boolean intersects(Vec3 a, Vec3 b) { return intersects(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z)); }
    public boolean m_82335_(Vec3 a, Vec3 b) { return intersects(a, b); }
    public boolean contains(Vec3 v) { return contains(v.x, v.y, v.z); }
    public boolean m_82390_(Vec3 v) { return contains(v); }
    public boolean contains(double x, double y, double z) { return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ; }
    public boolean m_82393_(double x, double y, double z) { return contains(x, y, z); }
    public boolean hasNaN() { return Double.isNaN(minX) || Double.isNaN(minY) || Double.isNaN(minZ) || Double.isNaN(maxX) || Double.isNaN(maxY) || Double.isNaN(maxZ); }
    /**
     * This slab test counts a start point inside the box as a hit at from itself, while the game's
     * clip only hits faces the segment enters and so gives empty there.
     */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double t0 = 0.0, t1 = 1.0;
        double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z}, lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12) { if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty(); continue; }
            double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
            t0 = Math.max(t0, Math.min(a, b)); t1 = Math.min(t1, Math.max(a, b));
            if (t0 > t1) return Optional.empty();
        }
        return Optional.of(from.add(d[0] * t0, d[1] * t0, d[2] * t0));
    }
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) { return clip(from, to); }

    /**
     * Fields are compared with == here, so a box holding NaN never equals itself and 0.0 equals
     * -0.0, while the game's class compares with Double.compare.
     */
    @Override public boolean equals(Object o) {
        return o instanceof AABB b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
    }
    @Override public int hashCode() { return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ); }
    @Override public String toString() { return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
