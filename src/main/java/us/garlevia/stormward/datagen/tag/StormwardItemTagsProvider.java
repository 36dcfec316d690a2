/*
 * Builds the mod's item tags during data generation. A single overridden method fills each tag in
 * one of two ways: it chains m_255245_ calls for single items, or m_206428_ calls for nested tags,
 * onto what m_206424_ returns for a tag key. Some item tags are instead filled by m_206421_ from a
 * paired block tag, which relies on the block-tag future given to the constructor. Shardplate
 * membership is not listed by hand; it is found by scanning every entry of StormwardItems.ITEMS.
 * Nearly every item reference calls get() on a registry object, so registration must already be
 * complete when the method runs.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.tag.StormwardBlockTags;
import us.garlevia.stormward.tag.StormwardItemTags;

/**
 * Holds no state of its own; everything it produces comes from the one overridden method below.
 */
public class StormwardItemTagsProvider extends ItemTagsProvider {
    /**
     * The block-tag future is what the block-to-item copies further down read from. The helper is
     * marked nullable and is passed on unchanged.
     */
    public StormwardItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The mod id is a literal string here, so renaming the mod means editing this argument as
        // well.
        super(output, lookupProvider, blockTags, "stormward", existingFileHelper);
    }

    /**
     * The provider parameter is never read; all contents come from static fields of
     * StormwardBlocks, StormwardItems, Items and the tag key classes. In the shardplate stream at
     * the end, the receiver of the method reference is evaluated once, before any element is
     * processed. So one builder for SHARDPLATE is obtained, and each ShardplateItem (subclasses
     * included, via instanceof) is added to it. That lookup call also runs when no item matches.
     */
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Vanilla Mineceraft Tags
        this.m_206424_(ItemTags.f_13168_)
                .m_255245_(StormwardBlocks.MARKEL_PLANKS.get().m_5456_())
                .m_255245_(StormwardBlocks.STUMPWEIGHT_PLANKS.get().m_5456_());
        // The two mod boat items follow the planks into another vanilla key, with the same
        // one-entry-per-wood pattern.
        this.m_206424_(ItemTags.f_13155_)
                .m_255245_(StormwardItems.MARKEL_BOAT.get())
                .m_255245_(StormwardItems.STUMPWEIGHT_BOAT.get());
        // The chest boat variants go in a separate vanilla key from the plain boats, one per wood.
        this.m_206424_(ItemTags.f_215864_)
                .m_255245_(StormwardItems.MARKEL_CHEST_BOAT.get())
                .m_255245_(StormwardItems.STUMPWEIGHT_CHEST_BOAT.get());

        // Custom Tags
        this.m_206424_(StormwardItemTags.SPHERE_CHIP)
                .m_255245_(StormwardItems.AMETHYST_CHIP.get())
                .m_255245_(StormwardItems.DIAMOND_CHIP.get())
                .m_255245_(StormwardItems.EMERALD_CHIP.get())
                .m_255245_(StormwardItems.SMOKESTONE_CHIP.get())
                .m_255245_(StormwardItems.TOPAZ_CHIP.get())
                .m_255245_(StormwardItems.RUBY_CHIP.get())
                .m_255245_(StormwardItems.GARNET_CHIP.get())
                .m_255245_(StormwardItems.SAPPHIRE_CHIP.get())
                .m_255245_(StormwardItems.ZIRCON_CHIP.get());
        // Same nine gems as SPHERE_CHIP, in the same order, here for the mark size.
        this.m_206424_(StormwardItemTags.SPHERE_MARK)
                .m_255245_(StormwardItems.AMETHYST_MARK.get())
                .m_255245_(StormwardItems.DIAMOND_MARK.get())
                .m_255245_(StormwardItems.EMERALD_MARK.get())
                .m_255245_(StormwardItems.SMOKESTONE_MARK.get())
                .m_255245_(StormwardItems.TOPAZ_MARK.get())
                .m_255245_(StormwardItems.RUBY_MARK.get())
                .m_255245_(StormwardItems.GARNET_MARK.get())
                .m_255245_(StormwardItems.SAPPHIRE_MARK.get())
                .m_255245_(StormwardItems.ZIRCON_MARK.get());
        // The third and largest sphere size, again with one entry per gem for nine in total.
        this.m_206424_(StormwardItemTags.SPHERE_BROAM)
                .m_255245_(StormwardItems.AMETHYST_BROAM.get())
                .m_255245_(StormwardItems.DIAMOND_BROAM.get())
                .m_255245_(StormwardItems.EMERALD_BROAM.get())
                .m_255245_(StormwardItems.SMOKESTONE_BROAM.get())
                .m_255245_(StormwardItems.TOPAZ_BROAM.get())
                .m_255245_(StormwardItems.RUBY_BROAM.get())
                .m_255245_(StormwardItems.GARNET_BROAM.get())
                .m_255245_(StormwardItems.SAPPHIRE_BROAM.get())
                .m_255245_(StormwardItems.ZIRCON_BROAM.get());
        // SPHERE lists no items itself, only the three size tags. An item added to any of them
        // becomes a sphere without touching this tag; for example, a new chip placed in
        // SPHERE_CHIP is counted under SPHERE too.
        this.m_206424_(StormwardItemTags.SPHERE)
                .m_206428_(StormwardItemTags.SPHERE_CHIP)
                .m_206428_(StormwardItemTags.SPHERE_MARK)
                .m_206428_(StormwardItemTags.SPHERE_BROAM);
        // The nine fragments; the garnet and sapphire entries are in the reverse order of the
        // sphere lists.
        this.m_206424_(StormwardItemTags.GEM_SMALL)
                .m_255245_(StormwardItems.AMETHYST_FRAGMENT.get())
                .m_255245_(StormwardItems.DIAMOND_FRAGMENT.get())
                .m_255245_(StormwardItems.EMERALD_FRAGMENT.get())
                .m_255245_(StormwardItems.SMOKESTONE_FRAGMENT.get())
                .m_255245_(StormwardItems.TOPAZ_FRAGMENT.get())
                .m_255245_(StormwardItems.RUBY_FRAGMENT.get())
                .m_255245_(StormwardItems.SAPPHIRE_FRAGMENT.get())
                .m_255245_(StormwardItems.GARNET_FRAGMENT.get())
                .m_255245_(StormwardItems.ZIRCON_FRAGMENT.get());
        // Mixes three vanilla items with six mod items. Smokestone is represented by
        // SMOKESTONE_SHARD here, not by an item named after the gem alone.
        this.m_206424_(StormwardItemTags.GEM_MEDIUM)
                .m_255245_(Items.f_151049_)
                .m_255245_(Items.f_42415_)
                .m_255245_(Items.f_42616_)
                .m_255245_(StormwardItems.SMOKESTONE_SHARD.get())
                .m_255245_(StormwardItems.TOPAZ.get())
                .m_255245_(StormwardItems.RUBY.get())
                .m_255245_(StormwardItems.SAPPHIRE.get())
                .m_255245_(StormwardItems.GARNET.get())
                .m_255245_(StormwardItems.ZIRCON.get());
        // One gemheart per gem, nine entries, forming the large size class.
        this.m_206424_(StormwardItemTags.GEM_LARGE)
                .m_255245_(StormwardItems.AMETHYST_GEMHEART.get())
                .m_255245_(StormwardItems.DIAMOND_GEMHEART.get())
                .m_255245_(StormwardItems.EMERALD_GEMHEART.get())
                .m_255245_(StormwardItems.SMOKESTONE_GEMHEART.get())
                .m_255245_(StormwardItems.TOPAZ_GEMHEART.get())
                .m_255245_(StormwardItems.RUBY_GEMHEART.get())
                .m_255245_(StormwardItems.SAPPHIRE_GEMHEART.get())
                .m_255245_(StormwardItems.GARNET_GEMHEART.get())
                .m_255245_(StormwardItems.ZIRCON_GEMHEART.get());
        // GEM, like SPHERE, only nests the three size tags. Its membership is therefore the union
        // of the fragment, medium and gemheart lists above.
        this.m_206424_(StormwardItemTags.GEM)
                .m_206428_(StormwardItemTags.GEM_SMALL)
                .m_206428_(StormwardItemTags.GEM_MEDIUM)
                .m_206428_(StormwardItemTags.GEM_LARGE);
        // Seventeen entries, all vanilla items and none from the mod.
        this.m_206424_(StormwardItemTags.PANE)
                .m_255245_(Items.f_42027_)
                .m_255245_(Items.f_42176_)
                .m_255245_(Items.f_42177_)
                .m_255245_(Items.f_42178_)
                .m_255245_(Items.f_42179_)
                .m_255245_(Items.f_42180_)
                .m_255245_(Items.f_42181_)
                .m_255245_(Items.f_42182_)
                .m_255245_(Items.f_42183_)
                .m_255245_(Items.f_42184_)
                .m_255245_(Items.f_42185_)
                .m_255245_(Items.f_42186_)
                .m_255245_(Items.f_42187_)
                .m_255245_(Items.f_42188_)
                .m_255245_(Items.f_42189_)
                .m_255245_(Items.f_42190_)
                .m_255245_(Items.f_42191_);
        // Nine fabrials, one per gem, in an order of their own that matches none of the lists
        // above.
        this.m_206424_(StormwardItemTags.FABRIAL)
                .m_255245_(StormwardItems.SMOKESTONE_FABRIAL.get())
                .m_255245_(StormwardItems.TOPAZ_FABRIAL.get())
                .m_255245_(StormwardItems.GARNET_FABRIAL.get())
                .m_255245_(StormwardItems.RUBY_FABRIAL.get())
                .m_255245_(StormwardItems.AMETHYST_FABRIAL.get())
                .m_255245_(StormwardItems.SAPPHIRE_FABRIAL.get())
                .m_255245_(StormwardItems.ZIRCON_FABRIAL.get())
                .m_255245_(StormwardItems.DIAMOND_FABRIAL.get())
                .m_255245_(StormwardItems.EMERALD_FABRIAL.get());
        // One mod item and one vanilla item share this tag.
        this.m_206424_(StormwardItemTags.BREAD)
                .m_255245_(StormwardItems.LAVIS_FLATBREAD.get())
                .m_255245_(Items.f_42406_);
        // Three mod meats followed by seven vanilla items.
        this.m_206424_(StormwardItemTags.COOKED_MEAT)
                .m_255245_(StormwardItems.COOKED_SOULCAST_MEAT.get())
                .m_255245_(StormwardItems.COOKED_CHULL_MEAT.get())
                .m_255245_(StormwardItems.COOKED_ANTICIPATIONSPREN_TONGUE.get())
                .m_255245_(Items.f_42580_)
                .m_255245_(Items.f_42582_)
                .m_255245_(Items.f_42486_)
                .m_255245_(Items.f_42659_)
                .m_255245_(Items.f_42698_)
                .m_255245_(Items.f_42530_)
                .m_255245_(Items.f_42531_);
        // From here on the keys are vanilla again, so the "Custom Tags" heading above does not
        // describe the rest of the method.
        this.m_206424_(ItemTags.f_13151_)
                .m_255245_(StormwardItems.STORMCLOCK.get());
        // A single mod item is added to this vanilla key.
        this.m_206424_(ItemTags.f_244646_)
                .m_255245_(StormwardItems.THE_DIAGRAM.get());
        // These four gems are also in GEM_MEDIUM, so the same item can belong to both a mod tag
        // and a vanilla tag.
        this.m_206424_(ItemTags.f_265843_)
                .m_255245_(StormwardItems.GARNET.get())
                .m_255245_(StormwardItems.RUBY.get())
                .m_255245_(StormwardItems.SAPPHIRE.get())
                .m_255245_(StormwardItems.ZIRCON.get());
        // Forty entries: the four carapace pieces, then helmet, chestplate, leggings and boots for
        // each of nine spren kinds (4 + 9 × 4 = 40).
        this.m_206424_(ItemTags.f_265942_)
                .m_255245_(StormwardItems.CARAPACE_HELMET.get())
                .m_255245_(StormwardItems.CARAPACE_CHESTPLATE.get())
                .m_255245_(StormwardItems.CARAPACE_LEGGINGS.get())
                .m_255245_(StormwardItems.CARAPACE_BOOTS.get())
                .m_255245_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get())
                .m_255245_(StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get())
                .m_255245_(StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get())
                .m_255245_(StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get())
                .m_255245_(StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get());

        // Pairs a mod block tag with the mod item tag of the same name. The item tag's contents
        // are thus driven by whatever the block tag provider puts in MARKEL_LOGS.
        this.m_206421_(StormwardBlockTags.MARKEL_LOGS, StormwardItemTags.MARKEL_LOGS);
        // Same pairing for the second wood type, so both woods' log items are tagged by the same
        // mechanism.
        this.m_206421_(StormwardBlockTags.STUMPWEIGHT_LOGS, StormwardItemTags.STUMPWEIGHT_LOGS);

        // Mirror vanilla block tags into their item tag counterparts
        this.m_206421_(BlockTags.f_13066_, ItemTags.f_13157_);
        // Each call in this run takes a BlockTags key as source and an ItemTags key as target;
        // adding a pair means keeping that argument order.
        this.m_206421_(BlockTags.f_243838_, ItemTags.f_244389_);
        this.m_206421_(BlockTags.f_13092_, ItemTags.f_13170_);
        this.m_206421_(BlockTags.f_13098_, ItemTags.f_13176_);
        this.m_206421_(BlockTags.f_13055_, ItemTags.f_254662_);
        this.m_206421_(BlockTags.f_13100_, ItemTags.f_13177_);
        this.m_206421_(BlockTags.f_13097_, ItemTags.f_13175_);
        this.m_206421_(BlockTags.f_13096_, ItemTags.f_13174_);
        this.m_206421_(BlockTags.f_13095_, ItemTags.f_13173_);
        this.m_206421_(BlockTags.f_13102_, ItemTags.f_13178_);
        this.m_206421_(BlockTags.f_13104_, ItemTags.f_13180_);
        this.m_206421_(BlockTags.f_13035_, ItemTags.f_13143_);
        this.m_206421_(BlockTags.f_13104_, ItemTags.f_13180_);
        this.m_206421_(BlockTags.f_13037_, ItemTags.f_13145_);
        this.m_206421_(BlockTags.f_13105_, ItemTags.f_13181_);
        // This target is the same ItemTags.f_13168_ that receives the two plank items directly at
        // the top of the method. That item tag therefore combines direct entries with whatever the
        // copy brings in.
        this.m_206421_(BlockTags.f_13090_, ItemTags.f_13168_);
        this.m_206421_(BlockTags.f_13032_, ItemTags.f_13140_);
        this.m_206421_(BlockTags.f_13030_, ItemTags.f_13138_);
        this.m_206421_(BlockTags.f_13031_, ItemTags.f_13139_);
        this.m_206421_(BlockTags.f_13032_, ItemTags.f_13140_);
        this.m_206421_(BlockTags.f_13032_, ItemTags.f_13140_);
        this.m_206421_(BlockTags.f_13032_, ItemTags.f_13140_);

        // Every shardplate piece, whichever order it belongs to.
        StormwardItems.ITEMS.getEntries().stream().map(RegistryObject::get)
                .filter(item -> item instanceof ShardplateItem)
                .forEach(this.m_206424_(StormwardItemTags.SHARDPLATE)::m_255245_);
    }
}
