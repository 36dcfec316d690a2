/*
 * Builds the mod's item table as one Forge DeferredRegister under the stormward namespace, with a
 * supplier per item that is recorded when the class loads. The items themselves are built later,
 * when the item registry fires, and each RegistryObject field resolves to its Item only after
 * that. register must be given the mod event bus, or no supplier ever runs. Many suppliers call
 * get() on blocks, sounds or other items, so those registries and earlier entries must already be
 * filled when these suppliers run. onCommonSetup runs after registration: it adds plant entries to
 * ComposterBlock's static f_51914_ map and gives the cognitive beads bucket a dispenser behaviour
 * that empties it into the world, or falls back to a plain default behaviour.
 */
package us.garlevia.stormward.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SolidBucketItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.wood.StormwardBoatEntity;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.armor.HalfShardItem;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.armor.ShardplateMaterial;
import us.garlevia.stormward.item.armor.StormwardArmorMaterial;
import us.garlevia.stormward.item.armortrim.StormwardTrimPatterns;
import us.garlevia.stormward.item.book.BookItem;
import us.garlevia.stormward.item.glyphward.GlyphwardItem;
import us.garlevia.stormward.item.glyphward.StormsGlyphwardItem;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.item.soulcaster.SoulcasterItem;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;
import us.garlevia.stormward.item.tool.AscenderItem;
import us.garlevia.stormward.item.tool.AugmentedAxeItem;
import us.garlevia.stormward.item.tool.AugmentedHoeItem;
import us.garlevia.stormward.item.tool.AugmentedPickaxeItem;
import us.garlevia.stormward.item.tool.AugmentedShovelItem;
import us.garlevia.stormward.item.tool.CremScraperItem;
import us.garlevia.stormward.item.tool.EssenceDetectorItem;
import us.garlevia.stormward.item.tool.TuningForkItem;
import us.garlevia.stormward.item.weapon.GrandbowItem;
import us.garlevia.stormward.item.weapon.ShardbladeItem;
import us.garlevia.stormward.item.weapon.ShardhammerItem;
import us.garlevia.stormward.item.weapon.SpearItem;
import us.garlevia.stormward.item.wood.StormwardBoatItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

/**
 * Holds only static state, so the first use of any field loads the class and runs every
 * ITEMS.register call below in declaration order; each name passed to register must be unique
 * within ITEMS, because DeferredRegister rejects a repeated name.
 */
public class StormwardItems {

    // Create a Deferred Register to hold Items which will all be registered under the "stormward" namespace
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stormward");

    /**
     * register only stores the name and the supplier here; the new Item is created during registry
     * population, so calling CREM_SLUDGE.get() before then fails instead of returning an item.
     */
    public static final RegistryObject<Item> CREM_SLUDGE = ITEMS.register("crem_sludge", () -> new Item(new Item.Properties()));
    /**
     * The string passed to register becomes the item's id in the stormward namespace, here
     * stormward:crem_brick, which is the id that data files and commands refer to; the Java field
     * name has no effect on it.
     */
    public static final RegistryObject<Item> CREM_BRICK = ITEMS.register("crem_brick", () -> new Item(new Item.Properties()));
    /**
     * Food items pass a StormwardFoods constant into their properties through m_41489_; each raw
     * and cooked pair here and below uses two separate constants, so editing one does not change
     * the other.
     */
    public static final RegistryObject<Item> SOULCAST_MEAT = ITEMS.register("soulcast_meat", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.SOULCAST_MEAT)));
    public static final RegistryObject<Item> COOKED_SOULCAST_MEAT = ITEMS.register("cooked_soulcast_meat", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.COOKED_SOULCAST_MEAT)));
    /**
     * An ItemNameBlockItem wrapping the LAVIS_POLYP block, so the item keeps its own name instead
     * of the block's; the supplier calls LAVIS_POLYP.get(), which works only because the block
     * registry is filled before items. onCommonSetup also puts this item into the composter map.
     */
    public static final RegistryObject<Item> LAVIS_GRAIN = ITEMS.register("lavis_grain", () -> new ItemNameBlockItem(StormwardBlocks.LAVIS_POLYP.get(), new Item.Properties()));
    public static final RegistryObject<Item> LAVIS_FLATBREAD = ITEMS.register("lavis_flatbread", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.LAVIS_FLATBREAD)));
    public static final RegistryObject<Item> CHOUTA = ITEMS.register("chouta", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.CHOUTA)));
    public static final RegistryObject<Item> CARAPACE = ITEMS.register("carapace", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHULL_MEAT = ITEMS.register("chull_meat", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.CHULL_MEAT)));
    public static final RegistryObject<Item> COOKED_CHULL_MEAT = ITEMS.register("cooked_chull_meat", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.COOKED_CHULL_MEAT)));
    /**
     * TUNING_FORK and CREM_SCRAPER are the only two entries in this file that call m_41499_, with
     * 32 here and 80 for the scraper; those numbers are set only on these lines.
     */
    public static final RegistryObject<Item> TUNING_FORK = ITEMS.register("tuning_fork", () -> new TuningForkItem(new Item.Properties().m_41499_(32)));
    /**
     * STORMCLOCK and STEERING_POLE are registered as plain Item with default properties, so they
     * carry no behaviour beyond the base Item class.
     */
    public static final RegistryObject<Item> STORMCLOCK = ITEMS.register("stormclock", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STEERING_POLE = ITEMS.register("steering_pole", () -> new Item(new Item.Properties()));
    /**
     * A SolidBucketItem joining the COGNITIVE_BEADS block with a custom empty sound; both are read
     * with get() inside the supplier, so the block and sound registries must be filled before this
     * runs. onCommonSetup casts this item to DispensibleContainerItem, which holds because
     * SolidBucketItem implements that interface.
     */
    public static final RegistryObject<Item> COGNITIVE_BEADS_BUCKET = ITEMS.register("cognitive_beads_bucket", () -> new SolidBucketItem(StormwardBlocks.COGNITIVE_BEADS.get(), StormwardSoundEvents.BUCKET_EMPTY_COGNITIVE_BEADS.get(), new Item.Properties().m_41487_(1)));
    /**
     * StormwardFuelItem takes 1200 as its first argument; this line is the only place that number
     * is set for the cognitive husk.
     */
    public static final RegistryObject<Item> COGNITIVE_HUSK = ITEMS.register("cognitive_husk", () -> new StormwardFuelItem(1200, new Item.Properties()));
    public static final RegistryObject<Item> CREM_SCRAPER = ITEMS.register("crem_scraper", () -> new CremScraperItem(new Item.Properties().m_41499_(80)));
    public static final RegistryObject<Item> ANTICIPATIONSPREN_TONGUE = ITEMS.register("anticipationspren_tongue", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.ANTICIPATIONSPREN_TONGUE)));
    public static final RegistryObject<Item> COOKED_ANTICIPATIONSPREN_TONGUE = ITEMS.register("cooked_anticipationspren_tongue", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.COOKED_ANTICIPATIONSPREN_TONGUE)));
    public static final RegistryObject<Item> LIFESPREN_BULB = ITEMS.register("lifespren_bulb", () -> new Item(new Item.Properties()));
    /**
     * Unlike the other foods, this one uses its own class, FearsprenJellyItem, while still taking
     * its StormwardFoods constant through m_41489_, so any behaviour beyond that constant lives in
     * that class.
     */
    public static final RegistryObject<Item> FEARSPREN_JELLY = ITEMS.register("fearspren_jelly", () -> new FearsprenJellyItem(new Item.Properties().m_41489_(StormwardFoods.FEARSPREN_JELLY)));
    public static final RegistryObject<Item> GREATSHELL_BONE = ITEMS.register("greatshell_bone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WHITESPINE_TUSK = ITEMS.register("whitespine_tusk", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HORNEATER_STEW = ITEMS.register("horneater_stew", () -> new Item(new Item.Properties().m_41489_(StormwardFoods.HORNEATER_STEW)));
    /**
     * SignItem takes the properties first and then the standing and wall sign blocks, while
     * HangingSignItem on the next line takes both blocks first and the properties last; swapping
     * the two block arguments would tie the item to the wrong variant. Both are given
     * m_41487_(16).
     */
    public static final RegistryObject<Item> MARKEL_SIGN = ITEMS.register("markel_sign", () -> new SignItem(new Item.Properties().m_41487_(16), StormwardBlocks.MARKEL_SIGN.get(), StormwardBlocks.MARKEL_WALL_SIGN.get()));
    public static final RegistryObject<Item> MARKEL_HANGING_SIGN = ITEMS.register("markel_hanging_sign", () -> new HangingSignItem(StormwardBlocks.MARKEL_HANGING_SIGN.get(), StormwardBlocks.MARKEL_WALL_HANGING_SIGN.get(), new Item.Properties().m_41487_(16)));
    /**
     * The boolean is false for every plain boat and true for every chest boat in this file, and
     * each pair shares one StormwardBoatEntity.Type, so a new wood type needs two entries, one
     * false and one true.
     */
    public static final RegistryObject<Item> MARKEL_BOAT = ITEMS.register("markel_boat", () -> new StormwardBoatItem(false, StormwardBoatEntity.Type.MARKEL, new Item.Properties()));
    public static final RegistryObject<Item> MARKEL_CHEST_BOAT = ITEMS.register("markel_chest_boat", () -> new StormwardBoatItem(true, StormwardBoatEntity.Type.MARKEL, new Item.Properties()));
    /**
     * The stumpweight signs repeat the markel pattern with the STUMPWEIGHT blocks; keep the
     * argument order of each constructor exactly as in the markel lines.
     */
    public static final RegistryObject<Item> STUMPWEIGHT_SIGN = ITEMS.register("stumpweight_sign", () -> new SignItem(new Item.Properties().m_41487_(16), StormwardBlocks.STUMPWEIGHT_SIGN.get(), StormwardBlocks.STUMPWEIGHT_WALL_SIGN.get()));
    public static final RegistryObject<Item> STUMPWEIGHT_HANGING_SIGN = ITEMS.register("stumpweight_hanging_sign", () -> new HangingSignItem(StormwardBlocks.STUMPWEIGHT_HANGING_SIGN.get(), StormwardBlocks.STUMPWEIGHT_WALL_HANGING_SIGN.get(), new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> STUMPWEIGHT_BOAT = ITEMS.register("stumpweight_boat", () -> new StormwardBoatItem(false, StormwardBoatEntity.Type.STUMPWEIGHT, new Item.Properties()));
    public static final RegistryObject<Item> STUMPWEIGHT_CHEST_BOAT = ITEMS.register("stumpweight_chest_boat", () -> new StormwardBoatItem(true, StormwardBoatEntity.Type.STUMPWEIGHT, new Item.Properties()));
    /**
     * Only six raw gem items are registered here, with smokestone as a shard; the fragment and
     * gemheart groups below each cover nine names by adding diamond, emerald and amethyst.
     */
    public static final RegistryObject<Item> SMOKESTONE_SHARD = ITEMS.register("smokestone_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOPAZ = ITEMS.register("topaz", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAPPHIRE = ITEMS.register("sapphire", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GARNET = ITEMS.register("garnet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZIRCON = ITEMS.register("zircon", () -> new Item(new Item.Properties()));
    /**
     * All nine fragments are plain items with default properties; diamond, emerald and amethyst
     * have fragments even though this file registers no raw item for them.
     */
    public static final RegistryObject<Item> DIAMOND_FRAGMENT = ITEMS.register("diamond_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_FRAGMENT = ITEMS.register("emerald_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AMETHYST_FRAGMENT = ITEMS.register("amethyst_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SMOKESTONE_FRAGMENT = ITEMS.register("smokestone_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOPAZ_FRAGMENT = ITEMS.register("topaz_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUBY_FRAGMENT = ITEMS.register("ruby_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAPPHIRE_FRAGMENT = ITEMS.register("sapphire_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GARNET_FRAGMENT = ITEMS.register("garnet_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZIRCON_FRAGMENT = ITEMS.register("zircon_fragment", () -> new Item(new Item.Properties()));
    /**
     * Every gemheart gets Rarity.UNCOMMON and m_41487_(16), which sets them apart from the
     * fragments above, whose properties are left at their defaults.
     */
    public static final RegistryObject<Item> DIAMOND_GEMHEART = ITEMS.register("diamond_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> EMERALD_GEMHEART = ITEMS.register("emerald_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> AMETHYST_GEMHEART = ITEMS.register("amethyst_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> SMOKESTONE_GEMHEART = ITEMS.register("smokestone_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> TOPAZ_GEMHEART = ITEMS.register("topaz_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> RUBY_GEMHEART = ITEMS.register("ruby_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> SAPPHIRE_GEMHEART = ITEMS.register("sapphire_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> GARNET_GEMHEART = ITEMS.register("garnet_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    public static final RegistryObject<Item> ZIRCON_GEMHEART = ITEMS.register("zircon_gemheart", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)));
    /**
     * ForgeSpawnEggItem receives the entity RegistryObject itself rather than its get() result, so
     * the entity type is looked up lazily and need not be registered when this item is built; the
     * two ints are the egg's base and spot colours as RGB hex.
     */
    public static final RegistryObject<Item> WARFORM_LISTENER_SPAWN_EGG = ITEMS.register("warform_listener_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.WARFORM_LISTENER, 0xf86800, 0x442828, new Item.Properties()));
    /**
     * Colour ints may repeat between eggs: 0xf86800 is the WARFORM_LISTENER base colour and also
     * the CHULL spot colour.
     */
    public static final RegistryObject<Item> CHULL_SPAWN_EGG = ITEMS.register("chull_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.CHULL, 0x72706d, 0xf86800, new Item.Properties()));
    public static final RegistryObject<Item> COGNITIVE_FLAME_SPAWN_EGG = ITEMS.register("cognitive_flame_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.COGNITIVE_FLAME, 0x01a7ac, 0xe5feff, new Item.Properties()));
    public static final RegistryObject<Item> THAYLEN_MERCHANT_SPAWN_EGG = ITEMS.register("thaylen_merchant_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.THAYLEN_MERCHANT, 0x345c99, 0x961e00, new Item.Properties()));
    public static final RegistryObject<Item> AXEHOUND_SPAWN_EGG = ITEMS.register("axehound_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.AXEHOUND, 0xd15526, 0xe1dc8e, new Item.Properties()));
    public static final RegistryObject<Item> ALETHI_SOLDIER_SPAWN_EGG = ITEMS.register("alethi_soldier_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.ALETHI_SOLDIER, 0x24348c, 0xd6dadb, new Item.Properties()));
    public static final RegistryObject<Item> CREMLING_SPAWN_EGG = ITEMS.register("cremling_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.CREMLING, 0xe3be25, 0xc65339, new Item.Properties()));
    public static final RegistryObject<Item> WHITESPINE_SPAWN_EGG = ITEMS.register("whitespine_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.WHITESPINE, 0x606784, 0xd8c3a9, new Item.Properties()));
    public static final RegistryObject<Item> RYSHADIUM_SPAWN_EGG = ITEMS.register("ryshadium_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.RYSHADIUM, 0xbeba00, 0xc09e7d, new Item.Properties()));
    /**
     * From here on each egg points at a StormwardEntities constant ending in _SHADESMAR, while the
     * egg's own id leaves that suffix out, so the item id and the entity field name differ for
     * every spren egg.
     */
    public static final RegistryObject<Item> ANTICIPATIONSPREN_SPAWN_EGG = ITEMS.register("anticipationspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.ANTICIPATIONSPREN_SHADESMAR, 0x702e21, 0xed5e63, new Item.Properties()));
    public static final RegistryObject<Item> ANGERSPREN_SPAWN_EGG = ITEMS.register("angerspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.ANGERSPREN_SHADESMAR, 0x918393, 0xb20a1e, new Item.Properties()));
    public static final RegistryObject<Item> LIFESPREN_SPAWN_EGG = ITEMS.register("lifespren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.LIFESPREN_SHADESMAR, 0xd9fca4, 0x52dd4d, new Item.Properties()));
    public static final RegistryObject<Item> FEARSPREN_SPAWN_EGG = ITEMS.register("fearspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.FEARSPREN_SHADESMAR, 0x796dbc, 0x7b51ba, new Item.Properties()));
    public static final RegistryObject<Item> HIGHSPREN_SPAWN_EGG = ITEMS.register("highspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.HIGHSPREN_SHADESMAR, 0x302538, 0xe9e5ff, new Item.Properties()));
    public static final RegistryObject<Item> PEAKSPREN_SPAWN_EGG = ITEMS.register("peakspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.PEAKSPREN_SHADESMAR, 0x867e79, 0xff8d42, new Item.Properties()));
    public static final RegistryObject<Item> CRYPTIC_SPAWN_EGG = ITEMS.register("cryptic_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.CRYPTIC_SHADESMAR, 0x0f101e, 0x3f3d4c, new Item.Properties()));
    public static final RegistryObject<Item> ASHSPREN_SPAWN_EGG = ITEMS.register("ashspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.ASHSPREN_SHADESMAR, 0xf4eeed, 0x8e2b20, new Item.Properties()));
    public static final RegistryObject<Item> LIGHTSPREN_SPAWN_EGG = ITEMS.register("lightspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.LIGHTSPREN_SHADESMAR, 0xc9934c, 0x49722b, new Item.Properties()));
    public static final RegistryObject<Item> HONORSPREN_SPAWN_EGG = ITEMS.register("honorspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.HONORSPREN_SHADESMAR, 0xc7ffff, 0x59c6ff, new Item.Properties()));
    public static final RegistryObject<Item> INKSPREN_SPAWN_EGG = ITEMS.register("inkspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.INKSPREN_SHADESMAR, 0x313142, 0x78769e, new Item.Properties()));
    public static final RegistryObject<Item> CULTIVATIONSPREN_SPAWN_EGG = ITEMS.register("cultivationspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.CULTIVATIONSPREN_SHADESMAR, 0x3a5614, 0xbaffee, new Item.Properties()));
    public static final RegistryObject<Item> MISTSPREN_SPAWN_EGG = ITEMS.register("mistspren_spawn_egg", () -> new ForgeSpawnEggItem(StormwardEntities.MISTSPREN_SHADESMAR, 0xe4f3fb, 0xc6e2ff, new Item.Properties()));
    /**
     * All spears share the one SpearItem class, built from a vanilla Tiers constant from WOOD to
     * NETHERITE with default properties, so every difference between the six spears comes from the
     * tier that is passed in.
     */
    public static final RegistryObject<Item> WOODEN_SPEAR = ITEMS.register("wooden_spear", () -> new SpearItem(Tiers.WOOD, new Item.Properties()));
    public static final RegistryObject<Item> STONE_SPEAR = ITEMS.register("stone_spear", () -> new SpearItem(Tiers.STONE, new Item.Properties()));
    public static final RegistryObject<Item> IRON_SPEAR = ITEMS.register("iron_spear", () -> new SpearItem(Tiers.IRON, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_SPEAR = ITEMS.register("golden_spear", () -> new SpearItem(Tiers.GOLD, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_SPEAR = ITEMS.register("diamond_spear", () -> new SpearItem(Tiers.DIAMOND, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_SPEAR = ITEMS.register("netherite_spear", () -> new SpearItem(Tiers.NETHERITE, new Item.Properties()));
    /**
     * Carapace armour uses the vanilla ArmorItem with StormwardArmorMaterial.CARAPACE; the four
     * pieces differ only in their ArmorItem.Type.
     */
    public static final RegistryObject<Item> CARAPACE_HELMET = ITEMS.register("carapace_helmet", () -> new ArmorItem(StormwardArmorMaterial.CARAPACE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> CARAPACE_CHESTPLATE = ITEMS.register("carapace_chestplate", () -> new ArmorItem(StormwardArmorMaterial.CARAPACE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> CARAPACE_LEGGINGS = ITEMS.register("carapace_leggings", () -> new ArmorItem(StormwardArmorMaterial.CARAPACE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> CARAPACE_BOOTS = ITEMS.register("carapace_boots", () -> new ArmorItem(StormwardArmorMaterial.CARAPACE, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * Each ShardbladeItem gets the supplier of one _SHADESMAR entity, the same RegistryObject that
     * the matching spawn egg above uses; the entity is not resolved with get() here.
     */
    public static final RegistryObject<Item> HIGHSPREN_SHARDBLADE = ITEMS.register("highspren_shardblade", () -> new ShardbladeItem(StormwardEntities.HIGHSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> PEAKSPREN_SHARDBLADE = ITEMS.register("peakspren_shardblade", () -> new ShardbladeItem(StormwardEntities.PEAKSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> CRYPTIC_SHARDBLADE = ITEMS.register("cryptic_shardblade", () -> new ShardbladeItem(StormwardEntities.CRYPTIC_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> ASHSPREN_SHARDBLADE = ITEMS.register("ashspren_shardblade", () -> new ShardbladeItem(StormwardEntities.ASHSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> LIGHTSPREN_SHARDBLADE = ITEMS.register("lightspren_shardblade", () -> new ShardbladeItem(StormwardEntities.LIGHTSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> HONORSPREN_SHARDBLADE = ITEMS.register("honorspren_shardblade", () -> new ShardbladeItem(StormwardEntities.HONORSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> INKSPREN_SHARDBLADE = ITEMS.register("inkspren_shardblade", () -> new ShardbladeItem(StormwardEntities.INKSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> CULTIVATIONSPREN_SHARDBLADE = ITEMS.register("cultivationspren_shardblade", () -> new ShardbladeItem(StormwardEntities.CULTIVATIONSPREN_SHADESMAR, new Item.Properties()));
    public static final RegistryObject<Item> MISTSPREN_SHARDBLADE = ITEMS.register("mistspren_shardblade", () -> new ShardbladeItem(StormwardEntities.MISTSPREN_SHADESMAR, new Item.Properties()));
    /**
     * Each of the nine ShardplateMaterial constants gets HELMET, CHESTPLATE, LEGGINGS and BOOTS in
     * that order, with ids of the form material_shardplate_piece, for 36 entries; adding a
     * material means adding four lines that follow this pattern.
     */
    public static final RegistryObject<Item> GRAVITATIONSPREN_SHARDPLATE_HELMET = ITEMS.register("gravitationspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.GRAVITATIONSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("gravitationspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.GRAVITATIONSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> GRAVITATIONSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("gravitationspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.GRAVITATIONSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> GRAVITATIONSPREN_SHARDPLATE_BOOTS = ITEMS.register("gravitationspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.GRAVITATIONSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> ROCKSPREN_SHARDPLATE_HELMET = ITEMS.register("rockspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.ROCKSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ROCKSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("rockspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.ROCKSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ROCKSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("rockspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.ROCKSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ROCKSPREN_SHARDPLATE_BOOTS = ITEMS.register("rockspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.ROCKSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> CREATIONSPREN_SHARDPLATE_HELMET = ITEMS.register("creationspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.CREATIONSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> CREATIONSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("creationspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.CREATIONSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> CREATIONSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("creationspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.CREATIONSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> CREATIONSPREN_SHARDPLATE_BOOTS = ITEMS.register("creationspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.CREATIONSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> FLAMESPREN_SHARDPLATE_HELMET = ITEMS.register("flamespren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.FLAMESPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> FLAMESPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("flamespren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.FLAMESPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> FLAMESPREN_SHARDPLATE_LEGGINGS = ITEMS.register("flamespren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.FLAMESPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> FLAMESPREN_SHARDPLATE_BOOTS = ITEMS.register("flamespren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.FLAMESPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> PASSIONSPREN_SHARDPLATE_HELMET = ITEMS.register("passionspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.PASSIONSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> PASSIONSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("passionspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.PASSIONSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> PASSIONSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("passionspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.PASSIONSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> PASSIONSPREN_SHARDPLATE_BOOTS = ITEMS.register("passionspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.PASSIONSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> WINDSPREN_SHARDPLATE_HELMET = ITEMS.register("windspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.WINDSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> WINDSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("windspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.WINDSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> WINDSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("windspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.WINDSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> WINDSPREN_SHARDPLATE_BOOTS = ITEMS.register("windspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.WINDSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> LOGICSPREN_SHARDPLATE_HELMET = ITEMS.register("logicspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.LOGICSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> LOGICSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("logicspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.LOGICSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> LOGICSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("logicspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.LOGICSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> LOGICSPREN_SHARDPLATE_BOOTS = ITEMS.register("logicspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.LOGICSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> LIFESPREN_SHARDPLATE_HELMET = ITEMS.register("lifespren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.LIFESPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> LIFESPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("lifespren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.LIFESPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> LIFESPREN_SHARDPLATE_LEGGINGS = ITEMS.register("lifespren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.LIFESPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> LIFESPREN_SHARDPLATE_BOOTS = ITEMS.register("lifespren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.LIFESPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> RAINSPREN_SHARDPLATE_HELMET = ITEMS.register("rainspren_shardplate_helmet", () -> new ShardplateItem(ShardplateMaterial.RAINSPREN, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> RAINSPREN_SHARDPLATE_CHESTPLATE = ITEMS.register("rainspren_shardplate_chestplate", () -> new ShardplateItem(ShardplateMaterial.RAINSPREN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> RAINSPREN_SHARDPLATE_LEGGINGS = ITEMS.register("rainspren_shardplate_leggings", () -> new ShardplateItem(ShardplateMaterial.RAINSPREN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> RAINSPREN_SHARDPLATE_BOOTS = ITEMS.register("rainspren_shardplate_boots", () -> new ShardplateItem(ShardplateMaterial.RAINSPREN, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * Spheres are declared as RegistryObject<SphereItem> so callers get a SphereItem from get()
     * without a cast; each of the nine Gemstone constants gets CHIP, MARK and BROAM, 27 entries,
     * so TOPAZ_MARK, for example, is Gemstone.TOPAZ with Denomination.MARK.
     */
    public static final RegistryObject<SphereItem> SMOKESTONE_CHIP = ITEMS.register("smokestone_chip", () -> new SphereItem(Gemstone.SMOKESTONE, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> SMOKESTONE_MARK = ITEMS.register("smokestone_mark", () -> new SphereItem(Gemstone.SMOKESTONE, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> SMOKESTONE_BROAM = ITEMS.register("smokestone_broam", () -> new SphereItem(Gemstone.SMOKESTONE, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> TOPAZ_CHIP = ITEMS.register("topaz_chip", () -> new SphereItem(Gemstone.TOPAZ, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> TOPAZ_MARK = ITEMS.register("topaz_mark", () -> new SphereItem(Gemstone.TOPAZ, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> TOPAZ_BROAM = ITEMS.register("topaz_broam", () -> new SphereItem(Gemstone.TOPAZ, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> GARNET_CHIP = ITEMS.register("garnet_chip", () -> new SphereItem(Gemstone.GARNET, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> GARNET_MARK = ITEMS.register("garnet_mark", () -> new SphereItem(Gemstone.GARNET, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> GARNET_BROAM = ITEMS.register("garnet_broam", () -> new SphereItem(Gemstone.GARNET, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> RUBY_CHIP = ITEMS.register("ruby_chip", () -> new SphereItem(Gemstone.RUBY, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> RUBY_MARK = ITEMS.register("ruby_mark", () -> new SphereItem(Gemstone.RUBY, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> RUBY_BROAM = ITEMS.register("ruby_broam", () -> new SphereItem(Gemstone.RUBY, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> AMETHYST_CHIP = ITEMS.register("amethyst_chip", () -> new SphereItem(Gemstone.AMETHYST, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> AMETHYST_MARK = ITEMS.register("amethyst_mark", () -> new SphereItem(Gemstone.AMETHYST, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> AMETHYST_BROAM = ITEMS.register("amethyst_broam", () -> new SphereItem(Gemstone.AMETHYST, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> SAPPHIRE_CHIP = ITEMS.register("sapphire_chip", () -> new SphereItem(Gemstone.SAPPHIRE, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> SAPPHIRE_MARK = ITEMS.register("sapphire_mark", () -> new SphereItem(Gemstone.SAPPHIRE, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> SAPPHIRE_BROAM = ITEMS.register("sapphire_broam", () -> new SphereItem(Gemstone.SAPPHIRE, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> ZIRCON_CHIP = ITEMS.register("zircon_chip", () -> new SphereItem(Gemstone.ZIRCON, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> ZIRCON_MARK = ITEMS.register("zircon_mark", () -> new SphereItem(Gemstone.ZIRCON, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> ZIRCON_BROAM = ITEMS.register("zircon_broam", () -> new SphereItem(Gemstone.ZIRCON, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> DIAMOND_CHIP = ITEMS.register("diamond_chip", () -> new SphereItem(Gemstone.DIAMOND, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> DIAMOND_MARK = ITEMS.register("diamond_mark", () -> new SphereItem(Gemstone.DIAMOND, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> DIAMOND_BROAM = ITEMS.register("diamond_broam", () -> new SphereItem(Gemstone.DIAMOND, SphereItem.Denomination.BROAM, new Item.Properties()));
    public static final RegistryObject<SphereItem> EMERALD_CHIP = ITEMS.register("emerald_chip", () -> new SphereItem(Gemstone.EMERALD, SphereItem.Denomination.CHIP, new Item.Properties()));
    public static final RegistryObject<SphereItem> EMERALD_MARK = ITEMS.register("emerald_mark", () -> new SphereItem(Gemstone.EMERALD, SphereItem.Denomination.MARK, new Item.Properties()));
    public static final RegistryObject<SphereItem> EMERALD_BROAM = ITEMS.register("emerald_broam", () -> new SphereItem(Gemstone.EMERALD, SphereItem.Denomination.BROAM, new Item.Properties()));
    /**
     * Each fabrial pairs the gem in its id with an Essence constant that does not share the gem's
     * name, for example topaz_fabrial with Essence.GOLD and ruby_fabrial with Essence.COAL, so the
     * mapping has to be read from these nine lines.
     */
    public static final RegistryObject<Item> SMOKESTONE_FABRIAL = ITEMS.register("smokestone_fabrial", () -> new FabrialItem(Essence.SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> TOPAZ_FABRIAL = ITEMS.register("topaz_fabrial", () -> new FabrialItem(Essence.GOLD, new Item.Properties()));
    public static final RegistryObject<Item> GARNET_FABRIAL = ITEMS.register("garnet_fabrial", () -> new FabrialItem(Essence.COPPER, new Item.Properties()));
    public static final RegistryObject<Item> RUBY_FABRIAL = ITEMS.register("ruby_fabrial", () -> new FabrialItem(Essence.COAL, new Item.Properties()));
    public static final RegistryObject<Item> AMETHYST_FABRIAL = ITEMS.register("amethyst_fabrial", () -> new FabrialItem(Essence.MEAT, new Item.Properties()));
    public static final RegistryObject<Item> SAPPHIRE_FABRIAL = ITEMS.register("sapphire_fabrial", () -> new FabrialItem(Essence.IRON, new Item.Properties()));
    public static final RegistryObject<Item> ZIRCON_FABRIAL = ITEMS.register("zircon_fabrial", () -> new FabrialItem(Essence.REDSTONE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_FABRIAL = ITEMS.register("diamond_fabrial", () -> new FabrialItem(Essence.WOOD, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_FABRIAL = ITEMS.register("emerald_fabrial", () -> new FabrialItem(Essence.GRAIN, new Item.Properties()));
    /**
     * Each caged gem takes an entity supplier and its matching fabrial item, which is read with
     * get() inside the supplier. That call succeeds only because DeferredRegister registers
     * entries in the order they were added and updates each RegistryObject as it goes, so the
     * fabrial is already there. Moving these lines above the fabrials would make get() fail during
     * registration.
     */
    public static final RegistryObject<Item> CAGED_SMOKESTONE = ITEMS.register("caged_smokestone", () -> new CagedGemItem(StormwardEntities.GRAVITATIONSPREN, SMOKESTONE_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_TOPAZ = ITEMS.register("caged_topaz", () -> new CagedGemItem(StormwardEntities.ROCKSPREN, TOPAZ_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_GARNET = ITEMS.register("caged_garnet", () -> new CagedGemItem(StormwardEntities.CREATIONSPREN, GARNET_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_RUBY = ITEMS.register("caged_ruby", () -> new CagedGemItem(StormwardEntities.FLAMESPREN, RUBY_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_AMETHYST = ITEMS.register("caged_amethyst", () -> new CagedGemItem(StormwardEntities.PASSIONSRPEN, AMETHYST_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_SAPPHIRE = ITEMS.register("caged_sapphire", () -> new CagedGemItem(StormwardEntities.WINDSPREN, SAPPHIRE_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_ZIRCON = ITEMS.register("caged_zircon", () -> new CagedGemItem(StormwardEntities.LOGICSPREN, ZIRCON_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_DIAMOND = ITEMS.register("caged_diamond", () -> new CagedGemItem(StormwardEntities.LIFESPREN, DIAMOND_FABRIAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CAGED_EMERALD = ITEMS.register("caged_emerald", () -> new CagedGemItem(StormwardEntities.RAINSPREN, EMERALD_FABRIAL.get(), new Item.Properties()));
    /**
     * The shardhammer, grandbow and half-shard shield each take only default properties, so
     * everything that sets them apart comes from their own classes.
     */
    public static final RegistryObject<Item> SHARDHAMMER = ITEMS.register("shardhammer", () -> new ShardhammerItem(new Item.Properties()));
    /**
     * GRANDBOW is typed as RegistryObject<ProjectileWeaponItem>, so code reading it gets that type
     * from get() and can use its projectile weapon methods without a cast.
     */
    public static final RegistryObject<ProjectileWeaponItem> GRANDBOW = ITEMS.register("grandbow", () -> new GrandbowItem(new Item.Properties()));
    public static final RegistryObject<Item> HALF_SHARD_SHIELD = ITEMS.register("half_shard_shield", () -> new HalfShardItem(new Item.Properties()));
    /**
     * Each augmented tool takes two numbers before the properties: the pickaxe and the hoe pass an
     * int first and the axe and shovel a float, so the axe gets 6.0f and -3.0f. These values are
     * set only on these lines.
     */
    public static final RegistryObject<Item> AUGMENTED_PICKAXE = ITEMS.register("augmented_pickaxe", () -> new AugmentedPickaxeItem(1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> AUGMENTED_AXE = ITEMS.register("augmented_axe", () -> new AugmentedAxeItem(6.0f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> AUGMENTED_SHOVEL = ITEMS.register("augmented_shovel", () -> new AugmentedShovelItem(1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> AUGMENTED_HOE = ITEMS.register("augmented_hoe", () -> new AugmentedHoeItem(0, 0.0f, new Item.Properties()));
    /**
     * The regrower, ascender, essence detector and soulcaster are each built with default
     * properties only, so all of their behaviour sits in their own classes.
     */
    public static final RegistryObject<Item> REGROWER = ITEMS.register("regrower", () -> new RegrowerItem(new Item.Properties()));
    public static final RegistryObject<Item> ASCENDER = ITEMS.register("ascender", () -> new AscenderItem(new Item.Properties()));
    public static final RegistryObject<Item> ESSENCE_DETECTOR = ITEMS.register("essence_detector", () -> new EssenceDetectorItem(new Item.Properties()));
    public static final RegistryObject<Item> SOULCASTER = ITEMS.register("soulcaster", () -> new SoulcasterItem(new Item.Properties()));
    /**
     * The ResourceLocation given to BookItem reuses the stormward namespace and the item's own id,
     * the_diagram; renaming the item id leaves this location unchanged, so the two can drift
     * apart. The item gets Rarity.UNCOMMON and m_41487_(1).
     */
    public static final RegistryObject<Item> THE_DIAGRAM = ITEMS.register("the_diagram", () -> new BookItem(new ResourceLocation("stormward", "the_diagram"), new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1)));
    public static final RegistryObject<Item> ALUMINUM_INGOT = ITEMS.register("aluminum_ingot", () -> new Item(new Item.Properties()));
    /**
     * A blank glyphward is the base the inscribing table writes on; STORMS_GLYPHWARD is one
     * written for storms.
     */
    public static final RegistryObject<Item> GLYPHWARD = ITEMS.register("glyphward", () -> new GlyphwardItem(new Item.Properties()));
    /**
     * Unlike the blank GLYPHWARD above, this item is given Rarity.UNCOMMON.
     */
    public static final RegistryObject<Item> STORMS_GLYPHWARD = ITEMS.register("storms_glyphward", () -> new StormsGlyphwardItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /**
     * Built through a static factory on SmithingTemplateItem from StormwardTrimPatterns.OATH
     * instead of a constructor, so no Item.Properties are passed on this line.
     */
    public static final RegistryObject<Item> OATH_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("oath_armor_trim_smithing_template", () -> SmithingTemplateItem.m_266172_(StormwardTrimPatterns.OATH));

    /**
     * Attaches ITEMS to the given bus. Call it with the mod event bus while the mod is being
     * built, before item registration fires; otherwise none of the suppliers above run and every
     * get() fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Reads the registered blocks and items through get(), so it must run only after registration
     * has finished. It writes into ComposterBlock.f_51914_, static state shared by the whole game,
     * so a second call puts the same keys again and replaces their values.
     */
    public static void onCommonSetup() {
        // Block-backed plants use the block's m_5456_() result as the key. The values run from 0.3
        // for STONE_GRASS, the sapling, the leaves and the propagule, through 0.5 for
        // TALL_STONE_GRASS, up to 0.65 for ROCKBUD and SNARLBRUSH.
        ComposterBlock.f_51914_.put(StormwardBlocks.STONE_GRASS.get().m_5456_(), 0.3f);
        ComposterBlock.f_51914_.put(StormwardBlocks.TALL_STONE_GRASS.get().m_5456_(), 0.5f);
        ComposterBlock.f_51914_.put(StormwardBlocks.ROCKBUD.get().m_5456_(), 0.65f);
        ComposterBlock.f_51914_.put(StormwardBlocks.SNARLBRUSH.get().m_5456_(), 0.65f);
        ComposterBlock.f_51914_.put(StormwardBlocks.MARKEL_SAPLING.get().m_5456_(), 0.3f);
        ComposterBlock.f_51914_.put(StormwardBlocks.MARKEL_LEAF.get().m_5456_(), 0.3f);
        ComposterBlock.f_51914_.put(StormwardBlocks.STUMPWEIGHT_LEAVES.get().m_5456_(), 0.3f);
        ComposterBlock.f_51914_.put(StormwardBlocks.STUMPWEIGHT_PROPAGULE.get().m_5456_(), 0.3f);
        // LAVIS_GRAIN is already an Item, the ItemNameBlockItem registered above, so it is used as
        // the key directly with 0.5 and not looked up from the LAVIS_POLYP block.
        ComposterBlock.f_51914_.put(LAVIS_GRAIN.get(), 0.5f);

        // Dispensers empty the bucket in front of them and keep an empty bucket in its place
        DispenserBlock.m_52672_(COGNITIVE_BEADS_BUCKET.get(), new DefaultDispenseItemBehavior() {
            // A separate, plain DefaultDispenseItemBehavior used only by the else branch, so the
            // fallback runs the base class's behaviour rather than this override.
            private final DefaultDispenseItemBehavior defaultBehavior = new DefaultDispenseItemBehavior();

            // Runs each time the dispenser uses the bucket, and returns the stack that takes the
            // place of the one passed in.
            @Override
            public @NotNull ItemStack m_7498_(@NotNull BlockSource source, @NotNull ItemStack stack) {
                // The cast assumes the stack holds a DispensibleContainerItem; that holds here
                // because this behaviour is passed only with COGNITIVE_BEADS_BUCKET, a
                // SolidBucketItem. Attaching it to any other item type would throw a
                // ClassCastException on this line.
                DispensibleContainerItem dispensibleItem = (DispensibleContainerItem) stack.m_41720_();
                // The target is computed from f_301784_() by m_121945_, using the
                // DispenserBlock.f_52659_ value read from f_301783_(), so it depends on that
                // property of the dispenser block rather than on a fixed offset.
                BlockPos blockpos = source.f_301784_().m_121945_(source.f_301783_().m_61143_(DispenserBlock.f_52659_));
                Level level = source.f_301782_();
                // emptyContents gets null for both the player and the hit result, since a
                // dispenser has neither; if it returns false because the contents cannot be placed
                // at blockpos, control goes to the fallback instead.
                if (dispensibleItem.emptyContents(null, level, blockpos, null, stack)) {
                    // m_142131_ is called only after a successful placement, with the same level,
                    // stack and position and no player, so it never runs when emptying fails.
                    dispensibleItem.m_142131_(null, level, stack, blockpos);
                    // The returned Items.f_42446_ stack has a count of one and replaces the stack
                    // that was passed in, whatever that stack's count was.
                    return new ItemStack(Items.f_42446_);
                } else {
                    // When emptyContents fails, the source and stack are handed unchanged to the
                    // plain instance's m_6115_, and its result is returned as is.
                    return defaultBehavior.m_6115_(source, stack);
                }
            }
        });
    }

}
