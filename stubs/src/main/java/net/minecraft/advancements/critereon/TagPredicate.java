// Stand-in for the host class net.minecraft.advancements.critereon.TagPredicate.
package net.minecraft.advancements.critereon;

public class TagPredicate {
}
