// Stand-in for the host class net.minecraft.advancements.CriteriaTriggers.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.LootTableTrigger;
import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new LinkedHashMap<>();
    public static final SummonedEntityTrigger f_10580_ = m_10595_(new SummonedEntityTrigger());
    public static final LootTableTrigger f_10563_ = m_10595_(new LootTableTrigger());
    public static final ConsumeItemTrigger f_10592_ = m_10595_(new ConsumeItemTrigger());

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (trigger.m_7295_() != null && CRITERIA.containsKey(trigger.m_7295_()))
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        if (trigger.m_7295_() != null) CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }
    public static CriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
    public static Iterable<? extends CriterionTrigger<?>> m_10594_() { return CRITERIA.values(); }
}
