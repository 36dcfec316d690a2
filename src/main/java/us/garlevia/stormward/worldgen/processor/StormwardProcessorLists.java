/*
 * Builds the mod's structure processor lists for datapack bootstrap, each under a fixed resource
 * key in the "stormward" namespace. The static keys are made once by registerKey when the class
 * loads; bootstrap then pairs each key with an ordered processor chain through the private
 * register helper. Inside a chain, processors run in list order, and each RuleProcessor applies
 * only the first rule whose tests match a block. Random rules on the same input block therefore
 * split the odds one after another rather than each getting its full chance. The context passed to
 * bootstrap must accept entries for the registry the keys point into.
 */
package us.garlevia.stormward.worldgen.processor;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule;
import net.minecraft.world.level.levelgen.structure.templatesystem.RandomBlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.tag.StormwardBlockTags;

/**
 * Holds no state beyond the static keys, which structure definitions elsewhere can reference
 * before or after bootstrap has filled in the entries behind them.
 */
public class StormwardProcessorLists {

    /**
     * Each key is a fixed id, so renaming the string passed to registerKey changes the id that
     * structure JSON or code must use to find this processor list.
     */
    public static final ResourceKey<StructureProcessorList> SMALL_GREATSHELL = registerKey("small_greatshell");
    public static final ResourceKey<StructureProcessorList> MEDIUM_GREATSHELL = registerKey("medium_greatshell");
    public static final ResourceKey<StructureProcessorList> LARGE_GREATSHELL = registerKey("large_greatshell");
    public static final ResourceKey<StructureProcessorList> CREM_BRICK_DEGRADATION = registerKey("crem_brick_degradation");
    public static final ResourceKey<StructureProcessorList> HOUSE_ALETHI = registerKey("house_alethi");
    public static final ResourceKey<StructureProcessorList> STREET_ALETHI = registerKey("street_alethi");
    public static final ResourceKey<StructureProcessorList> STREET_ALETHI_STUMPWEIGHT = registerKey("street_alethi_stumpweight");
    public static final ResourceKey<StructureProcessorList> ZOMBIE_HOUSE_ALETHI = registerKey("zombie_house_alethi");
    public static final ResourceKey<StructureProcessorList> ZOMBIE_HOUSE_ALETHI_STUMPWEIGHT = registerKey("zombie_house_alethi_stumpweight");
    public static final ResourceKey<StructureProcessorList> STREET_SHADESMAR = registerKey("street_shadesmar");
    public static final ResourceKey<StructureProcessorList> DUELING_PIT = registerKey("dueling_pit");
    public static final ResourceKey<StructureProcessorList> ALETHI_GARRISON = registerKey("alethi_garrison");

    /**
     * Combines the registry key Registries.f_257011_ with a ResourceLocation of namespace
     * "stormward" and the given path. ResourceLocation rejects paths with characters outside its
     * allowed set, so a bad name fails when the class loads, not at worldgen.
     */
    public static ResourceKey<StructureProcessorList> registerKey(String pName) {
        return ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation("stormward", pName));
    }

    /**
     * Registers every key declared above exactly once, each with its own list. Any new key needs a
     * matching register call here, or lookups by that key will find no entry.
     */
    public static void bootstrap(BootstapContext<StructureProcessorList> pContext) {

        // The BlockIgnoreProcessor runs first, so template blocks of the two listed vanilla blocks
        // are never placed, and the world block at those spots stays. Only the remaining blocks
        // reach the RandomizeProcessor, which gets the FRAGMENTS tag and nine fragment default
        // states in a fixed gem order.
        register(pContext, SMALL_GREATSHELL, ImmutableList.of(
            new BlockIgnoreProcessor(List.of(Blocks.f_50016_, Blocks.f_50626_)),
            new RandomizeProcessor(StormwardBlockTags.FRAGMENTS, ImmutableList.of(
                StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.GARNET_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.RUBY_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get().m_49966_(),
                StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get().m_49966_()
            ))));

        // Same two-step chain as the small greatshell, but keyed on the GEMS tag. Its nine states
        // mix mod gem blocks with three vanilla blocks, in the same gem order as the fragment and
        // gemheart lists.
        register(pContext, MEDIUM_GREATSHELL, ImmutableList.of(
            new BlockIgnoreProcessor(List.of(Blocks.f_50016_, Blocks.f_50626_)),
            new RandomizeProcessor(StormwardBlockTags.GEMS, ImmutableList.of(
                StormwardBlocks.SMOKESTONE_BLOCK.get().m_49966_(),
                StormwardBlocks.TOPAZ_BLOCK.get().m_49966_(),
                StormwardBlocks.GARNET_BLOCK.get().m_49966_(),
                StormwardBlocks.RUBY_BLOCK.get().m_49966_(),
                Blocks.f_152490_.m_49966_(),
                StormwardBlocks.SAPPHIRE_BLOCK.get().m_49966_(),
                StormwardBlocks.ZIRCON_BLOCK.get().m_49966_(),
                Blocks.f_50090_.m_49966_(),
                Blocks.f_50268_.m_49966_()
            ))));

        // Same chain again with the GEMHEARTS tag and nine gemheart default states, so the three
        // greatshell sizes differ only in which tag and state list they hand to
        // RandomizeProcessor.
        register(pContext, LARGE_GREATSHELL, ImmutableList.of(
            new BlockIgnoreProcessor(List.of(Blocks.f_50016_, Blocks.f_50626_)),
            new RandomizeProcessor(StormwardBlockTags.GEMHEARTS, ImmutableList.of(
                StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.GARNET_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.RUBY_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get().m_49966_(),
                StormwardBlocks.EMERALD_GEMHEART_BLOCK.get().m_49966_()
            ))));

        // BlockRotProcessor with 0.9 keeps about 90% of all template blocks, and the rule then
        // sees only the survivors. For crem bricks: 10% are dropped, 0.9 × 0.25 = 22.5% become
        // hardened crem, and 67.5% stay as bricks.
        register(pContext, CREM_BRICK_DEGRADATION, ImmutableList.of(
            new BlockRotProcessor(0.9f),
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.CREM_BRICKS.get(), 0.25f),
                    AlwaysTrueTest.f_73954_, StormwardBlocks.HARDENED_CREM.get().m_49966_())
            ))));

        // Every rule matches a different input block, so each block gets its own independent
        // chance. f_50652_ becomes f_50079_ 10% of the time, lavis grain is replaced by f_50016_
        // 34% of the time, and each shalebark colour is replaced 20% of the time.
        register(pContext, HOUSE_ALETHI, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50079_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.LAVIS_GRAIN_BLOCK.get(), 0.34f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.YELLOW_SHALEBARK.get(), 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.ORANGE_SHALEBARK.get(), 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.RED_SHALEBARK.get(), 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.BLUE_SHALEBARK.get(), 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.PINK_SHALEBARK.get(), 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()))
                )));

        // The first two rules are deterministic. An f_49994_ template block becomes markel planks
        // when the world already holds f_49990_ or f_50126_ at that spot, and the 20% stone-grass
        // rule never gets a turn there. Elsewhere, f_49994_ becomes stone grass 20% of the time.
        // The last rule only sees blocks that were stone grass in the template, not ones just
        // converted by rule three, because each block gets a single rule.
        register(pContext, STREET_ALETHI, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new BlockMatchTest(Blocks.f_49994_), new BlockMatchTest(Blocks.f_49990_),
                    StormwardBlocks.MARKEL_PLANKS.get().m_49966_()),
                new ProcessorRule(new BlockMatchTest(Blocks.f_49994_), new BlockMatchTest(Blocks.f_50126_),
                    StormwardBlocks.MARKEL_PLANKS.get().m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_49994_, 0.2f),
                    AlwaysTrueTest.f_73954_, StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_()),
                new ProcessorRule(new BlockMatchTest(StormwardBlocks.STONE_GRASS_BLOCK.get()), new BlockMatchTest(Blocks.f_49990_),
                    Blocks.f_49990_.m_49966_())
                ))));

        // Identical to the street list above except that matched f_49994_ blocks become
        // stumpweight planks instead of markel planks. The two lists must be edited together to
        // stay in step.
        register(pContext, STREET_ALETHI_STUMPWEIGHT, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new BlockMatchTest(Blocks.f_49994_), new BlockMatchTest(Blocks.f_49990_),
                    StormwardBlocks.STUMPWEIGHT_PLANKS.get().m_49966_()),
                new ProcessorRule(new BlockMatchTest(Blocks.f_49994_), new BlockMatchTest(Blocks.f_50126_),
                    StormwardBlocks.STUMPWEIGHT_PLANKS.get().m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_49994_, 0.2f),
                    AlwaysTrueTest.f_73954_, StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_()),
                new ProcessorRule(new BlockMatchTest(StormwardBlocks.STONE_GRASS_BLOCK.get()), new BlockMatchTest(Blocks.f_49990_),
                    Blocks.f_49990_.m_49966_())
                ))));

        // A heavier-decay version of the house list, where order decides the odds. f_50652_
        // becomes f_50079_ at 0.8; only the remaining 0.2 reach the later 0.07 rule, so 0.2 × 0.07
        // = 1.4% become f_50033_. Template f_50079_ blocks are tested only by their own 0.07 rule,
        // never by being converted first. The tag rules for BlockTags.f_13103_ and SCONCE come
        // before the random ones, so a block in either tag is always replaced by f_50016_.
        // f_50185_ is replaced by f_50033_ half the time. Of the other half, BlockStateMatchTest
        // needs an exact state: only the two listed properties true and every other property at
        // its default. Those bars become f_50368_ with the same two properties set.
        register(pContext, ZOMBIE_HOUSE_ALETHI, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.8f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50079_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.LAVIS_GRAIN_BLOCK.get(), 0.7f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.YELLOW_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.ORANGE_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.RED_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.BLUE_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.PINK_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new TagMatchTest(BlockTags.f_13103_), AlwaysTrueTest.f_73954_,
                    Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new TagMatchTest(StormwardBlockTags.SCONCE), AlwaysTrueTest.f_73954_,
                    Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50079_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50287_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.MARKEL_LOG.get(), 0.05f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.MARKEL_PLANKS.get(), 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.MARKEL_STAIRS.get(), 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.STRIPPED_MARKEL_LOG.get(), 0.02f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50185_, 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new BlockStateMatchTest(Blocks.f_50185_.m_49966_()
                        .m_61124_(IronBarsBlock.f_52309_, true).m_61124_(IronBarsBlock.f_52311_, true)),
                    AlwaysTrueTest.f_73954_, Blocks.f_50368_.m_49966_()
                        .m_61124_(IronBarsBlock.f_52309_, true).m_61124_(IronBarsBlock.f_52311_, true)),
                new ProcessorRule(new BlockStateMatchTest(Blocks.f_50185_.m_49966_()
                        .m_61124_(IronBarsBlock.f_52310_, true).m_61124_(IronBarsBlock.f_52312_, true)),
                    AlwaysTrueTest.f_73954_, Blocks.f_50368_.m_49966_()
                        .m_61124_(IronBarsBlock.f_52310_, true).m_61124_(IronBarsBlock.f_52312_, true))
                ))));

        // Same rule order and odds as the markel zombie house. Only the log, planks, stairs and
        // stripped-log rules switch to the stumpweight variants, so a change to shared rules must
        // be made in both lists.
        register(pContext, ZOMBIE_HOUSE_ALETHI_STUMPWEIGHT, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.8f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50079_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.LAVIS_GRAIN_BLOCK.get(), 0.7f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.YELLOW_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.ORANGE_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.RED_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.BLUE_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.PINK_SHALEBARK.get(), 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new TagMatchTest(BlockTags.f_13103_), AlwaysTrueTest.f_73954_,
                    Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new TagMatchTest(StormwardBlockTags.SCONCE), AlwaysTrueTest.f_73954_,
                    Blocks.f_50016_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50079_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50287_, 0.07f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.STUMPWEIGHT_LOG.get(), 0.05f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.STUMPWEIGHT_PLANKS.get(), 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.STUMPWEIGHT_STAIRS.get(), 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get(), 0.02f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50185_, 0.5f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50033_.m_49966_()),
                new ProcessorRule(new BlockStateMatchTest(Blocks.f_50185_.m_49966_()
                    .m_61124_(IronBarsBlock.f_52309_, true).m_61124_(IronBarsBlock.f_52311_, true)),
                    AlwaysTrueTest.f_73954_, Blocks.f_50368_.m_49966_()
                    .m_61124_(IronBarsBlock.f_52309_, true).m_61124_(IronBarsBlock.f_52311_, true)),
                new ProcessorRule(new BlockStateMatchTest(Blocks.f_50185_.m_49966_()
                    .m_61124_(IronBarsBlock.f_52310_, true).m_61124_(IronBarsBlock.f_52312_, true)),
                    AlwaysTrueTest.f_73954_, Blocks.f_50368_.m_49966_()
                    .m_61124_(IronBarsBlock.f_52310_, true).m_61124_(IronBarsBlock.f_52312_, true))
                ))));

        // When the world already has cognitive beads where a template f_50222_ lands, it always
        // becomes markel planks. Otherwise the three random rules split f_50222_ in order: 10%
        // cognitive obsidian, then 0.9 × 0.2 = 18% f_50224_, then 0.72 × 0.1 = 7.2% f_50652_,
        // leaving 64.8% unchanged.
        register(pContext, STREET_SHADESMAR, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new BlockMatchTest(Blocks.f_50222_), new BlockMatchTest(StormwardBlocks.COGNITIVE_BEADS.get()),
                    StormwardBlocks.MARKEL_PLANKS.get().m_49966_()),
               new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.1f), AlwaysTrueTest.f_73954_,
                   StormwardBlocks.COGNITIVE_OBSIDIAN.get().m_49966_()),
               new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.2f), AlwaysTrueTest.f_73954_,
                   Blocks.f_50224_.m_49966_()),
               new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.1f), AlwaysTrueTest.f_73954_,
                   Blocks.f_50652_.m_49966_())
               ))));

        // The two f_50222_ rules are sequential, so 20% become f_50224_ and 0.8 × 0.1 = 8% become
        // f_50387_. The f_50652_, f_50411_ and f_49992_ rules each act on their own block with the
        // stated chance.
        register(pContext, DUELING_PIT, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50079_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50224_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.1f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50387_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50411_, 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50602_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_49992_, 0.2f),
                    AlwaysTrueTest.f_73954_, Blocks.f_50062_.m_49966_())
                ))));

        // For f_50222_ the order gives 10% f_50223_, 0.9 × 0.2 = 18% f_50224_, and 0.72 × 0.05 =
        // 3.6% f_50387_, leaving 68.4% unchanged. f_50652_ independently becomes f_50079_ 20% of
        // the time.
        register(pContext, ALETHI_GARRISON, ImmutableList.of(
            new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.1f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50223_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.2f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50224_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50222_, 0.05f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50387_.m_49966_()),
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.2f), AlwaysTrueTest.f_73954_,
                    Blocks.f_50079_.m_49966_())
                ))));

    }

    /**
     * Shared by every entry in bootstrap, so how lists are wrapped and registered is decided in
     * one place.
     */
    private static void register(BootstapContext<StructureProcessorList> pContext, ResourceKey<StructureProcessorList> pKey,
                                 List<StructureProcessor> pProcessors) {
        // Wraps the processor list in a StructureProcessorList in the given order and registers it
        // under pKey through the bootstrap context.
        pContext.m_255272_(pKey, new StructureProcessorList(pProcessors));
    }
}
