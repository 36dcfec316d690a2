// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceWithLootingCondition {
}
