/*
 * Creates four mod creative tabs through a deferred register and, when the tab-contents event
 * fires, slots mod items and blocks into vanilla tabs next to chosen vanilla entries. The tabs
 * exist only after register hands the deferred register to the mod event bus; their contents
 * lambdas run later, once items and blocks are registered, so the RegistryObject.get calls inside
 * them succeed. Most tab entries are built by fullStormlightStorageItem, which makes a stack,
 * marks it full and copies the share tag onto it. onBuildCreativeModeTabContents handles one event
 * per tab and branches on its key. onConfigReloading walks three of the tabs' stacks again and
 * marks each one full.
 */
package us.garlevia.stormward.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.soulcaster.SoulcasterItem;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;

/**
 * Holds only static state: the deferred register, the four tab handles it produces, and helpers
 * that build stacks. Nothing is created per instance, so callers use the static members directly.
 */
public class StormwardCreativeModeTabs {
    /**
     * Collects every tab registered below under the "stormward" namespace. The registry key passed
     * in has to match the DeferredRegister<CreativeModeTab> type. Entries added with register(...)
     * are only suppliers until register(IEventBus) attaches this object to the mod bus; calling
     * get on a RegistryObject before then fails, which is why each tab body is written as a
     * lambda.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "stormward");

    /**
     * Registers "shard_tab". Everything passed to the builder is deferred: the icon is a supplier
     * and the contents are a callback, so no item is looked up while this field initialises. The
     * title uses the "creativetab.shard_tab" key, which must have a matching entry in the language
     * files. The final builder call turns the configured builder into the CreativeModeTab that the
     * supplier returns.
     */
    public static final RegistryObject<CreativeModeTab> SHARD_TAB = CREATIVE_MODE_TABS.register("shard_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> fullStormlightStorageItem(StormwardItems.ASHSPREN_SHARDBLADE))
                    .m_257941_(Component.m_237115_("creativetab.shard_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Adds 45 stacks in total: the 9 blades here, then 9 armour sets of 4
                        // pieces (9 + 36 = 45). Each stack comes from fullStormlightStorageItem,
                        // so it shows up already full and carries its share tag. Entries appear in
                        // call order, so moving a line moves the item in the tab.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.HIGHSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.PEAKSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CRYPTIC_SHARDBLADE));
                        // The ashspren blade also feeds the icon supplier above. That supplier
                        // calls fullStormlightStorageItem again and gets its own stack, so the
                        // icon and this entry are separate objects.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ASHSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LIGHTSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.HONORSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.INKSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CULTIVATIONSPREN_SHARDBLADE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.MISTSPREN_SHARDBLADE));

                        // Each armour set is added helmet, chestplate, leggings, boots, and every
                        // set keeps that order. The blank lines in the source split the sets apart
                        // but have no effect on the result.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ROCKSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.FLAMESPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.WINDSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.WINDSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LOGICSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LIFESPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.LIFESPREN_SHARDPLATE_BOOTS));

                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RAINSPREN_SHARDPLATE_HELMET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RAINSPREN_SHARDPLATE_BOOTS));
                    })
                    .m_257652_());

    /**
     * Registers "sphere_tab". Its icon is a full diamond mark built by the same helper as the
     * contents. Like the other tabs, the body only runs when the tab's contents are built, after
     * the item registry is filled.
     */
    public static final RegistryObject<CreativeModeTab> SPHERE_TAB = CREATIVE_MODE_TABS.register("sphere_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> fullStormlightStorageItem(StormwardItems.DIAMOND_MARK))
                    .m_257941_(Component.m_237115_("creativetab.sphere_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // First pass: 27 full stacks, 9 gems × 3 sizes, each gem listed chip,
                        // mark, broam. Each stack gets its tag from fullStormlightStorageItem.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.EMERALD_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.EMERALD_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.EMERALD_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.DIAMOND_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.DIAMOND_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.DIAMOND_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SMOKESTONE_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SMOKESTONE_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SMOKESTONE_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AMETHYST_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AMETHYST_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AMETHYST_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.TOPAZ_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.TOPAZ_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.TOPAZ_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RUBY_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RUBY_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RUBY_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GARNET_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GARNET_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GARNET_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SAPPHIRE_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SAPPHIRE_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SAPPHIRE_BROAM));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ZIRCON_CHIP));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ZIRCON_MARK));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ZIRCON_BROAM));

                        // Second pass: the same 27 items again, added by item rather than by
                        // stack. These are default stacks with no setFull and no copied share tag,
                        // so they differ from the first 27 by their tag. The tab ends up with 54
                        // entries, first the full ones, then the plain ones in the same gem order.
                        pOutput.m_246326_(StormwardItems.EMERALD_CHIP.get());
                        pOutput.m_246326_(StormwardItems.EMERALD_MARK.get());
                        pOutput.m_246326_(StormwardItems.EMERALD_BROAM.get());
                        pOutput.m_246326_(StormwardItems.DIAMOND_CHIP.get());
                        pOutput.m_246326_(StormwardItems.DIAMOND_MARK.get());
                        pOutput.m_246326_(StormwardItems.DIAMOND_BROAM.get());
                        pOutput.m_246326_(StormwardItems.SMOKESTONE_CHIP.get());
                        pOutput.m_246326_(StormwardItems.SMOKESTONE_MARK.get());
                        pOutput.m_246326_(StormwardItems.SMOKESTONE_BROAM.get());
                        pOutput.m_246326_(StormwardItems.AMETHYST_CHIP.get());
                        pOutput.m_246326_(StormwardItems.AMETHYST_MARK.get());
                        pOutput.m_246326_(StormwardItems.AMETHYST_BROAM.get());
                        pOutput.m_246326_(StormwardItems.TOPAZ_CHIP.get());
                        pOutput.m_246326_(StormwardItems.TOPAZ_MARK.get());
                        pOutput.m_246326_(StormwardItems.TOPAZ_BROAM.get());
                        pOutput.m_246326_(StormwardItems.RUBY_CHIP.get());
                        pOutput.m_246326_(StormwardItems.RUBY_MARK.get());
                        pOutput.m_246326_(StormwardItems.RUBY_BROAM.get());
                        pOutput.m_246326_(StormwardItems.GARNET_CHIP.get());
                        pOutput.m_246326_(StormwardItems.GARNET_MARK.get());
                        pOutput.m_246326_(StormwardItems.GARNET_BROAM.get());
                        pOutput.m_246326_(StormwardItems.SAPPHIRE_CHIP.get());
                        pOutput.m_246326_(StormwardItems.SAPPHIRE_MARK.get());
                        pOutput.m_246326_(StormwardItems.SAPPHIRE_BROAM.get());
                        pOutput.m_246326_(StormwardItems.ZIRCON_CHIP.get());
                        pOutput.m_246326_(StormwardItems.ZIRCON_MARK.get());
                        pOutput.m_246326_(StormwardItems.ZIRCON_BROAM.get());
                    })
                    .m_257652_());

    /**
     * Registers "fabrial_tab", which gets 39 entries. The icon is a full ruby fabrial. Most
     * entries come from the stormlight helpers, and a few plain item or block entries are mixed
     * in, so the list keeps an exact order by hand.
     */
    public static final RegistryObject<CreativeModeTab> FABRIAL_TAB = CREATIVE_MODE_TABS.register("fabrial_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> fullStormlightStorageItem(StormwardItems.RUBY_FABRIAL))
                    .m_257941_(Component.m_237115_("creativetab.fabrial_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(StormwardBlocks.ARTIFABRIANS_TABLE.get());
                        // Nine caged gems follow, all full. Their order here (smokestone, topaz,
                        // garnet, ruby, amethyst, sapphire, zircon, diamond, emerald) is also used
                        // for the fabrials, but not for the spheres in sphere_tab.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_SMOKESTONE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_TOPAZ));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_GARNET));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_RUBY));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_AMETHYST));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_SAPPHIRE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_ZIRCON));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_DIAMOND));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.CAGED_EMERALD));
                        // Nine fabrials in the same gem order as the cages above, each full.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SMOKESTONE_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.TOPAZ_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GARNET_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.RUBY_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AMETHYST_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SAPPHIRE_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ZIRCON_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.DIAMOND_FABRIAL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.EMERALD_FABRIAL));
                        // Ten further items follow, each filled by the same helper.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SHARDHAMMER));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.GRANDBOW));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.HALF_SHARD_SHIELD));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AUGMENTED_PICKAXE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AUGMENTED_AXE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AUGMENTED_SHOVEL));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.AUGMENTED_HOE));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.REGROWER));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ASCENDER));
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.ESSENCE_DETECTOR));
                        // The soulcaster shows up twice. First comes a plain full stack.
                        pOutput.m_246342_(fullStormlightStorageItem(StormwardItems.SOULCASTER));
                        // A second soulcaster: a new full stack is handed to
                        // SoulcasterItem.addAllEssences, and the stack it returns is added. Both
                        // soulcaster stacks come out of fullStormlightStorageItem, so they differ
                        // only in what addAllEssences changed. Removing either line leaves just
                        // one soulcaster variant in the tab.
                        pOutput.m_246342_(SoulcasterItem.addAllEssences(fullStormlightStorageItem(StormwardItems.SOULCASTER)));
                        // Block entries go through fullStormlightStorageBlock. It turns the block
                        // into its item with m_5456_ and then uses the same fill-and-tag steps as
                        // the item entries. The same four blocks plus spanswitch and oathgate
                        // appear again in stormlight_blocks_tab, as separate stacks built by a
                        // separate call.
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.CONJOINED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.REVERSED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.STICKY_CONJOINED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.STICKY_REVERSED_BLOCK));
                        // The winch goes in by block, with no stormlight fill, between the
                        // full-stack block entries around it.
                        pOutput.m_246326_(StormwardBlocks.ASCENDER_WINCH.get());
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.SPANSWITCH));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.CULTIVATOR));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.OATHGATE));
                    })
                    .m_257652_());

    /**
     * Registers "stormlight_blocks_tab", with 15 entries. Unlike the other three tabs, its icon is
     * a plain tuning fork stack built with new ItemStack, not a full stack.
     */
    public static final RegistryObject<CreativeModeTab> STORMLIGHT_BLOCKS_TAB = CREATIVE_MODE_TABS.register("stormlight_blocks_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(StormwardItems.TUNING_FORK.get()))
                    .m_257941_(Component.m_237115_("creativetab.stormlight_blocks_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // The tuning fork and transference stand are plain entries added by item
                        // and by block, with no fill.
                        pOutput.m_246326_(StormwardItems.TUNING_FORK.get());
                        pOutput.m_246326_(StormwardBlocks.TRANSFERENCE_STAND.get());
                        // The tank appears twice: here as a full stack with its share tag, and on
                        // the next line as a default stack. The two carry different tags, so the
                        // tab shows two separate tank stacks.
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.STORMLIGHT_TANK));
                        // This is the default tank stack. Because the full one was added first, it
                        // comes right after it in the tab.
                        pOutput.m_246326_(StormwardBlocks.STORMLIGHT_TANK.get());
                        pOutput.m_246326_(StormwardBlocks.TRANSFERENCE_TUBE.get());
                        pOutput.m_246326_(StormwardBlocks.TRANSFERENCE_INPUT.get());
                        pOutput.m_246326_(StormwardBlocks.TRANSFERENCE_OUTPUT.get());
                        pOutput.m_246326_(StormwardBlocks.STORM_DETECTOR.get());
                        pOutput.m_246326_(StormwardBlocks.SPHERE_CAGE.get());
                        // These six full block stacks repeat blocks that are also in fabrial_tab.
                        // Each call builds a new stack, so the two tabs share no ItemStack
                        // objects.
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.CONJOINED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.REVERSED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.STICKY_CONJOINED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.STICKY_REVERSED_BLOCK));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.SPANSWITCH));
                        pOutput.m_246342_(fullStormlightStorageBlock(StormwardBlocks.OATHGATE));
                    })
                    .m_257652_());

    /**
     * Must be called once with the mod event bus during mod setup. Until then, none of the four
     * tab fields above resolve, and onConfigReloading would fail on its get calls.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }

    /**
     * Runs once per tab-contents event and matches the tab key against vanilla keys in
     * CreativeModeTabs. Only one branch can run per event, and keys with no branch are ignored.
     * Most branches insert into the entries map relative to an anchor stack. Two branches (the
     * spawn eggs and the diagram) add through the event itself with no anchor. This method is not
     * tied to the bus inside this class, so the code that registers mod listeners has to subscribe
     * it to the event for any of these placements to happen.
     */
    public static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // The entries map belongs to the event's tab. Every putAfter/putBefore below edits it in
        // place: each call puts the new stack right next to its anchor key. Keys are built fresh
        // with m_7968_ for each call, and a lookup matches an earlier entry only if a stack equal
        // to it is already in the map.
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = event.getEntries();

        // add entries to tabs
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // Each vanilla anchor gets one mod item placed after it, and all of them are visible
            // both in the tab and in search (PARENT_AND_SEARCH_TABS). Whichever vanilla item a
            // field such as Items.f_42461_ stands for, it must already be in this tab for the
            // insertion to land next to it.
            entries.putAfter(Items.f_42461_.m_7968_(), StormwardItems.CREM_SLUDGE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42691_.m_7968_(), StormwardItems.CREM_BRICK.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42591_.m_7968_(), StormwardItems.CARAPACE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starts a chain: each item anchors on the mod item placed on the previous line, not
            // on the vanilla one. Inserting A after X and then B after A gives X, A, B. If both
            // went after X instead, the later one would land right behind X and the order would be
            // X, B, A. So the lines in a chain have to stay in this order, since each anchor must
            // already be in the map.
            entries.putAfter(StormwardItems.CARAPACE.get().m_7968_(), StormwardItems.WHITESPINE_TUSK.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.WHITESPINE_TUSK.get().m_7968_(), StormwardItems.COGNITIVE_HUSK.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.COGNITIVE_HUSK.get().m_7968_(), StormwardItems.LIFESPREN_BULB.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42405_.m_7968_(), StormwardItems.LAVIS_GRAIN.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42500_.m_7968_(), StormwardItems.GREATSHELL_BONE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Six gems are chained after one vanilla anchor in the order smokestone shard, topaz,
            // ruby, sapphire, garnet, zircon. Dropping a middle line would leave the next line's
            // anchor missing from the map.
            entries.putAfter(Items.f_42415_.m_7968_(), StormwardItems.SMOKESTONE_SHARD.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SMOKESTONE_SHARD.get().m_7968_(), StormwardItems.TOPAZ.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.TOPAZ.get().m_7968_(), StormwardItems.RUBY.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.RUBY.get().m_7968_(), StormwardItems.SAPPHIRE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SAPPHIRE.get().m_7968_(), StormwardItems.GARNET.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.GARNET.get().m_7968_(), StormwardItems.ZIRCON.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nine fragments are chained from one vanilla anchor, smokestone through emerald, in
            // the cage/fabrial gem order. The gemheart chain below follows the same pattern.
            entries.putAfter(Items.f_42587_.m_7968_(), StormwardItems.SMOKESTONE_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SMOKESTONE_FRAGMENT.get().m_7968_(), StormwardItems.TOPAZ_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.TOPAZ_FRAGMENT.get().m_7968_(), StormwardItems.GARNET_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.GARNET_FRAGMENT.get().m_7968_(), StormwardItems.RUBY_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.RUBY_FRAGMENT.get().m_7968_(), StormwardItems.AMETHYST_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.AMETHYST_FRAGMENT.get().m_7968_(), StormwardItems.SAPPHIRE_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SAPPHIRE_FRAGMENT.get().m_7968_(), StormwardItems.ZIRCON_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.ZIRCON_FRAGMENT.get().m_7968_(), StormwardItems.DIAMOND_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.DIAMOND_FRAGMENT.get().m_7968_(), StormwardItems.EMERALD_FRAGMENT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nine gemhearts are chained after one vanilla anchor. Each line depends on the one
            // before it.
            entries.putAfter(Items.f_42418_.m_7968_(), StormwardItems.SMOKESTONE_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SMOKESTONE_GEMHEART.get().m_7968_(), StormwardItems.TOPAZ_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.TOPAZ_GEMHEART.get().m_7968_(), StormwardItems.GARNET_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.GARNET_GEMHEART.get().m_7968_(), StormwardItems.RUBY_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.RUBY_GEMHEART.get().m_7968_(), StormwardItems.AMETHYST_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.AMETHYST_GEMHEART.get().m_7968_(), StormwardItems.SAPPHIRE_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SAPPHIRE_GEMHEART.get().m_7968_(), StormwardItems.ZIRCON_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.ZIRCON_GEMHEART.get().m_7968_(), StormwardItems.DIAMOND_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.DIAMOND_GEMHEART.get().m_7968_(), StormwardItems.EMERALD_GEMHEART.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // Block branch. Each block stack is made by turning the block into its item with
            // m_5456_ and then building a stack with m_7968_, the same steps
            // fullStormlightStorageBlock uses, except that no stormlight is set here.
            entries.putAfter(Items.f_42026_.m_7968_(), StormwardBlocks.DUELING_PIT_BARRIER.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Five gem blocks are chained after one vanilla anchor, topaz through zircon.
            entries.putAfter(Items.f_41959_.m_7968_(), StormwardBlocks.TOPAZ_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42791_.m_7968_(), StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The smokestone block uses a separate vanilla anchor, so it does not depend on the
            // gem-block chain above it.
            entries.putAfter(Items.f_150998_.m_7968_(), StormwardBlocks.SMOKESTONE_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SMOKESTONE_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMOKESTONE_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.TOPAZ_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.AMETHYST_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.AMETHYST_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ZIRCON_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.DIAMOND_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DIAMOND_GLYPH_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.EMERALD_GLYPH_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The markel set is chained from one vanilla anchor in the order log, wood, stripped
            // log, stripped wood, planks, stairs, slab, fence, gate, door, trapdoor, plate,
            // button. Stumpweight then hangs off the markel button, so both wood sets form one
            // unbroken run.
            entries.putAfter(Items.f_42144_.m_7968_(), StormwardBlocks.MARKEL_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_LOG.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_WOOD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_WOOD.get().m_5456_().m_7968_(), StormwardBlocks.STRIPPED_MARKEL_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STRIPPED_MARKEL_LOG.get().m_5456_().m_7968_(), StormwardBlocks.STRIPPED_MARKEL_WOOD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STRIPPED_MARKEL_WOOD.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_PLANKS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_PLANKS.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_STAIRS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_STAIRS.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_SLAB.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_SLAB.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_FENCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_FENCE.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_FENCE_GATE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_FENCE_GATE.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_DOOR.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_DOOR.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_TRAPDOOR.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_TRAPDOOR.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_PRESSURE_PLATE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_PRESSURE_PLATE.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_BUTTON.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_BUTTON.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_LOG.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_WOOD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_WOOD.get().m_5456_().m_7968_(), StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get().m_5456_().m_7968_(), StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_PLANKS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_PLANKS.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_STAIRS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_STAIRS.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_SLAB.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_SLAB.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_FENCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_FENCE.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_FENCE_GATE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_FENCE_GATE.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_DOOR.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_DOOR.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_TRAPDOOR.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_TRAPDOOR.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_PRESSURE_PLATE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.STUMPWEIGHT_PRESSURE_PLATE.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_BUTTON.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Four crem brick variants are chained after one vanilla anchor: bricks, stairs, slab,
            // wall.
            entries.putAfter(Items.f_220190_.m_7968_(), StormwardBlocks.CREM_BRICKS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CREM_BRICKS.get().m_5456_().m_7968_(), StormwardBlocks.CREM_BRICK_STAIRS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CREM_BRICK_STAIRS.get().m_5456_().m_7968_(), StormwardBlocks.CREM_BRICK_SLAB.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CREM_BRICK_SLAB.get().m_5456_().m_7968_(), StormwardBlocks.CREM_BRICK_WALL.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            // Natural blocks branch. Each plant here gets its own vanilla anchor, unlike the
            // chained sections further down.
            entries.putAfter(Items.f_151015_.m_7968_(), StormwardBlocks.STONE_GRASS_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_41864_.m_7968_(), StormwardBlocks.STONE_GRASS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_41865_.m_7968_(), StormwardBlocks.FRACTAL_FERN.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42210_.m_7968_(), StormwardBlocks.TALL_STONE_GRASS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42211_.m_7968_(), StormwardBlocks.LARGE_FRACTAL_FERN.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Hardened crem anchors on crem, which is placed on this line, so the two stay next to
            // each other.
            entries.putAfter(Items.f_41983_.m_7968_(), StormwardBlocks.CREM.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CREM.get().m_5456_().m_7968_(), StormwardBlocks.HARDENED_CREM.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42129_.m_7968_(), StormwardBlocks.LAVIS_GRAIN_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.LAVIS_GRAIN_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SOULCAST_MEAT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SOULCAST_MEAT_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.CHULL_MEAT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The markel log is added here too, but into this tab's own map, so it does not clash
            // with the entry made in the previous branch. The branch and the stumpweight log chain
            // after it.
            entries.putAfter(Items.f_41844_.m_7968_(), StormwardBlocks.MARKEL_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_LOG.get().m_5456_().m_7968_(), StormwardBlocks.MARKEL_BRANCH.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_BRANCH.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_LOG.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Leaves and saplings each form a two-item chain: markel first, stumpweight second.
            entries.putAfter(Items.f_186362_.m_7968_(), StormwardBlocks.MARKEL_LEAF.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_LEAF.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_LEAVES.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_151013_.m_7968_(), StormwardBlocks.MARKEL_SAPLING.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MARKEL_SAPLING.get().m_5456_().m_7968_(), StormwardBlocks.STUMPWEIGHT_PROPAGULE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_151014_.m_7968_(), StormwardBlocks.ROCKBUD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_41866_.m_7968_(), StormwardBlocks.SNARLBRUSH.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42102_.m_7968_(), StormwardBlocks.COGNITIVE_OBSIDIAN.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.COGNITIVE_OBSIDIAN.get().m_5456_().m_7968_(), StormwardBlocks.COGNITIVE_CRYSTAL.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.COGNITIVE_CRYSTAL.get().m_5456_().m_7968_(), StormwardBlocks.LUMINOUS_CRYSTAL.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Three crystal plants are chained after one vanilla anchor: fronds, spines, sprouts.
            entries.putAfter(Items.f_41906_.m_7968_(), StormwardBlocks.CRYSTAL_FRONDS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CRYSTAL_FRONDS.get().m_5456_().m_7968_(), StormwardBlocks.CRYSTAL_SPINES.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CRYSTAL_SPINES.get().m_5456_().m_7968_(), StormwardBlocks.CRYSTAL_SPROUTS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Five shalebark colours are chained in the order yellow, orange, red, pink, blue.
            entries.putAfter(Items.f_42362_.m_7968_(), StormwardBlocks.YELLOW_SHALEBARK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.YELLOW_SHALEBARK.get().m_5456_().m_7968_(), StormwardBlocks.ORANGE_SHALEBARK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ORANGE_SHALEBARK.get().m_5456_().m_7968_(), StormwardBlocks.RED_SHALEBARK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RED_SHALEBARK.get().m_5456_().m_7968_(), StormwardBlocks.PINK_SHALEBARK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.PINK_SHALEBARK.get().m_5456_().m_7968_(), StormwardBlocks.BLUE_SHALEBARK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_151026_.m_7968_(), StormwardBlocks.SCOURED_ROCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SCOURED_ROCK.get().m_5456_().m_7968_(), StormwardBlocks.RED_SCOURED_ROCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_220222_.m_7968_(), StormwardBlocks.LIFESPREN_BULB_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42204_.m_7968_(), StormwardBlocks.FEARSPREN_JELLY_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42262_.m_7968_(), StormwardBlocks.GREATSHELL_BONE_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The ores alternate stone and deepslate for each gem (topaz, ruby, sapphire, garnet,
            // zircon), which gives ten chained entries after one vanilla anchor.
            entries.putAfter(Items.f_150994_.m_7968_(), StormwardBlocks.TOPAZ_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_ORE.get().m_5456_().m_7968_(), StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_ORE.get().m_5456_().m_7968_(), StormwardBlocks.DEEPSLATE_RUBY_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DEEPSLATE_RUBY_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_ORE.get().m_5456_().m_7968_(), StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_ORE.get().m_5456_().m_7968_(), StormwardBlocks.DEEPSLATE_GARNET_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DEEPSLATE_GARNET_ORE.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ZIRCON_ORE.get().m_5456_().m_7968_(), StormwardBlocks.DEEPSLATE_ZIRCON_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The smokestone block is followed by its budding block, three bud sizes and the
            // cluster, six chained entries in growth order.
            entries.putAfter(Items.f_151086_.m_7968_(), StormwardBlocks.SMOKESTONE_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMOKESTONE_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.BUDDING_SMOKESTONE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.BUDDING_SMOKESTONE.get().m_5456_().m_7968_(), StormwardBlocks.SMALL_SMOKESTONE_BUD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMALL_SMOKESTONE_BUD.get().m_5456_().m_7968_(), StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get().m_5456_().m_7968_(), StormwardBlocks.LARGE_SMOKESTONE_BUD.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.LARGE_SMOKESTONE_BUD.get().m_5456_().m_7968_(), StormwardBlocks.SMOKESTONE_CLUSTER.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nine shadesmar ores are chained in the cage/fabrial gem order, smokestone through
            // emerald.
            entries.putAfter(Items.f_42154_.m_7968_(), StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_TOPAZ_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_TOPAZ_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_GARNET_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_GARNET_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_RUBY_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_RUBY_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_AMETHYST_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_AMETHYST_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_ZIRCON_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_ZIRCON_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_DIAMOND_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SHADESMAR_DIAMOND_ORE.get().m_5456_().m_7968_(), StormwardBlocks.SHADESMAR_EMERALD_ORE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nine gemheart blocks are chained, then the two chrysalis blocks. Here the order puts
            // sapphire before garnet and emerald before amethyst, which differs from the gemheart
            // items in the first branch. Changing it means rewriting the anchors line by line.
            entries.putAfter(Items.f_42792_.m_7968_(), StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.EMERALD_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.EMERALD_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get().m_5456_().m_7968_(), StormwardBlocks.CHRYSALIS_SHELL.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.CHRYSALIS_SHELL.get().m_5456_().m_7968_(), StormwardBlocks.CHRYSALIS_INNARDS.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            // Functional-blocks branch. The markel signs come first, then stumpweight, each
            // hanging sign right after its standing sign, as four chained entries.
            entries.putAfter(Items.f_244637_.m_7968_(), StormwardItems.MARKEL_SIGN.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.MARKEL_SIGN.get().m_7968_(), StormwardItems.MARKEL_HANGING_SIGN.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.MARKEL_HANGING_SIGN.get().m_7968_(), StormwardItems.STUMPWEIGHT_SIGN.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.STUMPWEIGHT_SIGN.get().m_7968_(), StormwardItems.STUMPWEIGHT_HANGING_SIGN.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The luminous crystal is placed again, here followed by the lifespren bulb block, in
            // this tab's own map.
            entries.putAfter(Items.f_42754_.m_7968_(), StormwardBlocks.LUMINOUS_CRYSTAL.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.LUMINOUS_CRYSTAL.get().m_5456_().m_7968_(), StormwardBlocks.LIFESPREN_BULB_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nine sphere sconces are chained after one vanilla anchor, in the cage/fabrial gem
            // order.
            entries.putAfter(Items.f_42779_.m_7968_(), StormwardBlocks.SMOKESTONE_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SMOKESTONE_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.TOPAZ_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.TOPAZ_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.GARNET_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.GARNET_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.RUBY_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.RUBY_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.AMETHYST_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.AMETHYST_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.SAPPHIRE_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.SAPPHIRE_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.ZIRCON_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.ZIRCON_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.DIAMOND_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardBlocks.DIAMOND_SPHERE_SCONCE.get().m_5456_().m_7968_(), StormwardBlocks.EMERALD_SPHERE_SCONCE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42543_.m_7968_(), StormwardBlocks.TRANSFERENCE_STAND.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42719_.m_7968_(), StormwardBlocks.ARTIFABRIANS_TABLE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // This is the only putBefore in the method: the sphere cage goes directly in front of
            // its vanilla anchor rather than after it.
            entries.putBefore(Items.f_42009_.m_7968_(), StormwardBlocks.SPHERE_CAGE.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42777_.m_7968_(), StormwardBlocks.DUELING_PIT_BLOCK.get().m_5456_().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            // Six spears are chained in material order, wooden through netherite, after one
            // vanilla anchor.
            entries.putAfter(Items.f_42396_.m_7968_(), StormwardItems.WOODEN_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.WOODEN_SPEAR.get().m_7968_(), StormwardItems.STONE_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.STONE_SPEAR.get().m_7968_(), StormwardItems.IRON_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.IRON_SPEAR.get().m_7968_(), StormwardItems.GOLDEN_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.GOLDEN_SPEAR.get().m_7968_(), StormwardItems.DIAMOND_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.DIAMOND_SPEAR.get().m_7968_(), StormwardItems.NETHERITE_SPEAR.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Four carapace armour pieces are chained in the order helmet, chestplate, leggings,
            // boots.
            entries.putAfter(Items.f_42463_.m_7968_(), StormwardItems.CARAPACE_HELMET.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.CARAPACE_HELMET.get().m_7968_(), StormwardItems.CARAPACE_CHESTPLATE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.CARAPACE_CHESTPLATE.get().m_7968_(), StormwardItems.CARAPACE_LEGGINGS.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.CARAPACE_LEGGINGS.get().m_7968_(), StormwardItems.CARAPACE_BOOTS.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

        } else if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            // Spawn eggs go through event.accept with a RegistryObject and no anchor, so their
            // position follows the order of these 22 calls and not any vanilla entry.
            event.accept(StormwardItems.WARFORM_LISTENER_SPAWN_EGG);
            event.accept(StormwardItems.CHULL_SPAWN_EGG);
            event.accept(StormwardItems.COGNITIVE_FLAME_SPAWN_EGG);
            event.accept(StormwardItems.THAYLEN_MERCHANT_SPAWN_EGG);
            event.accept(StormwardItems.ANTICIPATIONSPREN_SPAWN_EGG);
            event.accept(StormwardItems.ANGERSPREN_SPAWN_EGG);
            event.accept(StormwardItems.LIFESPREN_SPAWN_EGG);
            event.accept(StormwardItems.FEARSPREN_SPAWN_EGG);
            event.accept(StormwardItems.AXEHOUND_SPAWN_EGG);
            event.accept(StormwardItems.ALETHI_SOLDIER_SPAWN_EGG);
            event.accept(StormwardItems.CREMLING_SPAWN_EGG);
            event.accept(StormwardItems.WHITESPINE_SPAWN_EGG);
            event.accept(StormwardItems.RYSHADIUM_SPAWN_EGG);
            event.accept(StormwardItems.HIGHSPREN_SPAWN_EGG);
            event.accept(StormwardItems.PEAKSPREN_SPAWN_EGG);
            event.accept(StormwardItems.CRYPTIC_SPAWN_EGG);
            event.accept(StormwardItems.ASHSPREN_SPAWN_EGG);
            event.accept(StormwardItems.LIGHTSPREN_SPAWN_EGG);
            event.accept(StormwardItems.HONORSPREN_SPAWN_EGG);
            event.accept(StormwardItems.INKSPREN_SPAWN_EGG);
            event.accept(StormwardItems.CULTIVATIONSPREN_SPAWN_EGG);
            event.accept(StormwardItems.MISTSPREN_SPAWN_EGG);

        } else if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            // The tuning fork and the stormclock each sit after their own vanilla anchor. Between
            // them, four boats are chained: markel boat, markel chest boat, stumpweight boat,
            // stumpweight chest boat.
            entries.putAfter(Items.f_42523_.m_7968_(), StormwardItems.TUNING_FORK.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_244260_.m_7968_(), StormwardItems.MARKEL_BOAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.MARKEL_BOAT.get().m_7968_(), StormwardItems.MARKEL_CHEST_BOAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.MARKEL_CHEST_BOAT.get().m_7968_(), StormwardItems.STUMPWEIGHT_BOAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.STUMPWEIGHT_BOAT.get().m_7968_(), StormwardItems.STUMPWEIGHT_CHEST_BOAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42524_.m_7968_(), StormwardItems.STORMCLOCK.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42685_.m_7968_(), StormwardItems.STEERING_POLE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_151055_.m_7968_(), StormwardItems.COGNITIVE_BEADS_BUCKET.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42574_.m_7968_(), StormwardItems.CREM_SCRAPER.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The diagram is added by item through the event itself, with no anchor.
            event.m_246326_(StormwardItems.THE_DIAGRAM.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            // The food chain puts raw before cooked for each of three meats, six entries hanging
            // off one vanilla anchor.
            entries.putAfter(Items.f_42698_.m_7968_(), StormwardItems.CHULL_MEAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.CHULL_MEAT.get().m_7968_(), StormwardItems.COOKED_CHULL_MEAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.COOKED_CHULL_MEAT.get().m_7968_(), StormwardItems.SOULCAST_MEAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.SOULCAST_MEAT.get().m_7968_(), StormwardItems.COOKED_SOULCAST_MEAT.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.COOKED_SOULCAST_MEAT.get().m_7968_(), StormwardItems.ANTICIPATIONSPREN_TONGUE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(StormwardItems.ANTICIPATIONSPREN_TONGUE.get().m_7968_(), StormwardItems.COOKED_ANTICIPATIONSPREN_TONGUE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The remaining four foods each get their own vanilla anchor.
            entries.putAfter(Items.f_42591_.m_7968_(), StormwardItems.FEARSPREN_JELLY.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42406_.m_7968_(), StormwardItems.LAVIS_FLATBREAD.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42687_.m_7968_(), StormwardItems.CHOUTA.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42699_.m_7968_(), StormwardItems.HORNEATER_STEW.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            // Redstone-keyed branch. The entries here are split across several lines but work the
            // same way as the one-line putAfter calls above.
            entries.putAfter(Items.f_42152_.m_7968_(),
                    StormwardBlocks.STORM_DETECTOR.get().m_5456_().m_7968_(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.putAfter(Items.f_42204_.m_7968_(),
                    StormwardBlocks.FEARSPREN_JELLY_BLOCK.get().m_5456_().m_7968_(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Only the spanswitch is inserted as a full stack with its share tag. That makes the
            // key in this map differ from a default spanswitch stack.
            entries.putAfter(Items.f_42351_.m_7968_(),
                    fullStormlightStorageBlock(StormwardBlocks.SPANSWITCH),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /**
     * Builds a new stack of the item, fills it through StormlightStorageHelper.setFull, and then
     * writes the share tag onto it. setFull has to come first so the share tag is computed from
     * the full state. Each call returns a new stack, so filling one entry never changes another.
     */
    private static ItemStack fullStormlightStorageItem(Item item) {
        ItemStack stack = new ItemStack(item);
        StormlightStorageHelper.setFull(stack);

        // store the share tag directly on the stack
        stack.m_41751_(StormlightStorageItemHelper.getShareTag(stack));

        // The caller takes ownership of the returned stack. Tab contents and anchors use it as is.
        return stack;
    }

    /**
     * Overload for registered items: it resolves the RegistryObject at the time of the call. That
     * is only valid once the item registry is filled, which the tab callbacks ensure by running
     * late.
     */
    private static ItemStack fullStormlightStorageItem(RegistryObject<? extends Item> item) {
        return fullStormlightStorageItem(item.get());
    }

    /**
     * Overload for blocks: m_5456_ turns the block into its item, which then goes through the same
     * fill and share-tag steps as an item entry.
     */
    private static ItemStack fullStormlightStorageBlock(RegistryObject<? extends Block> block) {
        return fullStormlightStorageItem(block.get().m_5456_());
    }

    /**
     * Refills the storage items shown in the shard, fabrial and stormlight block tabs.
     * Call when storage item capacities are reloaded from the config - this only affects the creative menu tabs.
     */
    public static void onConfigReloading() {
        // Handles the shard, fabrial and stormlight-blocks tabs in that order. Each call uses
        // RegistryObject.get, so this must only run after register(IEventBus) has completed.
        reloadStormlightForTab(SHARD_TAB);
        reloadStormlightForTab(FABRIAL_TAB);
        reloadStormlightForTab(STORMLIGHT_BLOCKS_TAB);
    }

    /**
     * Marks every stack the tab currently holds as full again. It works on those stack objects in
     * place and builds no new ones.
     */
    private static void reloadStormlightForTab(RegistryObject<CreativeModeTab> pTab) {
        // The collection comes from the registered tab. If it is empty, for example because the
        // contents have not been built yet, the loop does nothing and nothing fails.
        for (ItemStack stack : pTab.get().m_260957_()) {
            // setFull runs on each stack, including stacks that were added as plain default
            // entries, such as the second tank in stormlight_blocks_tab.
            StormlightStorageHelper.setFull(stack);
        }
    }
}
