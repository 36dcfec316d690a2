// Stand-in for the host class net.minecraft.world.level.pathfinder.Target.
package net.minecraft.world.level.pathfinder;

public class Target extends Node {
    private float bestHeuristic = Float.MAX_VALUE;
    private Node bestNode;
    private boolean reached;

    public Target(Node node) {
        super(node.x, node.y, node.z);
    }

    public Target(int x, int y, int z) {
        super(x, y, z);
    }

    public void m_77503_(float heuristic, Node node) {
        if (heuristic < bestHeuristic) {
            bestHeuristic = heuristic;
            bestNode = node;
        }
    }
    public Node m_77508_() { return bestNode; }
    public void m_77509_() { reached = true; }
    public boolean m_77510_() { return reached; }
}
