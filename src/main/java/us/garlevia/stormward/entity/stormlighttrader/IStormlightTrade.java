/*
 * A trade whose item and cost may each depend on the given random source.
 */
package us.garlevia.stormward.entity.stormlighttrader;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public interface IStormlightTrade {

    ItemStack getItem(RandomSource pRandom);

    int getCost(RandomSource pRandom);

}
