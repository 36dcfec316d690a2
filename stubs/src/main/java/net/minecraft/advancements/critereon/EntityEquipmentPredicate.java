// Stand-in for the host class net.minecraft.advancements.critereon.EntityEquipmentPredicate.
package net.minecraft.advancements.critereon;

public class EntityEquipmentPredicate {
    public static class Builder {
    }
}
