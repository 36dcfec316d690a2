// Stand-in for the host class net.minecraft.world.item.DyeItem.
package net.minecraft.world.item;

/**
 * Dyes no sheep, unlike vanilla's.
 */
public class DyeItem extends Item {
    private final DyeColor dyeColor;

    public DyeItem(DyeColor color, Item.Properties p) {
        super(p);
        this.dyeColor = color;
    }

    public DyeColor m_41089_() { return dyeColor; }
}
