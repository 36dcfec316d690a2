/*
 * Builds the loot tables for the mod's blocks during data generation. The base class calls
 * m_245660_, which walks through the blocks in groups and gives each one a table, either from an
 * inherited builder or from a pool built by hand. Five private helpers hold the repeated shapes:
 * no drop, ore drop, fragment ore drop, item-or-self and stored-stormlight drop. Each helper takes
 * a RegistryObject and calls get() on it, so every block and item must already be registered
 * before m_245660_ runs. getKnownBlocks lists every entry of StormwardBlocks.BLOCKS for the base
 * class to check against.
 */
package us.garlevia.stormward.datagen.loot;

import java.util.Set;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.LavisPolypBlock;
import us.garlevia.stormward.function.loot.CopyStormlightFromBlockFunction;
import us.garlevia.stormward.item.StormwardItems;

/**
 * Block loot provider for the mod. Its only state is what the base class keeps, filled by the
 * calls in m_245660_.
 */
public class StormwardBlockLootTables extends BlockLootSubProvider {

    public StormwardBlockLootTables() {
        // Passes an immutable empty set as the base class's first argument, together with the
        // feature flag set taken from FeatureFlags.f_244280_.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Gives a table to each block in turn. Most lines hand the block straight to an inherited
     * builder. Blocks that need counts, conditions or copied data go through the private helpers
     * below or through tables built inline.
     */
    @Override
    protected void m_245660_() {
        m_245724_(StormwardBlocks.SOULCAST_MEAT_BLOCK.get());
        m_245724_(StormwardBlocks.CHULL_MEAT_BLOCK.get());
        m_245724_(StormwardBlocks.LAVIS_GRAIN_BLOCK.get());
        m_245644_(StormwardBlocks.CHRYSALIS_SHELL.get());
        m_245644_(StormwardBlocks.CHRYSALIS_INNARDS.get());
        m_245724_(StormwardBlocks.LIFESPREN_BULB_BLOCK.get());
        m_245724_(StormwardBlocks.FEARSPREN_JELLY_BLOCK.get());
        m_245724_(StormwardBlocks.GREATSHELL_BONE_BLOCK.get());

        // The three-argument overload passes a fixed count of 4 to m_245142_ along with
        // CREM_SLUDGE. This is the only item-or-self call with a count; the gemheart blocks use
        // the two-argument form.
        dropItemOrSelfWithSilkTouch(StormwardBlocks.CREM, StormwardItems.CREM_SLUDGE, ConstantValue.m_165692_(4.0F));
        m_245724_(StormwardBlocks.HARDENED_CREM.get());
        m_245724_(StormwardBlocks.STONE_GRASS_BLOCK.get());
        // Both grass heights use the same inherited m_246463_ builder. Each is passed only its own
        // block, and no item is given.
        m_247577_(StormwardBlocks.STONE_GRASS.get(), m_246463_(StormwardBlocks.STONE_GRASS.get()));
        m_247577_(StormwardBlocks.TALL_STONE_GRASS.get(), m_246463_(StormwardBlocks.TALL_STONE_GRASS.get()));

        {
            // Fully grown polyps drop extra grain, boosted by fortune
            LootItemCondition.Builder lavisMaxAgeCondition = LootItemBlockStatePropertyCondition.m_81769_(StormwardBlocks.LAVIS_POLYP.get()).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(LavisPolypBlock.AGE, 3));
            // Makes two pools in one table. The first pool has no condition, so one grain drops at
            // every age. The second pool is tested against lavisMaxAgeCondition, which matches AGE
            // exactly at 3, so the extra roll happens only at that age and adds to the first
            // grain. The whole table is then handed to m_246108_ together with the polyp.
            m_247577_(StormwardBlocks.LAVIS_POLYP.get(), m_246108_(StormwardBlocks.LAVIS_POLYP.get(), LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_79076_(LootItem.m_79579_(StormwardItems.LAVIS_GRAIN.get())))
                    .m_79161_(LootPool.m_79043_().m_79080_(lavisMaxAgeCondition)
                            .m_79076_(LootItem.m_79579_(StormwardItems.LAVIS_GRAIN.get())
                                    .m_79078_(ApplyBonusCount.m_79917_(Enchantments.f_44987_, 0.5714286F, 3))))));

            m_245724_(StormwardBlocks.ROCKBUD.get());
            m_245724_(StormwardBlocks.SNARLBRUSH.get());

            m_245724_(StormwardBlocks.MARKEL_SAPLING.get());
            // The branch drops Items.f_42398_ rather than an item of its own. Its count comes from
            // a uniform range of 1.0 to 2.0, and the entry is wrapped by m_247502_ with the branch
            // block.
            m_247577_(StormwardBlocks.MARKEL_BRANCH.get(), m_247502_(StormwardBlocks.MARKEL_BRANCH.get(), LootItem.m_79579_(Items.f_42398_).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))));
            // Markel leaves pass the inherited f_244509_ values to m_246047_ along with the markel
            // sapling. Stumpweight leaves below pass their own four values instead.
            m_247577_(StormwardBlocks.MARKEL_LEAF.get(), m_246047_(StormwardBlocks.MARKEL_LEAF.get(), StormwardBlocks.MARKEL_SAPLING.get(), f_244509_));
        }

        dropNothing(StormwardBlocks.COGNITIVE_BEADS);
        m_245724_(StormwardBlocks.COGNITIVE_OBSIDIAN.get());
        m_245644_(StormwardBlocks.FRACTAL_FERN.get());
        m_245644_(StormwardBlocks.LARGE_FRACTAL_FERN.get());
        m_245724_(StormwardBlocks.COGNITIVE_CRYSTAL.get());
        m_245724_(StormwardBlocks.LUMINOUS_CRYSTAL.get());
        m_245644_(StormwardBlocks.CRYSTAL_SPROUTS.get());
        m_245644_(StormwardBlocks.CRYSTAL_FRONDS.get());
        m_245644_(StormwardBlocks.CRYSTAL_SPINES.get());

        // Passes four explicit floats (0.25, 0.32, 0.4, 0.5) where the markel leaf passes
        // f_244509_. The propagule is the block given as the second argument.
        m_247577_(StormwardBlocks.STUMPWEIGHT_LEAVES.get(), m_246047_(StormwardBlocks.STUMPWEIGHT_LEAVES.get(), StormwardBlocks.STUMPWEIGHT_PROPAGULE.get(), 0.25f, 0.32f, 0.4f, 0.5f));
        m_245724_(StormwardBlocks.STUMPWEIGHT_PROPAGULE.get());

        m_245644_(StormwardBlocks.YELLOW_SHALEBARK.get());
        m_245644_(StormwardBlocks.ORANGE_SHALEBARK.get());
        m_245644_(StormwardBlocks.RED_SHALEBARK.get());
        m_245644_(StormwardBlocks.PINK_SHALEBARK.get());
        m_245644_(StormwardBlocks.BLUE_SHALEBARK.get());

        m_245724_(StormwardBlocks.SCOURED_ROCK.get());
        m_245724_(StormwardBlocks.RED_SCOURED_ROCK.get());
        dropNothing(StormwardBlocks.PERPENDICULARITY);

        m_245724_(StormwardBlocks.MARKEL_LOG.get());
        m_245724_(StormwardBlocks.MARKEL_WOOD.get());
        m_245724_(StormwardBlocks.STRIPPED_MARKEL_LOG.get());
        m_245724_(StormwardBlocks.STRIPPED_MARKEL_WOOD.get());
        m_245724_(StormwardBlocks.MARKEL_PLANKS.get());
        // The standing and wall forms of each sign map to the same sign item, because the lambda
        // ignores its block argument. The same holds for the hanging and wall hanging forms.
        m_246481_(StormwardBlocks.MARKEL_SIGN.get(), block -> m_247033_(StormwardItems.MARKEL_SIGN.get()));
        m_246481_(StormwardBlocks.MARKEL_WALL_SIGN.get(), block -> m_247033_(StormwardItems.MARKEL_SIGN.get()));
        m_246481_(StormwardBlocks.MARKEL_HANGING_SIGN.get(), block -> m_247033_(StormwardItems.MARKEL_HANGING_SIGN.get()));
        m_246481_(StormwardBlocks.MARKEL_WALL_HANGING_SIGN.get(), block -> m_247033_(StormwardItems.MARKEL_HANGING_SIGN.get()));
        m_245724_(StormwardBlocks.MARKEL_BUTTON.get());
        m_245724_(StormwardBlocks.MARKEL_FENCE.get());
        m_245724_(StormwardBlocks.MARKEL_FENCE_GATE.get());
        m_245724_(StormwardBlocks.MARKEL_PRESSURE_PLATE.get());
        // Slabs go through m_247233_ by method reference. The builder gets the slab block itself
        // rather than a separate item.
        m_246481_(StormwardBlocks.MARKEL_SLAB.get(), this::m_247233_);
        m_245724_(StormwardBlocks.MARKEL_STAIRS.get());
        // Doors go through m_247398_ in the same way. Trapdoors, buttons, fences and the rest use
        // the plain builder.
        m_246481_(StormwardBlocks.MARKEL_DOOR.get(), this::m_247398_);
        m_245724_(StormwardBlocks.MARKEL_TRAPDOOR.get());

        m_245724_(StormwardBlocks.STUMPWEIGHT_LOG.get());
        m_245724_(StormwardBlocks.STUMPWEIGHT_WOOD.get());
        m_245724_(StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get());
        m_245724_(StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get());
        m_245724_(StormwardBlocks.STUMPWEIGHT_PLANKS.get());
        m_246481_(StormwardBlocks.STUMPWEIGHT_SIGN.get(), block -> m_247033_(StormwardItems.STUMPWEIGHT_SIGN.get()));
        m_246481_(StormwardBlocks.STUMPWEIGHT_WALL_SIGN.get(), block -> m_247033_(StormwardItems.STUMPWEIGHT_SIGN.get()));
        m_246481_(StormwardBlocks.STUMPWEIGHT_HANGING_SIGN.get(), block -> m_247033_(StormwardItems.STUMPWEIGHT_HANGING_SIGN.get()));
        m_246481_(StormwardBlocks.STUMPWEIGHT_WALL_HANGING_SIGN.get(), block -> m_247033_(StormwardItems.STUMPWEIGHT_HANGING_SIGN.get()));
        m_245724_(StormwardBlocks.STUMPWEIGHT_BUTTON.get());
        m_245724_(StormwardBlocks.STUMPWEIGHT_FENCE.get());
        m_245724_(StormwardBlocks.STUMPWEIGHT_FENCE_GATE.get());
        m_245724_(StormwardBlocks.STUMPWEIGHT_PRESSURE_PLATE.get());
        m_246481_(StormwardBlocks.STUMPWEIGHT_SLAB.get(), this::m_247233_);
        m_245724_(StormwardBlocks.STUMPWEIGHT_STAIRS.get());
        m_246481_(StormwardBlocks.STUMPWEIGHT_DOOR.get(), this::m_247398_);
        m_245724_(StormwardBlocks.STUMPWEIGHT_TRAPDOOR.get());

        m_245724_(StormwardBlocks.CREM_BRICKS.get());
        m_245724_(StormwardBlocks.CREM_BRICK_WALL.get());
        m_245724_(StormwardBlocks.CREM_BRICK_STAIRS.get());
        m_246481_(StormwardBlocks.CREM_BRICK_SLAB.get(), this::m_247233_);

        m_245724_(StormwardBlocks.SMOKESTONE_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.TOPAZ_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.GARNET_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.RUBY_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.AMETHYST_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.SAPPHIRE_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.ZIRCON_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.DIAMOND_SPHERE_SCONCE.get());
        m_245724_(StormwardBlocks.EMERALD_SPHERE_SCONCE.get());

        // Blocks that hold stormlight use dropStormlightStorage. These are the stand, cage, tank,
        // conjoined and reversed blocks, the oathgate, the spanswitch and the cultivator.
        dropStormlightStorage(StormwardBlocks.TRANSFERENCE_STAND);
        dropStormlightStorage(StormwardBlocks.SPHERE_CAGE);

        m_245724_(StormwardBlocks.TRANSFERENCE_TUBE.get());
        m_245724_(StormwardBlocks.TRANSFERENCE_OUTPUT.get());
        m_245724_(StormwardBlocks.TRANSFERENCE_INPUT.get());

        m_245724_(StormwardBlocks.ARTIFABRIANS_TABLE.get());
        m_245724_(StormwardBlocks.INSCRIBING_TABLE.get());
        m_245724_(StormwardBlocks.BASKET.get());

        m_245724_(StormwardBlocks.STORM_DETECTOR.get());
        m_245724_(StormwardBlocks.DUELING_PIT_BLOCK.get());

        dropStormlightStorage(StormwardBlocks.STORMLIGHT_TANK);

        m_245724_(StormwardBlocks.SMOKESTONE_BLOCK.get());
        // BUDDING_SMOKESTONE is cast through the raw RegistryObject type so it fits the wildcard
        // parameter. The cast is unchecked, so its get() must still return a Block at run time or
        // dropNothing fails with a ClassCastException.
        dropNothing((RegistryObject<? extends Block>) (RegistryObject) StormwardBlocks.BUDDING_SMOKESTONE);
        // The first entry carries a MatchTool condition on the item tag ItemTags.f_144323_. Inside
        // that entry the count is set to 4 before the bonus runs, so the bonus works from 4 and
        // does not overwrite its result. m_7170_ chains a second entry of 2 shards, wrapped by
        // m_246108_, and the whole builder is passed to m_247502_.
        m_246481_(StormwardBlocks.SMOKESTONE_CLUSTER.get(), block ->
                m_247502_(block, LootItem.m_79579_(StormwardItems.SMOKESTONE_SHARD.get())
                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(4)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))
                        .m_79080_(MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_204145_(ItemTags.f_144323_)))
                        .m_7170_(m_246108_(block, LootItem.m_79579_(StormwardItems.SMOKESTONE_SHARD.get())
                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2))))))
        );
        m_245644_(StormwardBlocks.SMALL_SMOKESTONE_BUD.get());
        m_245644_(StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get());
        m_245644_(StormwardBlocks.LARGE_SMOKESTONE_BUD.get());

        // Each gemheart block maps to its matching gemheart item, with no count argument. A
        // mismatched pair here would give the wrong gem with no error.
        dropItemOrSelfWithSilkTouch(StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK, StormwardItems.SMOKESTONE_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.TOPAZ_GEMHEART_BLOCK, StormwardItems.TOPAZ_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.GARNET_GEMHEART_BLOCK, StormwardItems.GARNET_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.RUBY_GEMHEART_BLOCK, StormwardItems.RUBY_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.AMETHYST_GEMHEART_BLOCK, StormwardItems.AMETHYST_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK, StormwardItems.SAPPHIRE_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.ZIRCON_GEMHEART_BLOCK, StormwardItems.ZIRCON_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.DIAMOND_GEMHEART_BLOCK, StormwardItems.DIAMOND_GEMHEART);
        dropItemOrSelfWithSilkTouch(StormwardBlocks.EMERALD_GEMHEART_BLOCK, StormwardItems.EMERALD_GEMHEART);

        m_245724_(StormwardBlocks.TOPAZ_BLOCK.get());
        m_245724_(StormwardBlocks.RUBY_BLOCK.get());
        m_245724_(StormwardBlocks.GARNET_BLOCK.get());
        m_245724_(StormwardBlocks.SAPPHIRE_BLOCK.get());
        m_245724_(StormwardBlocks.ZIRCON_BLOCK.get());

        m_245724_(StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.RUBY_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.GARNET_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get());
        m_245724_(StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get());

        m_245724_(StormwardBlocks.SMOKESTONE_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.TOPAZ_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.GARNET_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.RUBY_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.AMETHYST_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.SAPPHIRE_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.ZIRCON_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.DIAMOND_GLYPH_BLOCK.get());
        m_245724_(StormwardBlocks.EMERALD_GLYPH_BLOCK.get());

        // Each call pairs one ore block with one gem item through m_246109_.
        addOreDrop(StormwardBlocks.TOPAZ_ORE, StormwardItems.TOPAZ);
        addOreDrop(StormwardBlocks.RUBY_ORE, StormwardItems.RUBY);
        addOreDrop(StormwardBlocks.SAPPHIRE_ORE, StormwardItems.SAPPHIRE);
        addOreDrop(StormwardBlocks.GARNET_ORE, StormwardItems.GARNET);
        addOreDrop(StormwardBlocks.ZIRCON_ORE, StormwardItems.ZIRCON);

        // The deepslate ores reuse the same gem items as the plain ores, so both variants of a gem
        // give the same item.
        addOreDrop(StormwardBlocks.DEEPSLATE_TOPAZ_ORE, StormwardItems.TOPAZ);
        addOreDrop(StormwardBlocks.DEEPSLATE_RUBY_ORE, StormwardItems.RUBY);
        addOreDrop(StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE, StormwardItems.SAPPHIRE);
        addOreDrop(StormwardBlocks.DEEPSLATE_GARNET_ORE, StormwardItems.GARNET);
        addOreDrop(StormwardBlocks.DEEPSLATE_ZIRCON_ORE, StormwardItems.ZIRCON);

        // Shadesmar ores give fragment items rather than whole gems, with the count rolled in
        // addOreFragmentDrop.
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_SMOKESTONE_ORE, StormwardItems.SMOKESTONE_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_TOPAZ_ORE, StormwardItems.TOPAZ_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_GARNET_ORE, StormwardItems.GARNET_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_RUBY_ORE, StormwardItems.RUBY_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_AMETHYST_ORE, StormwardItems.AMETHYST_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_SAPPHIRE_ORE, StormwardItems.SAPPHIRE_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_ZIRCON_ORE, StormwardItems.ZIRCON_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_DIAMOND_ORE, StormwardItems.DIAMOND_FRAGMENT);
        addOreFragmentDrop(StormwardBlocks.SHADESMAR_EMERALD_ORE, StormwardItems.EMERALD_FRAGMENT);

        // The conjoined and reversed blocks, sticky forms included, also copy their stormlight
        // onto the dropped item.
        dropStormlightStorage(StormwardBlocks.CONJOINED_BLOCK);
        dropStormlightStorage(StormwardBlocks.REVERSED_BLOCK);
        dropStormlightStorage(StormwardBlocks.STICKY_CONJOINED_BLOCK);
        dropStormlightStorage(StormwardBlocks.STICKY_REVERSED_BLOCK);
        dropStormlightStorage(StormwardBlocks.OATHGATE);
        m_245724_(StormwardBlocks.ASCENDER_WINCH.get());
        // Chain and counterweight get the dropNothing table, while the winch uses the plain
        // builder.
        dropNothing(StormwardBlocks.ASCENDER_CHAIN);
        dropNothing(StormwardBlocks.ASCENDER_COUNTERWEIGHT);
        dropStormlightStorage(StormwardBlocks.SPANSWITCH);
        dropStormlightStorage(StormwardBlocks.CULTIVATOR);
    }

    /**
     * Calls get() on each entry of the StormwardBlocks.BLOCKS register, so the list covers every
     * block there, whether or not m_245660_ gave it a table. The stream is built when this method
     * runs, and its mapping runs lazily when iterator() is walked.
     */
    @NotNull
    protected Iterable<Block> getKnownBlocks() {
        return StormwardBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }

    /**
     * Pairs the block with the table built by m_246386_. That call takes no block or item, so the
     * table is the same for every block passed here.
     */
    private void dropNothing(RegistryObject<? extends Block> block) {
        m_247577_(block.get(), m_246386_());
    }

    /**
     * Resolves both registry objects and passes the block and item to m_246109_. A single gem item
     * can serve several ore blocks.
     */
    private void addOreDrop(RegistryObject<? extends Block> block, RegistryObject<Item> item) {
        m_247577_(block.get(), m_246109_(block.get(), item.get()));
    }

    /**
     * The count is a uniform roll from 2.0 to 6.0, set first, and the bonus then acts on that
     * roll. For example, a roll of 3 gives the bonus 3 to work from, not 1. The entry is wrapped
     * by m_246108_ and then by m_247502_, both given the lambda's block.
     */
    private void addOreFragmentDrop(RegistryObject<? extends Block> blockRegistryObject, RegistryObject<Item> item) {
        m_246481_(blockRegistryObject.get(), block -> m_247502_(block, m_246108_(block, LootItem.m_79579_(item.get())
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0f, 6.0f)))
                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_)))));
    }

    /**
     * Two-argument form: passes the block and item to m_245514_ with no count.
     */
    private void dropItemOrSelfWithSilkTouch(RegistryObject<? extends Block> block, RegistryObject<Item> item) {
        m_247577_(block.get(), m_245514_(block.get(), item.get()));
    }

    /**
     * Overload that passes a NumberProvider count through to m_245142_. Any provider works, for
     * example ConstantValue of 4.0F as used for CREM.
     */
    private void dropItemOrSelfWithSilkTouch(RegistryObject<? extends Block> block, RegistryObject<Item> item, NumberProvider count) {
        m_247577_(block.get(), m_245142_(block.get(), item.get(), count));
    }

    // Drops the block itself, keeping its stored stormlight
    private void dropStormlightStorage(RegistryObject<? extends Block> block) {
        // Builds the table with m_247033_ for the block itself, then attaches
        // CopyStormlightFromBlockFunction.copy() to it. The copy is only added here, so blocks
        // built with other helpers get no stored value.
        m_247577_(block.get(), m_247033_(block.get()).m_79078_(CopyStormlightFromBlockFunction.copy()));
    }

}
