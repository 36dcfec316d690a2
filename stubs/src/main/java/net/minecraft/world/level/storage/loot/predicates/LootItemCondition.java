// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    interface Builder {
        LootItemCondition m_6409_();
        /**
         * Gives a lambda, not the game's own inverted condition type.
         */
        default Builder m_81807_() { LootItemCondition c = m_6409_(); return () -> ctx -> !c.test(ctx); }
        default Builder m_285888_(Builder other) { LootItemCondition a = m_6409_(), b = other.m_6409_(); return () -> ctx -> a.test(ctx) || b.test(ctx); }
    }
}
