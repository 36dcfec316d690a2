// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemCondition {
    public static class Builder {
    }
}
