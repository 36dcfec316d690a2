// Stand-in for the host class net.minecraft.world.level.pathfinder.Node.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Node {
    public final int x;
    public final int y;
    public final int z;
    public final int f_77271_;
    public final int f_77272_;
    public final int f_77273_;
    private final int hash;
    public int f_77274_ = -1;
    public float f_77275_;
    public float f_77276_;
    public float f_77277_;
    public Node f_77278_;
    public boolean f_77279_;
    public float f_77280_;
    public float f_77281_;
    public BlockPathTypes f_77282_ = BlockPathTypes.BLOCKED;
    /**
     * cost and type are fields of their own, not aliases of f_77281_ and f_77282_, so a write to
     * one pair is not seen through the other.
     */
    public float cost;
    public BlockPathTypes type = BlockPathTypes.BLOCKED;

    public Node(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_77271_ = x;
        this.f_77272_ = y;
        this.f_77273_ = z;
        this.hash = m_77295_(x, y, z);
    }

    public static int m_77295_(int x, int y, int z) {
        return y & 255 | (x & 32767) << 8 | (z & 32767) << 24 | (x < 0 ? Integer.MIN_VALUE : 0) | (z < 0 ? 32768 : 0);
    }

    public Node m_77289_(int x, int y, int z) {
        Node n = new Node(x, y, z);
        n.f_77274_ = f_77274_;
        n.f_77275_ = f_77275_;
        n.f_77276_ = f_77276_;
        n.f_77277_ = f_77277_;
        n.f_77278_ = f_77278_;
        n.f_77279_ = f_77279_;
        n.f_77280_ = f_77280_;
        n.f_77281_ = f_77281_;
        n.f_77282_ = f_77282_;
        n.cost = cost;
        n.type = type;
        return n;
    }

    public float m_77293_(Node other) {
        float dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    public float distanceTo(Node other) { return m_77293_(other); }
    public float m_230613_(Node other) {
        float dx = other.x - x, dz = other.z - z;
        return (float) Math.sqrt(dx * dx + dz * dz);
    }
    public float m_164697_(BlockPos pos) {
        float dx = pos.getX() - x, dy = pos.getY() - y, dz = pos.getZ() - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    public float m_77299_(Node other) {
        float dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public float m_77304_(Node other) { return Math.abs(other.x - x) + Math.abs(other.y - y) + Math.abs(other.z - z); }

    public BlockPos m_77288_() { return new BlockPos(x, y, z); }
    public BlockPos asBlockPos() { return m_77288_(); }
    public Vec3 m_263213_() { return new Vec3(x, y, z); }
    public boolean m_77303_() { return f_77274_ >= 0; }
    public boolean inOpenSet() { return m_77303_(); }

    @Override
    public boolean equals(Object o) { return o instanceof Node n && n.hash == hash && n.x == x && n.y == y && n.z == z; }

    @Override
    public int hashCode() { return hash; }

    @Override
    public String toString() { return "Node{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
