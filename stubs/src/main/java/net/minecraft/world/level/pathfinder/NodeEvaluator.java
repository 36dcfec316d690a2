// Stand-in for the host class net.minecraft.world.level.pathfinder.NodeEvaluator.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
}
