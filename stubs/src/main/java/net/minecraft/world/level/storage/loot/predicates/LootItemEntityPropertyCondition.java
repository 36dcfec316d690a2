// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemEntityPropertyCondition {
}
