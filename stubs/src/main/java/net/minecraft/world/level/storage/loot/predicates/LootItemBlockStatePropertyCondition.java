// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemBlockStatePropertyCondition {
}
