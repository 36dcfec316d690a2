// Stand-in for the host class net.minecraft.advancements.critereon.StatePropertiesPredicate.
package net.minecraft.advancements.critereon;

public class StatePropertiesPredicate {
    public static class Builder {
    }
}
