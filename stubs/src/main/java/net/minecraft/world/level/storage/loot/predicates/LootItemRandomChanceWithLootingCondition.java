// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceWithLootingCondition implements LootItemCondition {
    private final float percent;
    private final float lootingMultiplier;
    LootItemRandomChanceWithLootingCondition(float percent, float lootingMultiplier) { this.percent = percent; this.lootingMultiplier = lootingMultiplier; }
    public float percent() { return percent; }
    public float lootingMultiplier() { return lootingMultiplier; }
    /**
     * The game adds looting level times lootingMultiplier to percent before comparing, but this
     * stub ignores that field.
     */
    public boolean test(LootContext ctx) { return ctx.nextFloat() < percent; }
    public static LootItemCondition.Builder m_81963_(float percent, float looting) { return () -> new LootItemRandomChanceWithLootingCondition(percent, looting); }
}
