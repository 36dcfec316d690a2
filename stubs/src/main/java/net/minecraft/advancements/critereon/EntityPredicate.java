// Stand-in for the host class net.minecraft.advancements.critereon.EntityPredicate.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
    public static class Builder {
    }
}
