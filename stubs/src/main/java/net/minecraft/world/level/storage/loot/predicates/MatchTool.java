// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.MatchTool.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class MatchTool implements LootItemCondition {
    private final ItemPredicate predicate;
    public MatchTool(ItemPredicate predicate) { this.predicate = predicate; }
    public ItemPredicate predicate() { return predicate; }
    public boolean test(LootContext ctx) {
        ItemStack tool = ctx.m_78953_(LootContextParams.f_81463_);
        return tool != null && predicate.m_45049_(tool);
    }
    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder b) { ItemPredicate p = b.m_45077_(); return () -> new MatchTool(p); }
}
