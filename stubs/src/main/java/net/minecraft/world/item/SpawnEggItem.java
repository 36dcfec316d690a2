// Stand-in for the host class net.minecraft.world.item.SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties p) {
        super(p);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int m_43211_(int layer) { return layer == 0 ? backgroundColor : highlightColor; }
    public EntityType<?> m_43228_(CompoundTag tag) { return getDefaultType(); }
    protected EntityType<?> getDefaultType() { return defaultType; }
}
