// Stand-in for the host class net.minecraft.world.level.pathfinder.Path.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private int nextNodeIndex;
    private final BlockPos target;
    private final float distToTarget;
    private final boolean reached;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        // Straight-line distance from the last node; the game uses Manhattan distance, so a last
        // node 3 east and 4 north of the target gives 5 here against 7.
        this.distToTarget = nodes.isEmpty() ? Float.MAX_VALUE : nodes.get(nodes.size() - 1).m_164697_(target);
        this.reached = reached;
    }

    public void m_77374_() { ++nextNodeIndex; }
    public boolean m_77392_() { return nextNodeIndex <= 0; }
    public boolean m_77398_() { return nextNodeIndex >= nodes.size(); }
    public boolean isDone() { return m_77398_(); }
    public Node m_77395_() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }
    public Node m_77375_(int i) { return nodes.get(i); }
    public void m_77376_(int length) { while (nodes.size() > length) nodes.remove(nodes.size() - 1); }
    public void m_77378_(int index, Node node) { nodes.set(index, node); }
    public int m_77388_() { return nodes.size(); }
    public int m_77399_() { return nextNodeIndex; }
    public void m_77393_(int index) { nextNodeIndex = index; }
    public Vec3 m_77382_(Entity entity, int index) {
        Node n = nodes.get(index);
        double w = (int) (entity.getBbWidth() + 1.0F) * 0.5;
        return new Vec3(n.x + w, n.y, n.z + w);
    }
    public BlockPos m_77396_(int index) { return nodes.get(index).m_77288_(); }
    public Vec3 m_77380_(Entity entity) { return m_77382_(entity, nextNodeIndex); }
    public BlockPos m_77400_() { return nodes.get(nextNodeIndex).m_77288_(); }
    public Node m_77401_() { return nodes.get(nextNodeIndex); }
    public Node m_230607_() { return nextNodeIndex > 0 ? nodes.get(nextNodeIndex - 1) : null; }
    public boolean m_77403_() { return reached; }
    public BlockPos m_77406_() { return target; }
    public float m_77407_() { return distToTarget; }
    public boolean m_77385_(Path other) {
        if (other == null || other.nodes.size() != nodes.size()) return false;
        for (int i = 0; i < nodes.size(); i++) if (!nodes.get(i).equals(other.nodes.get(i))) return false;
        return true;
    }
}
