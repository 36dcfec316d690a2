// Stand-in for the host class net.minecraft.advancements.critereon.DeserializationContext.
package net.minecraft.advancements.critereon;

public class DeserializationContext {
}
