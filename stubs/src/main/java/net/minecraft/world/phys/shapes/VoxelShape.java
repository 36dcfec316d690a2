// Stand-in for the host class net.minecraft.world.phys.shapes.VoxelShape (held as a union of boxes).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    private final List<AABB> boxes;

    protected VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean isEmpty() { return boxes.isEmpty(); }
    public boolean m_83281_() { return isEmpty(); }
    public List<AABB> toAabbs() { return boxes; }
    public List<AABB> m_83299_() { return toAabbs(); }
    public AABB bounds() {
        if (isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB b = boxes.get(0);
        for (AABB a : boxes) b = b.minmax(a);
        return b;
    }
    public AABB m_83215_() { return bounds(); }
    public double min(Direction.Axis axis) { return isEmpty() ? Double.POSITIVE_INFINITY : bounds().min(axis); }
    public double m_83288_(Direction.Axis axis) { return min(axis); }
    public double max(Direction.Axis axis) { return isEmpty() ? Double.NEGATIVE_INFINITY : bounds().max(axis); }
    public double m_83297_(Direction.Axis axis) { return max(axis); }
    public VoxelShape move(double dx, double dy, double dz) {
        List<AABB> l = new ArrayList<>();
        for (AABB a : boxes) l.add(a.move(dx, dy, dz));
        return new VoxelShape(l);
    }
    public VoxelShape m_83216_(double dx, double dy, double dz) { return move(dx, dy, dz); }
    /**
     * Returns this shape as is; the game's optimize builds a new shape by joining its boxes.
     */
    public VoxelShape optimize() { return this; }
    public VoxelShape m_83296_() { return optimize(); }
    public void forAllBoxes(Shapes.DoubleLineConsumer consumer) { for (AABB a : boxes) consumer.consume(a.minX, a.minY, a.minZ, a.maxX, a.maxY, a.maxZ); }
    public void m_83286_(Shapes.DoubleLineConsumer consumer) { forAllBoxes(consumer); }
    public Optional<Vec3> closestPointTo(Vec3 p) {
        Vec3 best = null;
        for (AABB a : boxes) {
            Vec3 c = new Vec3(Math.max(a.minX, Math.min(p.x, a.maxX)), Math.max(a.minY, Math.min(p.y, a.maxY)), Math.max(a.minZ, Math.min(p.z, a.maxZ)));
            if (best == null || p.distanceToSqr(c) < p.distanceToSqr(best)) best = c;
        }
        return Optional.ofNullable(best);
    }
    public Optional<Vec3> m_166067_(Vec3 p) { return closestPointTo(p); }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
