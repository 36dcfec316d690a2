// Stand-in for the host class net.minecraft.world.item.SmithingTemplateItem.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.armortrim.TrimPattern;

public class SmithingTemplateItem extends Item {
    private final ResourceKey<TrimPattern> pattern;

    public SmithingTemplateItem(ResourceKey<TrimPattern> pattern, Item.Properties p) {
        super(p);
        this.pattern = pattern;
    }

    public ResourceKey<TrimPattern> pattern() { return pattern; }

    /**
     * Keeps only the pattern key; the game's template also carries tooltip text and slot icons.
     */
    public static SmithingTemplateItem m_266172_(ResourceKey<TrimPattern> pattern) { return new SmithingTemplateItem(pattern, new Item.Properties()); }
}
