/*
 * Declares one method handing an Item to implementers, stormward$addAlethiTypeItem.
 */
package us.garlevia.stormward.util;

import net.minecraft.world.item.Item;

public interface IEmeraldsForVillagerTypeItem {
    void stormward$addAlethiTypeItem(Item pItem);
}
