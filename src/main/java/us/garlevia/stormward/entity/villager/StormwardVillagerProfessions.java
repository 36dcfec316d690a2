/*
 * Registers the ardent villager profession and fills its trade levels 1 to 5. Both job-site
 * predicates accept only the ardent POI from StormwardPoiTypes, so that type must be registered
 * before any holder is tested. The profession has two empty item and block sets and uses the
 * VILLAGER_WORK_ARDENT sound. onVillagerTradesEvent adds offers for this profession only, each
 * built by a helper that returns a lambda producing the same MerchantOffer on every call.
 */
package us.garlevia.stormward.entity.villager;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class StormwardVillagerProfessions {

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "stormward");

    public static final RegistryObject<VillagerProfession> ARDENT = VILLAGER_PROFESSIONS.register("ardent",
            () -> new VillagerProfession("ardent", holder -> holder.get() == StormwardPoiTypes.ARDENT.get(),
                    holder -> holder.get() == StormwardPoiTypes.ARDENT.get(), ImmutableSet.of(), ImmutableSet.of(),
                    StormwardSoundEvents.VILLAGER_WORK_ARDENT.get()));


    public static void register(IEventBus iEventBus){
        VILLAGER_PROFESSIONS.register(iEventBus);
    }


    public static void onVillagerTradesEvent(VillagerTradesEvent event) {
        // Events for other professions are left untouched; offers are added directly into the
        // event's existing lists for levels 1 to 5.
        if (event.getType() == ARDENT.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Level 1: the player pays 24 of Items.f_42516_ or one RUBY and receives one
            // Items.f_42616_.
            trades.get(1).add(emeraldForItems(Items.f_42516_, 24, 16, 2));
            trades.get(1).add(emeraldForItems(StormwardItems.RUBY.get(), 1, 12, 1));

            trades.get(2).add(emeraldForItems(Items.f_42532_, 5, 12, 10));
            trades.get(2).add(itemsForEmeralds(StormwardItems.GLYPHWARD.get(), 1, 12, 5));

            trades.get(3).add(emeraldForItems(Items.f_42417_, 3, 12, 20));
            // 1+3 and 1+4 work out to 4 and 5 items per trade.
            trades.get(3).add(emeraldForItems(StormwardItems.ALUMINUM_INGOT.get(), 1+3, 12, 20));
            trades.get(3).add(emeraldForItems(Items.f_151052_, 1+4, 12, 20));
            // Each of the nine glyph blocks sells one per Items.f_42616_, with 16 uses and 10 xp.
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.SMOKESTONE_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.TOPAZ_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.GARNET_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.RUBY_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.AMETHYST_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.SAPPHIRE_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.ZIRCON_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.DIAMOND_GLYPH_BLOCK.get(), 1, 16, 10));
            trades.get(3).add(itemsForEmeralds(StormwardBlocks.EMERALD_GLYPH_BLOCK.get(), 1, 16, 10));

            // Three Items.f_42616_ plus one GLYPHWARD buy one STORMS_GLYPHWARD; the 0.2 price
            // multiplier is four times the 0.05 default.
            trades.get(4).add(upgradeForEmeralds(StormwardItems.STORMS_GLYPHWARD.get(), 3,
                    StormwardItems.GLYPHWARD.get(), 1, 12, 30, 0.2f));
            // Uses the five-argument overload, so one Items.f_42616_ buys two
            // COOKED_SOULCAST_MEAT.
            trades.get(4).add(itemsForEmeralds(StormwardItems.COOKED_SOULCAST_MEAT.get(), 1, 2, 12, 15));
            trades.get(4).add(itemsForEmeralds(Items.f_42584_, 5, 12, 15));

            // At level 5 the player pays 5 SOULCASTER for one Items.f_42616_.
            trades.get(5).add(emeraldForItems(StormwardItems.SOULCASTER.get(), 5, 12, 30));
            trades.get(5).add(itemsForEmeralds(StormwardItems.STORMCLOCK.get(), 2, 12, 30));
            trades.get(5).add(itemsForEmeralds(Items.f_42612_, 3, 12, 30));
        }
    }


    //pItem cost, pMaxUses, pVillagerXp
    private static VillagerTrades.ItemListing emeraldForItems(ItemLike pItem, int pCost, int pMaxUses, int pVillagerXp) {
        // Ignores the trader and the random source, so every call builds the same offer: pCost of
        // pItem paid for one Items.f_42616_, at a fixed 0.05 multiplier.
        return (pTrader, pRandom) -> {
            return new MerchantOffer(new ItemStack(pItem, pCost), new ItemStack(Items.f_42616_), pMaxUses, pVillagerXp, 0.05f);
        };
    }


    //pItem, pEmeraldCost, pMaxUses, pVillagerXp
    public static VillagerTrades.ItemListing itemsForEmeralds(ItemLike pItem, int pEmeraldCost, int pMaxUses, int pVillagerXp) {
        // Defaults to one item per trade.
        return itemsForEmeralds(pItem, pEmeraldCost, 1, pMaxUses, pVillagerXp);
    }


    //pItem, pEmeraldCost, pNumberOfItems, pMaxUses, pVillagerXp
    public static VillagerTrades.ItemListing itemsForEmeralds(ItemLike pItem, int pEmeraldCost, int pNumberOfItems,
                                                              int pMaxUses, int pVillagerXp) {
        // Defaults the price multiplier to 0.05.
        return itemsForEmeralds(pItem, pEmeraldCost, pNumberOfItems, pMaxUses, pVillagerXp, 0.05f);
    }


    //item, emeraldCost, numberOfItems, maxUses, villagerXp, priceMultiplier
    public static VillagerTrades.ItemListing itemsForEmeralds(ItemLike pItem, int pEmeraldCost, int pNumberOfItems,
                                                               int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
        return (pTrader, pRandom) -> {
            // The player pays pEmeraldCost of Items.f_42616_ and receives pNumberOfItems of pItem.
            return new MerchantOffer(new ItemStack(Items.f_42616_, pEmeraldCost), new ItemStack(pItem, pNumberOfItems),
                    pMaxUses, pVillagerXp, pPriceMultiplier);
        };
    }


    public static VillagerTrades.ItemListing upgradeForEmeralds(ItemLike pOutItem, int pEmeraldCost, ItemLike pItemCost,
                                                                int pMaxUses, int pVillagerXp) {
        // Defaults to one output item.
        return upgradeForEmeralds(pOutItem, pEmeraldCost, pItemCost, 1, pMaxUses, pVillagerXp);
    }


    public static VillagerTrades.ItemListing upgradeForEmeralds(ItemLike pOutItem, int pEmeraldCost, ItemLike pItemCost, int pNumberOfItems,
                                                                int pMaxUses, int pVillagerXp) {
        // Defaults the price multiplier to 0.05.
        return upgradeForEmeralds(pOutItem, pEmeraldCost, pItemCost, pNumberOfItems, pMaxUses, pVillagerXp, 0.05f);
    }


    //outItem, emeraldCost, itemCost, numberOfItems, maxUses, villagerXp, priceMultiplier
    public static VillagerTrades.ItemListing upgradeForEmeralds(ItemLike pOutItem, int pEmeraldCost, ItemLike pItemCost,
                                                                int pNumberOfItems, int pMaxUses, int pVillagerXp,
                                                                float pPriceMultiplier) {
        return (pTrader, pRandom) -> {
            // Builds a two-cost offer: the Items.f_42616_ stack and one pItemCost are paid for
            // pNumberOfItems of pOutItem.
            return new MerchantOffer(new ItemStack(Items.f_42616_, pEmeraldCost), new ItemStack(pItemCost), new ItemStack(pOutItem, pNumberOfItems),
                    pMaxUses, pVillagerXp, pPriceMultiplier);
        };
    }
}
