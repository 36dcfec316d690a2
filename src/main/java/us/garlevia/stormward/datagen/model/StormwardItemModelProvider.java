/*
 * Declares the item models that data generation writes for the mod's items, under the "stormward"
 * namespace handed to the base provider. registerModels hands each registered item to a helper
 * inherited from BaseItemModelProvider, and the helper chosen decides the model's shape, such as a
 * flat sprite, handheld, spawn egg, trimmed armour or a stormlight-storage variant. Plain items go
 * to basicItem as the resolved Item after get(), while the specialised helpers receive the field
 * itself. Adding an item therefore means picking the matching helper and, for basicItem,
 * unwrapping the field first.
 */
package us.garlevia.stormward.datagen.model;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import us.garlevia.stormward.block.StormwardBlocks;

import static us.garlevia.stormward.item.StormwardItems.*;

public class StormwardItemModelProvider extends BaseItemModelProvider {
    /**
     * The namespace passed here becomes the inherited modid that the steering pole and ascender
     * calls build their locations from. It must match the literal "stormward" written into the
     * tuning fork override below.
     */
    public StormwardItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "stormward", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem receives the resolved Item, so every entry of this kind calls get() first; the
        // specialised helpers further down take the field without unwrapping it.
        basicItem(CREM_SLUDGE.get());
        basicItem(CREM_BRICK.get());

        basicItem(CARAPACE.get());

        // The tuning fork gets an override keyed on the stormward:resonating predicate. The
        // namespace is spelled out here rather than taken from modid, so the two must stay equal.
        simpleOverrideItem(TUNING_FORK, new ResourceLocation("stormward", "resonating"));

        basicItem(SOULCAST_MEAT.get());
        basicItem(COOKED_SOULCAST_MEAT.get());

        basicItem(CHULL_MEAT.get());
        basicItem(COOKED_CHULL_MEAT.get());

        basicItem(LAVIS_GRAIN.get());
        basicItem(LAVIS_FLATBREAD.get());

        basicItem(CHOUTA.get());

        clockItem(STORMCLOCK);
        // tempItem builds the in-hand model under the name steering_pole_in_hand, and its result
        // is passed straight to separateTransformsItem, which pairs it with the pole's main model.
        // The second argument to tempItem is null here.
        separateTransformsItem(STEERING_POLE, tempItem(new ResourceLocation(modid, "steering_pole_in_hand"), null));

        basicItem(COGNITIVE_BEADS_BUCKET.get());

        basicItem(COGNITIVE_HUSK.get());

        handheldItem(CREM_SCRAPER);

        basicItem(ANTICIPATIONSPREN_TONGUE.get());
        basicItem(COOKED_ANTICIPATIONSPREN_TONGUE.get());
        basicItem(LIFESPREN_BULB.get());
        basicItem(FEARSPREN_JELLY.get());

        basicItem(GREATSHELL_BONE.get());
        basicItem(WHITESPINE_TUSK.get());

        basicItem(HORNEATER_STEW.get());

        // Every spawn egg goes through spawnEggItem with the field itself. A new mob's egg gets no
        // model from this provider unless it has an entry in this list.
        spawnEggItem(WARFORM_LISTENER_SPAWN_EGG);

        spawnEggItem(CHULL_SPAWN_EGG);
        spawnEggItem(COGNITIVE_FLAME_SPAWN_EGG);
        spawnEggItem(THAYLEN_MERCHANT_SPAWN_EGG);
        spawnEggItem(AXEHOUND_SPAWN_EGG);
        spawnEggItem(ALETHI_SOLDIER_SPAWN_EGG);
        spawnEggItem(CREMLING_SPAWN_EGG);
        spawnEggItem(WHITESPINE_SPAWN_EGG);
        spawnEggItem(RYSHADIUM_SPAWN_EGG);

        spawnEggItem(ANTICIPATIONSPREN_SPAWN_EGG);
        spawnEggItem(ANGERSPREN_SPAWN_EGG);
        spawnEggItem(LIFESPREN_SPAWN_EGG);
        spawnEggItem(FEARSPREN_SPAWN_EGG);

        spawnEggItem(HIGHSPREN_SPAWN_EGG);
        spawnEggItem(PEAKSPREN_SPAWN_EGG);
        spawnEggItem(CRYPTIC_SPAWN_EGG);
        spawnEggItem(ASHSPREN_SPAWN_EGG);
        spawnEggItem(LIGHTSPREN_SPAWN_EGG);
        spawnEggItem(HONORSPREN_SPAWN_EGG);
        spawnEggItem(INKSPREN_SPAWN_EGG);
        spawnEggItem(CULTIVATIONSPREN_SPAWN_EGG);
        spawnEggItem(MISTSPREN_SPAWN_EGG);

        basicItem(MARKEL_SIGN.get());
        basicItem(MARKEL_HANGING_SIGN.get());
        basicItem(MARKEL_BOAT.get());
        basicItem(MARKEL_CHEST_BOAT.get());

        basicItem(STUMPWEIGHT_SIGN.get());
        basicItem(STUMPWEIGHT_HANGING_SIGN.get());
        basicItem(STUMPWEIGHT_BOAT.get());
        basicItem(STUMPWEIGHT_CHEST_BOAT.get());

        //block items with flat item models
        basicItem(StormwardBlocks.TRANSFERENCE_STAND.get().m_5456_());
        // These block entries hand basicItem whatever m_5456_ returns for each block, rather than
        // an item field from StormwardItems.
        basicItem(StormwardBlocks.SPHERE_CAGE.get().m_5456_());
        basicItem(StormwardBlocks.DUELING_PIT_BARRIER.get().m_5456_());

        basicItem(SMOKESTONE_SHARD.get());

        basicItem(TOPAZ.get());
        basicItem(RUBY.get());
        basicItem(SAPPHIRE.get());
        basicItem(GARNET.get());
        basicItem(ZIRCON.get());
        basicItem(DIAMOND_FRAGMENT.get());
        basicItem(EMERALD_FRAGMENT.get());
        basicItem(AMETHYST_FRAGMENT.get());
        basicItem(SMOKESTONE_FRAGMENT.get());

        basicItem(TOPAZ_FRAGMENT.get());
        basicItem(RUBY_FRAGMENT.get());
        basicItem(SAPPHIRE_FRAGMENT.get());
        basicItem(GARNET_FRAGMENT.get());
        basicItem(ZIRCON_FRAGMENT.get());

        basicItem(DIAMOND_GEMHEART.get());
        basicItem(EMERALD_GEMHEART.get());
        basicItem(AMETHYST_GEMHEART.get());
        basicItem(SMOKESTONE_GEMHEART.get());
        basicItem(TOPAZ_GEMHEART.get());
        basicItem(RUBY_GEMHEART.get());
        basicItem(SAPPHIRE_GEMHEART.get());
        basicItem(GARNET_GEMHEART.get());
        basicItem(ZIRCON_GEMHEART.get());

        // Each of the nine gem types has a chip, a mark and a broam, giving twenty-seven
        // stormlightStorageItem calls in gem order.
        stormlightStorageItem(DIAMOND_CHIP);
        stormlightStorageItem(DIAMOND_MARK);
        stormlightStorageItem(DIAMOND_BROAM);
        stormlightStorageItem(EMERALD_CHIP);
        stormlightStorageItem(EMERALD_MARK);
        stormlightStorageItem(EMERALD_BROAM);
        stormlightStorageItem(AMETHYST_CHIP);
        stormlightStorageItem(AMETHYST_MARK);
        stormlightStorageItem(AMETHYST_BROAM);
        stormlightStorageItem(SMOKESTONE_CHIP);
        stormlightStorageItem(SMOKESTONE_MARK);
        stormlightStorageItem(SMOKESTONE_BROAM);
        stormlightStorageItem(TOPAZ_CHIP);
        stormlightStorageItem(TOPAZ_MARK);
        stormlightStorageItem(TOPAZ_BROAM);
        stormlightStorageItem(RUBY_CHIP);
        stormlightStorageItem(RUBY_MARK);
        stormlightStorageItem(RUBY_BROAM);
        stormlightStorageItem(GARNET_CHIP);
        stormlightStorageItem(GARNET_MARK);
        stormlightStorageItem(GARNET_BROAM);
        stormlightStorageItem(SAPPHIRE_CHIP);
        stormlightStorageItem(SAPPHIRE_MARK);
        stormlightStorageItem(SAPPHIRE_BROAM);
        stormlightStorageItem(ZIRCON_CHIP);
        stormlightStorageItem(ZIRCON_MARK);
        stormlightStorageItem(ZIRCON_BROAM);

        // There is one spearItem call per material tier, six in all, from wooden through
        // netherite.
        spearItem(WOODEN_SPEAR);
        spearItem(STONE_SPEAR);
        spearItem(IRON_SPEAR);
        spearItem(GOLDEN_SPEAR);
        spearItem(DIAMOND_SPEAR);
        spearItem(NETHERITE_SPEAR);

        // Carapace armour uses the same trimmedArmorItem helper that VanillaItemModelProvider
        // applies to vanilla armour.
        trimmedArmorItem(CARAPACE_HELMET);
        trimmedArmorItem(CARAPACE_CHESTPLATE);
        trimmedArmorItem(CARAPACE_LEGGINGS);
        trimmedArmorItem(CARAPACE_BOOTS);

        // There is one shardblade model per spren type, nine in all. The same nine spren also have
        // spawn eggs above.
        shardbladeItem(HIGHSPREN_SHARDBLADE);
        shardbladeItem(PEAKSPREN_SHARDBLADE);
        shardbladeItem(CRYPTIC_SHARDBLADE);
        shardbladeItem(ASHSPREN_SHARDBLADE);
        shardbladeItem(LIGHTSPREN_SHARDBLADE);
        shardbladeItem(HONORSPREN_SHARDBLADE);
        shardbladeItem(INKSPREN_SHARDBLADE);
        shardbladeItem(CULTIVATIONSPREN_SHARDBLADE);
        shardbladeItem(MISTSPREN_SHARDBLADE);

        // Shardplate has its own trimmed helper. Nine spren kinds by four pieces (helmet,
        // chestplate, leggings, boots) give the thirty-six calls here.
        trimmedShardplateItem(GRAVITATIONSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(GRAVITATIONSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(GRAVITATIONSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(ROCKSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(ROCKSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(ROCKSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(ROCKSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(CREATIONSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(CREATIONSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(CREATIONSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(CREATIONSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(FLAMESPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(FLAMESPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(FLAMESPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(FLAMESPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(PASSIONSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(PASSIONSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(PASSIONSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(PASSIONSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(WINDSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(WINDSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(WINDSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(WINDSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(LOGICSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(LOGICSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(LOGICSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(LOGICSPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(LIFESPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(LIFESPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(LIFESPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(LIFESPREN_SHARDPLATE_BOOTS);
        trimmedShardplateItem(RAINSPREN_SHARDPLATE_HELMET);
        trimmedShardplateItem(RAINSPREN_SHARDPLATE_CHESTPLATE);
        trimmedShardplateItem(RAINSPREN_SHARDPLATE_LEGGINGS);
        trimmedShardplateItem(RAINSPREN_SHARDPLATE_BOOTS);

        // Fabrials and caged gems reuse stormlightStorageItem with one call per gem type, and both
        // groups list the nine gems in the same order.
        stormlightStorageItem(SMOKESTONE_FABRIAL);
        stormlightStorageItem(TOPAZ_FABRIAL);
        stormlightStorageItem(GARNET_FABRIAL);
        stormlightStorageItem(RUBY_FABRIAL);
        stormlightStorageItem(AMETHYST_FABRIAL);
        stormlightStorageItem(SAPPHIRE_FABRIAL);
        stormlightStorageItem(ZIRCON_FABRIAL);
        stormlightStorageItem(DIAMOND_FABRIAL);
        stormlightStorageItem(EMERALD_FABRIAL);

        stormlightStorageItem(CAGED_SMOKESTONE);
        stormlightStorageItem(CAGED_TOPAZ);
        stormlightStorageItem(CAGED_GARNET);
        stormlightStorageItem(CAGED_RUBY);
        stormlightStorageItem(CAGED_AMETHYST);
        stormlightStorageItem(CAGED_SAPPHIRE);
        stormlightStorageItem(CAGED_ZIRCON);
        stormlightStorageItem(CAGED_DIAMOND);
        stormlightStorageItem(CAGED_EMERALD);

        shardhammerItem(SHARDHAMMER);

        grandbowItem(GRANDBOW);

        fabrialShieldItem(HALF_SHARD_SHIELD);

        // The four augmented tools use the handheld form of the stormlight storage helper, not the
        // plain one.
        handheldStormlightStorageItem(AUGMENTED_PICKAXE);
        handheldStormlightStorageItem(AUGMENTED_AXE);
        handheldStormlightStorageItem(AUGMENTED_SHOVEL);
        handheldStormlightStorageItem(AUGMENTED_HOE);

        stormlightStorageItem(REGROWER);

        // This overload adds a parent model. getExistingFile checks that parent through the
        // ExistingFileHelper, so handheld_center must already exist among the known resources, or
        // generation stops with an error.
        stormlightStorageItem(ASCENDER, getExistingFile(new ResourceLocation(modid, "handheld_center")));

        essenceDetectorItem(ESSENCE_DETECTOR);

        stormlightStorageItem(SOULCASTER);

        basicItem(THE_DIAGRAM.get());
    }
}
