// Stand-in for the host class net.minecraft.advancements.critereon.ItemPredicate.
package net.minecraft.advancements.critereon;

public class ItemPredicate {
    public static class Builder {
    }
}
