// Stand-in for the host class net.minecraft.advancements.critereon.EntityEquipmentPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class EntityEquipmentPredicate {
    public static final EntityEquipmentPredicate f_32176_ = new Builder().m_32207_();
    private final ItemPredicate head, chest, legs, feet, mainhand, offhand;
    public EntityEquipmentPredicate(ItemPredicate head, ItemPredicate chest, ItemPredicate legs, ItemPredicate feet, ItemPredicate mainhand, ItemPredicate offhand) {
        this.head = head; this.chest = chest; this.legs = legs; this.feet = feet; this.mainhand = mainhand; this.offhand = offhand;
    }
    public ItemPredicate head() { return head; }
    public ItemPredicate chest() { return chest; }
    public ItemPredicate legs() { return legs; }
    public ItemPredicate feet() { return feet; }
    public ItemPredicate mainhand() { return mainhand; }
    public ItemPredicate offhand() { return offhand; }
    private ItemPredicate[] slots() { return new ItemPredicate[] { head, chest, legs, feet, mainhand, offhand }; }
    private static final String[] NAMES = { "head", "chest", "legs", "feet", "mainhand", "offhand" };
    private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND };
    /** What the entity wears and holds in each slot matches that slot's item predicate. */
    public boolean matches(Entity entity) {
        if (this == f_32176_) return true;
        if (!(entity instanceof LivingEntity living)) return false;
        ItemPredicate[] slots = slots();
        for (int i = 0; i < slots.length; i++) if (!slots[i].m_45049_(living.getItemBySlot(SLOTS[i]))) return false;
        return true;
    }
    public JsonElement serializeToJson() {
        if (this == f_32176_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        ItemPredicate[] slots = slots();
        for (int i = 0; i < slots.length; i++) json.add(NAMES[i], slots[i].m_45048_());
        return json;
    }
    public static EntityEquipmentPredicate fromJson(JsonElement json) {
        // Here any non-object element yields the match-all predicate. The game's class returns it
        // only for a missing or JSON null value and throws a JsonSyntaxException for other
        // non-object input.
        if (json == null || !json.isJsonObject()) return f_32176_;
        JsonObject o = json.getAsJsonObject();
        ItemPredicate[] p = new ItemPredicate[NAMES.length];
        for (int i = 0; i < p.length; i++) p[i] = ItemPredicate.m_45051_(o.get(NAMES[i]));
        return new EntityEquipmentPredicate(p[0], p[1], p[2], p[3], p[4], p[5]);
    }

    public static class Builder {
        private ItemPredicate head = ItemPredicate.f_45028_, chest = ItemPredicate.f_45028_, legs = ItemPredicate.f_45028_,
            feet = ItemPredicate.f_45028_, mainhand = ItemPredicate.f_45028_, offhand = ItemPredicate.f_45028_;
        public static Builder m_32204_() { return new Builder(); }
        public Builder m_32205_(ItemPredicate p) { this.head = p; return this; }
        public Builder m_32208_(ItemPredicate p) { this.chest = p; return this; }
        public Builder m_32210_(ItemPredicate p) { this.legs = p; return this; }
        public Builder m_32212_(ItemPredicate p) { this.feet = p; return this; }
        public Builder m_149928_(ItemPredicate p) { this.mainhand = p; return this; }
        public Builder m_149930_(ItemPredicate p) { this.offhand = p; return this; }
        public EntityEquipmentPredicate m_32207_() { return new EntityEquipmentPredicate(head, chest, legs, feet, mainhand, offhand); }
    }
}
