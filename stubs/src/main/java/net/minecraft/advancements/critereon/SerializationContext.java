// Stand-in for the host class net.minecraft.advancements.critereon.SerializationContext.
package net.minecraft.advancements.critereon;

public class SerializationContext {
    public static final SerializationContext f_64768_ = new SerializationContext();
}
