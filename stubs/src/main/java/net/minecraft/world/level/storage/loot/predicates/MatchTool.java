// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.MatchTool.
package net.minecraft.world.level.storage.loot.predicates;

public class MatchTool {
}
