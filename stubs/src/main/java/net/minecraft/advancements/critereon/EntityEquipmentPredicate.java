// Stand-in for the host class net.minecraft.advancements.critereon.EntityEquipmentPredicate.
package net.minecraft.advancements.critereon;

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
