/*
 * Defines a stormlight storage item, built with capacity argument 100, that carries one fixed
 * soulcaster Essence, which getSoulcasterEssence returns.
 */
package us.garlevia.stormward.item;

import net.minecraft.world.item.Rarity;

import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;

public class FabrialItem extends StormlightStorageItem {
    private final Essence essence;

    public FabrialItem(Essence essence, Properties properties) {
        super(100, properties.m_41497_(Rarity.UNCOMMON));
        this.essence = essence;
    }

    public Essence getSoulcasterEssence() { return this.essence; }
}
