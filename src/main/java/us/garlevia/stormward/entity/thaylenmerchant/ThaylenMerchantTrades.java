/*
 * Builds three static tables of villager trade listings: common trades, rare trades and currency
 * exchanges. Every listing produces a SphereMerchantOffer priced by a SphereOfferTier and
 * gemstones. The four nested listing classes keep only fixed settings from their constructors.
 * Randomness enters only in m_213663_, which draws gemstones, essences or result gems from the
 * RandomSource given on each call and returns a newly built offer. Item and block entries are
 * looked up with get() once, when the arrays are initialized, and each listing keeps those
 * results.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.villager.SphereMerchantOffer;
import us.garlevia.stormward.entity.villager.SphereOfferTier;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.item.soulcaster.SoulcasterItem;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;

public class ThaylenMerchantTrades {

	/**
	 * Common listings; after the item the arguments are tier, stack count, max uses, xp, then an
	 * optional multiplier. For example, CARAPACE sells a stack of 2 at CHIP with 12 uses and 1 xp.
	 * The fabrial entries sell one item for one use at 5 xp with multiplier 1.0f. Five-argument
	 * entries fall back to the 0.05f multiplier, and the few six-argument ones use 0.34f or 0.5f.
	 */
	public static final VillagerTrades.ItemListing[] TRADES = new VillagerTrades.ItemListing[] {
			// BROAM TOOLS
			new ItemsForSpheres(StormwardItems.SMOKESTONE_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.TOPAZ_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.GARNET_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.RUBY_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.AMETHYST_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.SAPPHIRE_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.ZIRCON_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.DIAMOND_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),
			new ItemsForSpheres(StormwardItems.EMERALD_FABRIAL.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 5, 1.0f),

			// MISC ITEM TRADES
			new ItemsForSpheres(StormwardItems.CARAPACE.get(), SphereOfferTier.CHIP, 2, 12, 1),
			new ItemsForSpheres(StormwardItems.CARAPACE_HELMET.get(), SphereOfferTier.MARK, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.CARAPACE_CHESTPLATE.get(), SphereOfferTier.MARK_CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.CARAPACE_LEGGINGS.get(), SphereOfferTier.MARK, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.CARAPACE_BOOTS.get(), SphereOfferTier.MARK, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.WOODEN_SPEAR.get(), SphereOfferTier.CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.STONE_SPEAR.get(), SphereOfferTier.CHIP_CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.IRON_SPEAR.get(), SphereOfferTier.MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.GOLDEN_SPEAR.get(), SphereOfferTier.MARK_CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.DIAMOND_SPEAR.get(), SphereOfferTier.MARK_MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.CREM_SCRAPER.get(), SphereOfferTier.CHIP_CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.GREATSHELL_BONE.get(), SphereOfferTier.CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.WHITESPINE_TUSK.get(), SphereOfferTier.MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.COGNITIVE_HUSK.get(), SphereOfferTier.MARK, 1, 5, 2, 0.34f),
			new ItemsForSpheres(StormwardItems.LIFESPREN_BULB.get(), SphereOfferTier.MARK, 3, 5, 2, 0.34f),
			new ItemsForSpheres(StormwardItems.FEARSPREN_JELLY.get(), SphereOfferTier.MARK, 2, 5, 2, 0.34f),
			new ItemsForSpheres(StormwardItems.COGNITIVE_BEADS_BUCKET.get(), SphereOfferTier.MARK_MARK, 1, 3, 2, 0.5f),
			new ItemsForSpheres(StormwardItems.STEERING_POLE.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.STORMCLOCK.get(), SphereOfferTier.MARK_MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.TUNING_FORK.get(), SphereOfferTier.MARK_CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.COOKED_CHULL_MEAT.get(), SphereOfferTier.CHIP_CHIP, 3, 12, 1),
			new ItemsForSpheres(StormwardItems.CHULL_MEAT.get(), SphereOfferTier.CHIP, 3, 12, 1),
			new ItemsForSpheres(StormwardItems.ANTICIPATIONSPREN_TONGUE.get(), SphereOfferTier.MARK, 4, 5, 2, 0.34f),
			new ItemsForSpheres(StormwardItems.COOKED_ANTICIPATIONSPREN_TONGUE.get(), SphereOfferTier.MARK_CHIP, 4, 5, 2, 0.34f),
			new ItemsForSpheres(StormwardItems.CHOUTA.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardItems.HORNEATER_STEW.get(), SphereOfferTier.CHIP_CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardItems.LAVIS_FLATBREAD.get(), SphereOfferTier.CHIP, 2, 12, 1),
			new ItemsForSpheres(StormwardItems.LAVIS_GRAIN.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardItems.COOKED_SOULCAST_MEAT.get(), SphereOfferTier.MARK_CHIP, 8, 12, 1),
			new ItemsForSpheres(StormwardItems.SOULCAST_MEAT.get(), SphereOfferTier.MARK, 8, 12, 1),
			new ItemsForSpheres(StormwardItems.CREM_BRICK.get(), SphereOfferTier.CHIP_CHIP, 8, 12, 1),
			new ItemsForSpheres(StormwardItems.CREM_SLUDGE.get(), SphereOfferTier.CHIP, 4, 8, 1),

			// MISC BLOCK TRADES
			new ItemsForSpheres(StormwardBlocks.STORM_DETECTOR.get(), SphereOfferTier.MARK_MARK, 1, 5, 2),
			new ItemsForSpheres(StormwardBlocks.TRANSFERENCE_INPUT.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.TRANSFERENCE_OUTPUT.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.TRANSFERENCE_TUBE.get(), SphereOfferTier.MARK, 8, 8, 1),
			new ItemsForSpheres(StormwardBlocks.CREM_BRICKS.get(), SphereOfferTier.CHIP_CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STUMPWEIGHT_LOG.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STUMPWEIGHT_PLANKS.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.MARKEL_LOG.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.MARKEL_PLANKS.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.CREM.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.HARDENED_CREM.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STONE_GRASS_BLOCK.get(), SphereOfferTier.CHIP, 6, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STONE_GRASS.get(), SphereOfferTier.CHIP, 4, 12, 1),
			new ItemsForSpheres(StormwardBlocks.TALL_STONE_GRASS.get(), SphereOfferTier.CHIP, 3, 12, 1),
			new ItemsForSpheres(StormwardBlocks.ROCKBUD.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.SNARLBRUSH.get(), SphereOfferTier.CHIP_CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.MARKEL_SAPLING.get(), SphereOfferTier.MARK, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STUMPWEIGHT_PROPAGULE.get(), SphereOfferTier.MARK, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.MARKEL_BRANCH.get(), SphereOfferTier.CHIP, 2, 12, 1),
			new ItemsForSpheres(StormwardBlocks.MARKEL_LEAF.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.STUMPWEIGHT_LEAVES.get(), SphereOfferTier.CHIP, 1, 12, 1),
			new ItemsForSpheres(StormwardBlocks.YELLOW_SHALEBARK.get(), SphereOfferTier.MARK, 5, 8, 1),
			new ItemsForSpheres(StormwardBlocks.ORANGE_SHALEBARK.get(), SphereOfferTier.MARK, 5, 8, 1),
			new ItemsForSpheres(StormwardBlocks.RED_SHALEBARK.get(), SphereOfferTier.MARK, 5, 8, 1),
			new ItemsForSpheres(StormwardBlocks.BLUE_SHALEBARK.get(), SphereOfferTier.MARK, 5, 8, 1),
			new ItemsForSpheres(StormwardBlocks.PINK_SHALEBARK.get(), SphereOfferTier.MARK, 5, 8, 1),
			new ItemsForSpheres(StormwardBlocks.GREATSHELL_BONE_BLOCK.get(), SphereOfferTier.MARK_MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardBlocks.COGNITIVE_OBSIDIAN.get(), SphereOfferTier.MARK, 4, 8, 1),
			new ItemsForSpheres(StormwardBlocks.COGNITIVE_CRYSTAL.get(), SphereOfferTier.MARK_CHIP, 4, 8, 1),
			new ItemsForSpheres(StormwardBlocks.LUMINOUS_CRYSTAL.get(), SphereOfferTier.MARK_CHIP, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.FRACTAL_FERN.get(), SphereOfferTier.CHIP_CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardBlocks.LARGE_FRACTAL_FERN.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.CRYSTAL_SPROUTS.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.CRYSTAL_FRONDS.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.CRYSTAL_SPINES.get(), SphereOfferTier.MARK, 2, 8, 1),
			new ItemsForSpheres(StormwardBlocks.LIFESPREN_BULB_BLOCK.get(), SphereOfferTier.MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardBlocks.FEARSPREN_JELLY_BLOCK.get(), SphereOfferTier.MARK_MARK, 1, 8, 1),
			new ItemsForSpheres(StormwardBlocks.SCOURED_ROCK.get(), SphereOfferTier.CHIP, 1, 8, 1),
			new ItemsForSpheres(StormwardBlocks.RED_SCOURED_ROCK.get(), SphereOfferTier.CHIP, 1, 8, 1),

	};

	/**
	 * Rare listings: a soulcaster with one to three essences, then single-use items at BROAM_MARK
	 * (BROAM_CHIP for REGROWER) worth 15 xp. Next come the block entries at 5 uses, 10 xp and
	 * multiplier 0.34f, with OATHGATE set apart at one use and 15 xp.
	 */
	public static final VillagerTrades.ItemListing[] RARE_TRADES = new VillagerTrades.ItemListing[] {
			new SoulcasterForSpheres(1, 3),

			new ItemsForSpheres(StormwardItems.SHARDHAMMER.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.GRANDBOW.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.HALF_SHARD_SHIELD.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),

			new ItemsForSpheres(StormwardItems.AUGMENTED_PICKAXE.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.AUGMENTED_AXE.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.AUGMENTED_SHOVEL.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.AUGMENTED_HOE.get(), SphereOfferTier.BROAM_MARK, 1, 1, 15, 1f),
			new ItemsForSpheres(StormwardItems.REGROWER.get(), SphereOfferTier.BROAM_CHIP, 1, 1, 15, 1f),

			new ItemsForSpheres(StormwardBlocks.CONJOINED_BLOCK.get(), SphereOfferTier.BROAM, 2, 5, 10, 0.34f),
			new ItemsForSpheres(StormwardBlocks.REVERSED_BLOCK.get(), SphereOfferTier.BROAM, 2, 5, 10, 0.34f),
			new ItemsForSpheres(StormwardBlocks.STICKY_CONJOINED_BLOCK.get(), SphereOfferTier.BROAM_CHIP, 2, 5, 10, 0.34f),
			new ItemsForSpheres(StormwardBlocks.STICKY_REVERSED_BLOCK.get(), SphereOfferTier.BROAM_CHIP, 2, 5, 10, 0.34f),
			new ItemsForSpheres(StormwardBlocks.OATHGATE.get(), SphereOfferTier.BROAM_CHIP, 2, 1, 15, 1f),
	};

	/**
	 * Exchange listings: one sphere exchange and one gem exchange for each of BROAM, MARK and
	 * CHIP, all on the defaults of 5 uses, 1 xp and multiplier 0.34f.
	 */
	public static final VillagerTrades.ItemListing[] EXCHANGES = new VillagerTrades.ItemListing[] {
			new SphereForSpheres(SphereOfferTier.BROAM),
			new SphereForSpheres(SphereOfferTier.MARK),
			new SphereForSpheres(SphereOfferTier.CHIP),
			new GemForSpheres(SphereOfferTier.BROAM),
			new GemForSpheres(SphereOfferTier.MARK),
			new GemForSpheres(SphereOfferTier.CHIP),
	};

	/**
	 * Sells a fixed stack for spheres; the item and its count are set at construction, while both
	 * gemstones are drawn anew for each offer.
	 */
	static class ItemsForSpheres implements VillagerTrades.ItemListing{
		/**
		 * Template stack for every offer from this listing; it is not passed to an offer itself,
		 * only through m_41777_ in m_213663_.
		 */
		private final ItemStack result;
		private final SphereOfferTier tier;
		private final int maxUses;
		private final int villagerXp;
		/**
		 * Passed unchanged to each offer; 0.05f unless a six-argument constructor supplies it.
		 */
		private final float priceMultiplier;

		public ItemsForSpheres(Block pBlock, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
			// Block overloads wrap the block in a new ItemStack and otherwise match the Item ones.
			this(new ItemStack(pBlock), pTier, pNumberOfItems, pMaxUses, pVillagerXp);
		}

		public ItemsForSpheres(Block pBlock, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
			this(new ItemStack(pBlock), pTier, pNumberOfItems, pMaxUses, pVillagerXp, pPriceMultiplier);
		}

		/**
		 * Fixes max uses at 12 and keeps the 0.05f multiplier.
		 */
		public ItemsForSpheres(Item pItem, SphereOfferTier pTier, int pNumberOfItems, int pVillagerXp){
			this(new ItemStack(pItem), pTier, pNumberOfItems, 12, pVillagerXp);
		}

		public ItemsForSpheres(Item pItem, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
			this(new ItemStack(pItem), pTier, pNumberOfItems, pMaxUses, pVillagerXp);
		}

		public ItemsForSpheres(ItemStack pItemStack, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
			// All five-argument paths end here and take the 0.05f default multiplier.
			this(pItemStack, pTier, pNumberOfItems, pMaxUses, pVillagerXp, 0.05f);
		}

		public ItemsForSpheres(Item pItem, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
			this(new ItemStack(pItem), pTier, pNumberOfItems, pMaxUses, pVillagerXp, pPriceMultiplier);
		}

		/**
		 * The passed stack is stored itself rather than a copy, and m_41764_ is called on it with
		 * pNumberOfItems, so a caller supplying its own ItemStack shares that object with this
		 * listing.
		 */
		public ItemsForSpheres(ItemStack pResult, SphereOfferTier pTier, int pNumberOfItems, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
			this.result = pResult;
			this.tier = pTier;
			this.result.m_41764_(pNumberOfItems);
			this.maxUses = pMaxUses;
			this.villagerXp = pVillagerXp;
			this.priceMultiplier = pPriceMultiplier;
		}

		@Override
		@Nullable
		public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRandom) {
			// setFull is applied to the stack m_41777_ returns, not to the result field, and that
			// returned stack is what the offer carries.
			ItemStack copy = result.m_41777_();
			StormlightStorageHelper.setFull(copy);
			// The two gemstone arguments are drawn independently, so they may match or differ from
			// one offer to the next; tier and the remaining settings come straight from the
			// constructor.
			return new SphereMerchantOffer(
					tier,
					Gemstone.random(pRandom),
					Gemstone.random(pRandom),
					copy,
					maxUses,
					villagerXp,
					priceMultiplier);
		}
	}

	/**
	 * Sells a sphere for spheres: the price tier is tier.decrease(), and the item handed over is
	 * the configured tier's getCostA for a random gemstone.
	 */
	static class SphereForSpheres implements  VillagerTrades.ItemListing {
		private final SphereOfferTier tier;
		private final int maxUses;
		private final int villagerXp;
		private final float priceMultiplier;

		/**
		 * Defaults are 5 uses, 1 xp and multiplier 0.34f; each shorter constructor fills in the
		 * next missing value.
		 */
		public SphereForSpheres(SphereOfferTier pTier) {
			this(pTier, 5, 1);
		}

		public SphereForSpheres(SphereOfferTier pTier, int pVillagerXp) {
			this(pTier, 5, pVillagerXp);
		}

		public SphereForSpheres(SphereOfferTier pTier, int pMaxUses, int pVillagerXp) {
			this(pTier, pMaxUses, pVillagerXp, 0.34f);
		}

		public SphereForSpheres(SphereOfferTier pTier, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
			this.tier = pTier;
			this.maxUses = pMaxUses;
			this.villagerXp = pVillagerXp;
			this.priceMultiplier = pPriceMultiplier;
		}

		@Override
		@Nullable
		public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRandom) {
			// One gemstone fills both gemstone arguments of the offer, while the sphere handed
			// over draws its own gemstone separately, so the two can differ.
			Gemstone costGemstone = Gemstone.random(pRandom);
			return new SphereMerchantOffer(
					tier.decrease(),
					costGemstone,
					costGemstone,
					tier.getCostA(Gemstone.random(pRandom)),
					maxUses,
					villagerXp,
					priceMultiplier);
		}
	}

	/**
	 * Sells a raw gem of a gemstone other than the one priced; the gem item is chosen from
	 * SPHERE_TO_GEM by the tier's denomination and the result gemstone.
	 */
	static class GemForSpheres implements  VillagerTrades.ItemListing {
		/**
		 * For each of the CHIP, MARK and BROAM denominations, maps the nine gemstones to their
		 * items; at MARK, three gemstones map to vanilla Items entries instead of StormwardItems.
		 */
		public static final Map<SphereItem.Denomination, Map<Gemstone, Item>> SPHERE_TO_GEM = ImmutableMap.of(
				SphereItem.Denomination.CHIP, ImmutableMap.of(
						Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_FRAGMENT.get(),
						Gemstone.TOPAZ, StormwardItems.TOPAZ_FRAGMENT.get(),
						Gemstone.GARNET, StormwardItems.GARNET_FRAGMENT.get(),
						Gemstone.RUBY, StormwardItems.RUBY_FRAGMENT.get(),
						Gemstone.AMETHYST, StormwardItems.AMETHYST_FRAGMENT.get(),
						Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE_FRAGMENT.get(),
						Gemstone.ZIRCON, StormwardItems.ZIRCON_FRAGMENT.get(),
						Gemstone.DIAMOND, StormwardItems.DIAMOND_FRAGMENT.get(),
						Gemstone.EMERALD, StormwardItems.EMERALD_FRAGMENT.get()),
				SphereItem.Denomination.MARK, ImmutableMap.of(
						Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_SHARD.get(),
						Gemstone.TOPAZ, StormwardItems.TOPAZ.get(),
						Gemstone.GARNET, StormwardItems.GARNET.get(),
						Gemstone.RUBY, StormwardItems.RUBY.get(),
						Gemstone.AMETHYST, Items.f_151049_,
						Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE.get(),
						Gemstone.ZIRCON, StormwardItems.ZIRCON.get(),
						Gemstone.DIAMOND, Items.f_42415_,
						Gemstone.EMERALD, Items.f_42616_),
				SphereItem.Denomination.BROAM, ImmutableMap.of(
						Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_GEMHEART.get(),
						Gemstone.TOPAZ, StormwardItems.TOPAZ_GEMHEART.get(),
						Gemstone.GARNET, StormwardItems.GARNET_GEMHEART.get(),
						Gemstone.RUBY, StormwardItems.RUBY_GEMHEART.get(),
						Gemstone.AMETHYST, StormwardItems.AMETHYST_GEMHEART.get(),
						Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE_GEMHEART.get(),
						Gemstone.ZIRCON, StormwardItems.ZIRCON_GEMHEART.get(),
						Gemstone.DIAMOND, StormwardItems.DIAMOND_GEMHEART.get(),
						Gemstone.EMERALD, StormwardItems.EMERALD_GEMHEART.get()));

		private final SphereOfferTier tier;
		private final int maxUses;
		private final int villagerXp;
		private final float priceMultiplier;

		/**
		 * Same defaults as SphereForSpheres: 5 uses, 1 xp, multiplier 0.34f.
		 */
		public GemForSpheres(SphereOfferTier pTier) {
			this(pTier, 5, 1);
		}

		public GemForSpheres(SphereOfferTier pTier, int pVillagerXp) {
			this(pTier, 5, pVillagerXp);
		}

		public GemForSpheres(SphereOfferTier pTier, int pMaxUses, int pVillagerXp) {
			this(pTier, pMaxUses, pVillagerXp, 0.34f);
		}

		public GemForSpheres(SphereOfferTier pTier, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
			this.tier = pTier;
			this.maxUses = pMaxUses;
			this.villagerXp = pVillagerXp;
			this.priceMultiplier = pPriceMultiplier;
		}

		@Override
		@Nullable
		public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRandom) {
			Gemstone costGemstone = Gemstone.random(pRandom);
			// Starting equal to the cost gemstone forces at least one draw, and the loop below
			// ends only once Gemstone.random returns a different gemstone, so the gem sold never
			// matches the gemstone priced.
			Gemstone resultGemstone = costGemstone;
			while (resultGemstone == costGemstone) resultGemstone = Gemstone.random(pRandom);
			// The outer get picks the map for tier.getDenomA() and the inner get picks the result
			// gemstone; a denomination missing from SPHERE_TO_GEM would make the outer get return
			// null and the inner call throw.
			ItemStack result = new ItemStack(SPHERE_TO_GEM.get(tier.getDenomA()).get(resultGemstone));
			return new SphereMerchantOffer(
					tier,
					costGemstone,
					costGemstone,
					result,
					maxUses,
					villagerXp,
					priceMultiplier);
		}
	}

	/**
	 * Sells one soulcaster, filled by setFull and holding a random set of distinct essences, with
	 * the price tier rising as the essence count grows.
	 */
	static class SoulcasterForSpheres implements  VillagerTrades.ItemListing {
		private final int minEssenceNum;
		private final int maxEssenceNum;

		public SoulcasterForSpheres(int pMinEssenceNum, int pMaxEssenceNum) {
			// Clamps the range so at least one essence is requested and max is never below min;
			// for example (0, -2) becomes 1 to 1, while the (1, 3) used in RARE_TRADES is kept.
			this.minEssenceNum = Math.max(1, pMinEssenceNum);
			this.maxEssenceNum = Math.max(minEssenceNum, pMaxEssenceNum);
		}

		@Override
		@Nullable
		public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRandom) {
			// The count is drawn with m_216332_ between the stored bounds; it drives both the
			// essence loop and the price tier below.
			int essenceNum = pRandom.m_216332_(minEssenceNum, maxEssenceNum);
			ItemStack result = new ItemStack(StormwardItems.SOULCASTER.get());
			StormlightStorageHelper.setFull(result);
			// A mutable list of all Essence values serves as a pool, and removing each pick means
			// no essence is added twice. The isEmpty check stops the loop early when essenceNum
			// exceeds the pool size.
			List<Essence> essences = Lists.newArrayList(Essence.values());
			for (int i = 0; i < essenceNum && !essences.isEmpty(); i++) {
				SoulcasterItem.addEssence(result, essences.remove(pRandom.m_188503_(essences.size())));
			}

			// Tier follows essenceNum rather than how many essences were actually added: 1 gives
			// BROAM, 2 gives BROAM_MARK, 3 or more give BROAM_BROAM.
			SphereOfferTier tier = SphereOfferTier.BROAM;
			if (essenceNum > 2) {
				tier = SphereOfferTier.BROAM_BROAM;
			} else if (essenceNum > 1) {
				tier = SphereOfferTier.BROAM_MARK;
			}

			// One use, 5 xp and multiplier 1f are fixed here regardless of essence count, and the
			// two gemstones are drawn independently as in ItemsForSpheres.
			return new SphereMerchantOffer(
					tier,
					Gemstone.random(pRandom),
					Gemstone.random(pRandom),
					result,
					1,
					5,
					1f);
		}
	}
}
