// Stand-in for the host class net.minecraft.advancements.Criterion.
package net.minecraft.advancements;

public class Criterion<T> {
}
