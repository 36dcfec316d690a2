// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T m_79080_(LootItemCondition.Builder c);
    T m_79073_();
}
