// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition implements LootItemCondition {
    private final EntityPredicate predicate;
    private final LootContext.EntityTarget target;
    LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget target) { this.predicate = predicate; this.target = target; }
    public EntityPredicate predicate() { return predicate; }
    public LootContext.EntityTarget target() { return target; }
    /**
     * Only the entity reaches the predicate; the game also passes the level and the context's
     * origin position.
     */
    public boolean test(LootContext ctx) { Object e = ctx.m_78953_(target.m_79003_()); return predicate.m_36607_(e instanceof Entity en ? en : null); }
    public static LootItemCondition.Builder m_81862_(LootContext.EntityTarget target) { return () -> new LootItemEntityPropertyCondition(EntityPredicate.f_36550_, target); }
    public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder b) { EntityPredicate p = b.m_36662_(); return () -> new LootItemEntityPropertyCondition(p, target); }
    public static LootItemCondition.Builder m_81867_(LootContext.EntityTarget target, EntityPredicate p) { return () -> new LootItemEntityPropertyCondition(p, target); }
}
