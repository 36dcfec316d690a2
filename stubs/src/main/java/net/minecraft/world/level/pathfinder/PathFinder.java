// Stand-in for the host class net.minecraft.world.level.pathfinder.PathFinder.
package net.minecraft.world.level.pathfinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.PathNavigationRegion;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;
    private final int maxVisitedNodes;
    private final Node[] neighbors = new Node[32];

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    protected float distance(Node first, Node second) { return first.m_77293_(second); }
    protected float m_214208_(Node first, Node second) { return distance(first, second); }

    public Path m_77427_(PathNavigationRegion region, Mob mob, Set<BlockPos> targets, float maxRange, int accuracy, float searchDepthMultiplier) {
        nodeEvaluator.m_6028_(region, mob);
        try {
            Node start = nodeEvaluator.m_7171_();
            if (start == null || targets.isEmpty()) return null;
            // Only the first position in targets is searched; Minecraft's PathFinder turns every
            // position in the set into a Target and builds its path toward the best one of them.
            BlockPos goal = targets.iterator().next();
            Target target = nodeEvaluator.m_7568_(goal.getX(), goal.getY(), goal.getZ());
            return search(start, target, goal, maxRange, accuracy, searchDepthMultiplier);
        } finally {
            nodeEvaluator.m_6802_();
        }
    }
    public Path findPath(PathNavigationRegion region, Mob mob, Set<BlockPos> targets, float maxRange, int accuracy, float searchDepthMultiplier) {
        return m_77427_(region, mob, targets, maxRange, accuracy, searchDepthMultiplier);
    }

    private Path search(Node start, Target target, BlockPos goal, float maxRange, int accuracy, float depthMultiplier) {
        PriorityQueue<Node> open = new PriorityQueue<>((a, b) -> Float.compare(a.f_77277_, b.f_77277_));
        Set<Node> closed = new HashSet<>();
        start.f_77275_ = 0.0F;
        start.f_77276_ = m_214208_(start, target);
        start.f_77277_ = start.f_77276_;
        open.add(start);
        Node best = start;
        int visited = 0;
        int limit = (int) (maxVisitedNodes * depthMultiplier);
        while (!open.isEmpty() && visited++ < limit) {
            Node current = open.poll();
            if (!closed.add(current)) continue;
            current.f_77279_ = true;
            if (current.m_164697_(goal) <= accuracy) { best = current; break; }
            if (current.f_77276_ < best.f_77276_) best = current;
            // Here maxRange is compared with the measure taken against the goal, whereas
            // Minecraft's PathFinder stops expanding a node once its distance from the start node
            // reaches maxRange.
            if (current.m_164697_(goal) >= maxRange) continue;
            int n = nodeEvaluator.m_6065_(neighbors, current);
            for (int i = 0; i < n; i++) {
                Node next = neighbors[i];
                if (closed.contains(next)) continue;
                float g = current.f_77275_ + m_214208_(current, next) + next.f_77281_;
                if (next.f_77274_ < 0 || g < next.f_77275_) {
                    next.f_77278_ = current;
                    next.f_77275_ = g;
                    next.f_77276_ = m_214208_(next, target);
                    next.f_77277_ = g + next.f_77276_;
                    next.f_77274_ = 0;
                    open.add(next);
                }
            }
        }
        List<Node> nodes = new ArrayList<>();
        for (Node n = best; n != null; n = n.f_77278_) nodes.add(n);
        Collections.reverse(nodes);
        return new Path(nodes, goal, best.m_164697_(goal) <= accuracy);
    }
}
