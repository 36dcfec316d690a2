/*
 * Holds a fixed table of trades and the two IStormlightTrade kinds that fill it. ItemTrade returns
 * one stored stack and cost on every call. RandomTrade keeps one cost and picks one of several
 * stacks each time getItem is called. TRADES is built when the class is initialised, so every
 * StormwardItems .get() call in it runs at that time.
 */
package us.garlevia.stormward.entity.stormlighttrader;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import us.garlevia.stormward.item.StormwardItems;

public class TrueSprenTrades {

    /**
     * The first constructor argument of each entry is its cost. For example, the second entry
     * costs 100 and yields one of nine broam stacks, while ItemTrade(30, Items.f_42412_, 4) yields
     * a stack with count 4 for 30.
     */
    public static final IStormlightTrade[] TRADES = {
            new RandomTrade(30,
                    StormwardItems.SMOKESTONE_MARK.get(), StormwardItems.TOPAZ_MARK.get(), StormwardItems.GARNET_MARK.get(),
                    StormwardItems.RUBY_MARK.get(), StormwardItems.AMETHYST_MARK.get(), StormwardItems.SAPPHIRE_MARK.get(),
                    StormwardItems.ZIRCON_MARK.get(), StormwardItems.DIAMOND_MARK.get(), StormwardItems.EMERALD_MARK.get()
            ),
            new RandomTrade(100,
                    StormwardItems.SMOKESTONE_BROAM.get(), StormwardItems.TOPAZ_BROAM.get(), StormwardItems.GARNET_BROAM.get(),
                    StormwardItems.RUBY_BROAM.get(), StormwardItems.AMETHYST_BROAM.get(), StormwardItems.SAPPHIRE_BROAM.get(),
                    StormwardItems.ZIRCON_BROAM.get(), StormwardItems.DIAMOND_BROAM.get(), StormwardItems.EMERALD_BROAM.get()
            ),
            new RandomTrade(60, StormwardItems.GOLDEN_SPEAR.get(), Items.f_42430_),
            new RandomTrade(70, StormwardItems.IRON_SPEAR.get(), Items.f_42383_),
            new RandomTrade(100, StormwardItems.DIAMOND_SPEAR.get(), Items.f_42388_),

            new ItemTrade(70, Items.f_42411_),
            new ItemTrade(100, Items.f_42717_),
            new ItemTrade(30, Items.f_42412_, 4),
            new ItemTrade(20, Items.f_151052_),
            new ItemTrade(30, Items.f_42417_),
            new ItemTrade(30, Items.f_42416_),

            new RandomTrade(50,
                    StormwardItems.SMOKESTONE_SHARD.get(), StormwardItems.TOPAZ.get(), StormwardItems.GARNET.get(), StormwardItems.RUBY.get(),
                    Items.f_151049_, StormwardItems.SAPPHIRE.get(), StormwardItems.ZIRCON.get(), Items.f_42415_, Items.f_42616_
            ),
            new ItemTrade(20, Items.f_42781_),
            new RandomTrade(30,
                    Items.f_42453_, Items.f_42742_, Items.f_42743_, Items.f_42744_, Items.f_42746_,
                    Items.f_220204_, Items.f_271386_, Items.f_244624_, StormwardItems.MARKEL_BOAT.get(), StormwardItems.STUMPWEIGHT_BOAT.get()
            )
    };

    /**
     * Both getters ignore the random source and return the same stored values on every call,
     * including the same ItemStack instance rather than a copy.
     */
    public static class ItemTrade implements IStormlightTrade {

        private final ItemStack item;
        private final int cost;

        public ItemTrade(int pCost, Item pItem) {
            this(pCost, pItem, 1);
        }

        public ItemTrade(int pCost, Item pItem, int pCount) {
            this(pCost, stack(pItem, pCount));
        }

        /**
         * Creates the stack and then passes pCount to m_41764_. The two-argument constructor calls
         * this with a count of 1.
         */
        private static ItemStack stack(Item pItem, int pCount) {
            ItemStack stack = new ItemStack(pItem);
            stack.m_41764_(pCount);
            return stack;
        }

        public ItemTrade(int pCost, ItemStack pItem) {
            item = pItem;
            cost = pCost;
        }

        @Override
        public ItemStack getItem(RandomSource pRandom) {
            return item;
        }

        @Override
        public int getCost(RandomSource pRandom) {
            return cost;
        }
    }

    public static class RandomTrade implements IStormlightTrade {

        private final ItemStack[] items;
        private final int cost;

        public RandomTrade(int pCost, Item... pItems) {
            // Each Item becomes its own new ItemStack, and the resulting list is then copied into
            // the array this trade keeps.
            this(pCost, Stream.of(pItems).map(ItemStack::new).toList());
        }

        public RandomTrade(int pCost, List<ItemStack> pItems) {
            this(pCost, pItems.toArray(new ItemStack[0]));
        }

        public RandomTrade(int pCost, ItemStack... pItems) {
            items = pItems;
            cost = pCost;
        }

        @Override
        public ItemStack getItem(RandomSource pRandom) {
            // The index is whatever m_188503_ returns for the array length. With an empty items
            // array, no index is valid and the access throws ArrayIndexOutOfBoundsException. The
            // stored stack itself is returned, not a copy.
            return items[pRandom.m_188503_(items.length)];
        }

        @Override
        public int getCost(RandomSource pRandom) {
            return cost;
        }

    }

}
