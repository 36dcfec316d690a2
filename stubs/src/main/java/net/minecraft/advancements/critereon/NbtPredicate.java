// Stand-in for the host class net.minecraft.advancements.critereon.NbtPredicate.
package net.minecraft.advancements.critereon;

public class NbtPredicate {
}
