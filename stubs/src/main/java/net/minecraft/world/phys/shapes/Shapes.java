// Stand-in for the host class net.minecraft.world.phys.shapes.Shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static final double EPSILON = 1.0E-7;
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    public static final VoxelShape INFINITY = new VoxelShape(List.of(new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)));

    private Shapes() {}

    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape m_83040_() { return empty(); }
    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape m_83144_() { return block(); }
    public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x0 > x1 || y0 > y1 || z0 > z1) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return create(x0, y0, z0, x1, y1, z1);
    }
    public static VoxelShape m_83048_(double x0, double y0, double z0, double x1, double y1, double z1) { return box(x0, y0, z0, x1, y1, z1); }
    public static VoxelShape create(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x1 - x0 < EPSILON || y1 - y0 < EPSILON || z1 - z0 < EPSILON) return EMPTY;
        // Gives a new one-box shape even for the unit cube, where the game returns the shared
        // block() shape.
        return new VoxelShape(List.of(new AABB(x0, y0, z0, x1, y1, z1)));
    }
    public static VoxelShape m_166049_(double x0, double y0, double z0, double x1, double y1, double z1) { return create(x0, y0, z0, x1, y1, z1); }
    public static VoxelShape create(AABB a) { return create(a.minX, a.minY, a.minZ, a.maxX, a.maxY, a.maxZ); }
    public static VoxelShape m_83064_(AABB a) { return create(a); }
    public static VoxelShape or(VoxelShape a, VoxelShape b) { return join(a, b, BooleanOp.OR); }
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return or(a, b); }
    public static VoxelShape or(VoxelShape a, VoxelShape... others) { VoxelShape r = a; for (VoxelShape o : others) r = or(r, o); return r; }
    public static VoxelShape m_83124_(VoxelShape a, VoxelShape... others) { return or(a, others); }
    public static VoxelShape join(VoxelShape a, VoxelShape b, BooleanOp op) {
        if (op.apply(false, false)) throw new IllegalArgumentException("Can't build an infinite shape");
        List<AABB> out = new ArrayList<>();
        if (op.apply(true, false)) out.addAll(subtract(a.toAabbs(), b.toAabbs()));
        if (op.apply(false, true)) out.addAll(subtract(b.toAabbs(), a.toAabbs()));
        if (op.apply(true, true)) out.addAll(intersect(a.toAabbs(), b.toAabbs()));
        return new VoxelShape(out);
    }
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) { return join(a, b, op); }
    public static VoxelShape joinUnoptimized(VoxelShape a, VoxelShape b, BooleanOp op) { return join(a, b, op); }
    public static VoxelShape m_83148_(VoxelShape a, VoxelShape b, BooleanOp op) { return join(a, b, op); }
    public static boolean joinIsNotEmpty(VoxelShape a, VoxelShape b, BooleanOp op) { return !join(a, b, op).isEmpty(); }
    public static boolean m_83157_(VoxelShape a, VoxelShape b, BooleanOp op) { return joinIsNotEmpty(a, b, op); }

    private static boolean solid(AABB a) { return a.maxX - a.minX > EPSILON && a.maxY - a.minY > EPSILON && a.maxZ - a.minZ > EPSILON; }
    private static List<AABB> intersect(List<AABB> as, List<AABB> bs) {
        List<AABB> out = new ArrayList<>();
        for (AABB a : as) for (AABB b : bs) if (a.intersects(b)) { AABB i = a.intersect(b); if (solid(i)) out.add(i); }
        return out;
    }
    private static List<AABB> subtract(List<AABB> as, List<AABB> bs) {
        List<AABB> cur = new ArrayList<>(as);
        for (AABB b : bs) {
            List<AABB> next = new ArrayList<>();
            for (AABB a : cur) {
                if (!a.intersects(b)) { next.add(a); continue; }
                double x0 = a.minX, x1 = a.maxX, y0 = a.minY, y1 = a.maxY;
                if (b.minX > a.minX) { next.add(new AABB(a.minX, a.minY, a.minZ, b.minX, a.maxY, a.maxZ)); x0 = b.minX; }
                if (b.maxX < a.maxX) { next.add(new AABB(b.maxX, a.minY, a.minZ, a.maxX, a.maxY, a.maxZ)); x1 = b.maxX; }
                if (b.minY > a.minY) { next.add(new AABB(x0, a.minY, a.minZ, x1, b.minY, a.maxZ)); y0 = b.minY; }
                if (b.maxY < a.maxY) { next.add(new AABB(x0, b.maxY, a.minZ, x1, a.maxY, a.maxZ)); y1 = b.maxY; }
                if (b.minZ > a.minZ) next.add(new AABB(x0, y0, a.minZ, x1, y1, b.minZ));
                if (b.maxZ < a.maxZ) next.add(new AABB(x0, y0, b.maxZ, x1, y1, a.maxZ));
            }
            next.removeIf(x -> !solid(x));
            cur = next;
        }
        return cur;
    }

    @FunctionalInterface
    public interface DoubleLineConsumer {
        void consume(double x0, double y0, double z0, double x1, double y1, double z1);
    }
}
