// Stand-in for the host class net.minecraft.advancements.CriteriaTriggers.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new LinkedHashMap<>();
    public static final SummonedEntityTrigger f_10580_ = m_10595_(new SummonedEntityTrigger());
    public static final LootTableTrigger f_10563_ = m_10595_(new LootTableTrigger());
    public static final ConsumeItemTrigger f_10592_ = m_10595_(new ConsumeItemTrigger());
    // The game's other triggers that the mod's advancement data names, each fired where the game fires it.
    public static final PlayerTrigger LOCATION = m_10595_(new PlayerTrigger());
    public static final InventoryChangeTrigger INVENTORY_CHANGED = m_10595_(new InventoryChangeTrigger());
    public static final KilledTrigger PLAYER_KILLED_ENTITY = m_10595_(new KilledTrigger());
    public static final TameAnimalTrigger TAME_ANIMAL = m_10595_(new TameAnimalTrigger());
    public static final StartRidingTrigger START_RIDING_TRIGGER = m_10595_(new StartRidingTrigger());
    public static final EntityHurtPlayerTrigger ENTITY_HURT_PLAYER = m_10595_(new EntityHurtPlayerTrigger());
    public static final ChangeDimensionTrigger CHANGED_DIMENSION = m_10595_(new ChangeDimensionTrigger());
    public static final PlayerInteractTrigger PLAYER_INTERACTED_WITH_ENTITY = m_10595_(new PlayerInteractTrigger());
    public static final ItemDurabilityTrigger ITEM_DURABILITY_CHANGED = m_10595_(new ItemDurabilityTrigger());
    public static final EffectsChangedTrigger EFFECTS_CHANGED = m_10595_(new EffectsChangedTrigger());

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (trigger.m_7295_() != null && CRITERIA.containsKey(trigger.m_7295_()))
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        if (trigger.m_7295_() != null) CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }
    public static CriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
    public static Iterable<? extends CriterionTrigger<?>> m_10594_() { return CRITERIA.values(); }
}
