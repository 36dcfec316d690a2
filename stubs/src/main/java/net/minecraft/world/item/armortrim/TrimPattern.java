// Stand-in for the host class net.minecraft.world.item.armortrim.TrimPattern.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record TrimPattern(ResourceLocation f_266052_, Holder<Item> f_265955_, Component f_266109_) {
    /**
     * Returns the description unstyled, not a copy styled like the material.
     */
    public Component m_266463_(Holder<TrimMaterial> material) { return f_266109_; }
}
