// Stand-in for the host class net.minecraft.advancements.critereon.DeserializationContext.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DeserializationContext {
    private final ResourceLocation id;
    public DeserializationContext(ResourceLocation id) { this.id = id; }
    public ResourceLocation m_64771_() { return id; }
}
