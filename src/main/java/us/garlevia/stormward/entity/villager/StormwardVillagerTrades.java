/*
 * Rewrites vanilla villager offers into the mod's own trade form. convertVanillaOffer maps each
 * cost through CONVERSIONS and looks up a Gemstone from the villager's profession in
 * GEMSTONE_TYPE. Offers whose original first cost is Items.f_42616_ become tiered
 * SphereMerchantOffer trades, with the tier picked by getTier from that stack's count. All other
 * offers keep their converted stacks. A result of Items.f_42616_ is replaced by the tier's
 * getCostA stack for the gemstone.
 */
package us.garlevia.stormward.entity.villager;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.StormwardItems;

public class StormwardVillagerTrades {

    /**
     * convertCost looks keys up by exact Item, and items absent from this map pass through
     * unchanged. ImmutableMap.Builder throws on a duplicate key at build time, so each vanilla
     * item may appear only once.
     */
    public static final ImmutableMap<Item, Item> CONVERSIONS = new ImmutableMap.Builder<Item, Item>()
            .put(Items.f_42461_, StormwardItems.CREM_SLUDGE.get())
            .put(Items.f_42460_, StormwardItems.CREM_BRICK.get())
            .put(Items.f_42054_, StormwardBlocks.LUMINOUS_CRYSTAL.get().m_5456_())
            .put(Items.f_42405_, StormwardItems.LAVIS_GRAIN.get())
            .put(Items.f_42406_, StormwardItems.LAVIS_FLATBREAD.get())
            .put(Items.f_42420_, StormwardItems.WOODEN_SPEAR.get())
            .put(Items.f_42425_, StormwardItems.STONE_SPEAR.get())
            .put(Items.f_42383_, StormwardItems.IRON_SPEAR.get())
            .put(Items.f_42430_, StormwardItems.GOLDEN_SPEAR.get())
            .put(Items.f_42388_, StormwardItems.DIAMOND_SPEAR.get())
            .put(Items.f_42393_, StormwardItems.NETHERITE_SPEAR.get())
            .build();

    /**
     * Several professions share a gemstone. A profession missing from this map makes get return
     * null, and that null is passed on to convertResult and the SphereMerchantOffer constructors.
     */
    public static final ImmutableMap<VillagerProfession, Gemstone> GEMSTONE_TYPE = new ImmutableMap.Builder<VillagerProfession, Gemstone>()
            .put(VillagerProfession.f_35586_, Gemstone.RUBY)
            .put(VillagerProfession.f_35587_, Gemstone.AMETHYST)
            .put(VillagerProfession.f_35588_, Gemstone.RUBY)
            .put(VillagerProfession.f_35589_, Gemstone.TOPAZ)
            .put(VillagerProfession.f_35590_, Gemstone.EMERALD)
            .put(VillagerProfession.f_35591_, Gemstone.AMETHYST)
            .put(VillagerProfession.f_35592_, Gemstone.SAPPHIRE)
            .put(VillagerProfession.f_35593_, Gemstone.EMERALD)
            .put(VillagerProfession.f_35594_, Gemstone.ZIRCON)
            .put(VillagerProfession.f_35595_, Gemstone.DIAMOND)
            .put(VillagerProfession.f_35597_, Gemstone.RUBY)
            .put(VillagerProfession.f_35598_, Gemstone.GARNET)
            .put(VillagerProfession.f_35599_, Gemstone.SMOKESTONE)
            .build();

    public static MerchantOffer convertVanillaOffer(Villager entity, MerchantOffer offer) {
        // Both costs are converted in every branch, even though the tiered branches use costA only
        // for its count through getTier.
        ItemStack costA = convertCost(offer.m_45358_());
        ItemStack costB = convertCost(offer.m_45364_());

        Gemstone gemstoneType = GEMSTONE_TYPE.get(entity.m_7141_().m_35571_());
        ItemStack result = convertResult(offer.m_45368_(), gemstoneType);

        // This test reads the original first cost rather than the converted costA.
        boolean isPix = offer.m_45358_().m_150930_(Items.f_42616_);
        if(!isPix) {
            // The five trailing arguments are copied unchanged from the vanilla offer, and the
            // same holds in every branch.
            return new SphereMerchantOffer(costA, costB, result, offer.m_45371_(), offer.m_45373_(), offer.m_45379_(), offer.m_45378_(), offer.m_45375_());
        } else {
            // If the second cost differs from ItemStack.f_41583_, the converted costB is passed in
            // place of a second gemstone. Otherwise the gemstone type fills both slots.
            if(offer.m_45364_() != ItemStack.f_41583_) {
                // 2 cost
                return new SphereMerchantOffer(getTier(costA), gemstoneType, costB, result, offer.m_45371_(), offer.m_45373_(), offer.m_45379_(), offer.m_45378_(), offer.m_45375_());
            } else {
                // 1 cost
                return new SphereMerchantOffer(getTier(costA), gemstoneType, gemstoneType, result, offer.m_45371_(), offer.m_45373_(), offer.m_45379_(), offer.m_45378_(), offer.m_45375_());
            }
        }
    }

    /**
     * Builds a stack of the mapped item with the same count, then reapplies each enchantment of
     * the old stack only if the new item accepts it at an enchanting table. Any others are
     * dropped. An unmapped stack is returned as the same object, not a copy.
     */
    private static ItemStack convertCost(ItemStack cost) {
        Item newItem = CONVERSIONS.get(cost.m_41720_());
        if(newItem != null) {
            ItemStack newCost = new ItemStack(newItem, cost.m_41613_());
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(cost);
            for(Map.Entry<Enchantment, Integer> enchantment : enchantments.entrySet()) {
                if(newCost.canApplyAtEnchantingTable(enchantment.getKey()))
                    newCost.m_41663_(enchantment.getKey(), enchantment.getValue());
            }
            return newCost;
        }

        return cost;
    }

    private static ItemStack convertResult(ItemStack result, Gemstone gemstoneType) {
        // A result of Items.f_42616_ is turned into a gemstone stack sized by its tier. Any other
        // result goes through the same item mapping as the costs.
        return result.m_150930_(Items.f_42616_) ? getTier(result).getCostA(gemstoneType) : convertCost(result);
    }

    /**
     * Maps a count to a tier by bands: 1 or less is CHIP, 2-3 is CHIP_CHIP, 4-9 is MARK, 10-15 is
     * MARK_CHIP, 16-21 is MARK_MARK and 22 or more is BROAM. For example, a count of 12 fails the
     * >21 and >15 tests and passes >9, giving MARK_CHIP.
     */
    private static SphereOfferTier getTier(ItemStack cost) {
        int count = cost.m_41613_();
        if(count > 21) {
            return SphereOfferTier.BROAM;
        } else if (count > 15) {
            return SphereOfferTier.MARK_MARK;
        } else if (count > 9) {
            return SphereOfferTier.MARK_CHIP;
        } else if (count > 3) {
            return SphereOfferTier.MARK;
        } else if (count > 1) {
            return SphereOfferTier.CHIP_CHIP;
        } else {
            return SphereOfferTier.CHIP;
        }
    }

}
