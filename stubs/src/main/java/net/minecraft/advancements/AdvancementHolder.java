// Stand-in for the host class net.minecraft.advancements.AdvancementHolder.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/**
 * Equality here compares both the id and the advancement; the game's class compares the id only.
 */
public record AdvancementHolder(ResourceLocation f_300992_, Advancement f_300862_) {
    public ResourceLocation id() { return f_300992_; }
    public Advancement value() { return f_300862_; }
}
