/*
 * Builds every configured feature the mod generates and registers each one under a key in the
 * "stormward" namespace. The key constants are created when the class loads, through registerKey.
 * That lets other classes refer to them before bootstrap runs. bootstrap then pairs each key with
 * a Feature and a configuration and passes the pair to the context through the private register
 * helper. Small factory methods build the repeated grass-patch, disk and shalebark configurations.
 * Two shared block predicates limit where Rosharan and Shadesmar plants may be placed. The fossil
 * features use processor lists fetched from the context, so those lists must resolve there when
 * bootstrap runs.
 */
package us.garlevia.stormward.worldgen.biome;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.RuleBasedBlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraft.world.level.levelgen.synth.NormalNoise;
import net.minecraft.world.level.material.Fluids;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.block.worldgen.plant.LavisPolypBlock;
import us.garlevia.stormward.block.worldgen.plant.PlantReaction;
import us.garlevia.stormward.block.worldgen.plant.ShalebarkBlock;
import us.garlevia.stormward.tag.StormwardBlockTags;
import us.garlevia.stormward.worldgen.configuration.CrystalPillarConfiguration;
import us.garlevia.stormward.worldgen.configuration.FractalMassConfiguration;
import us.garlevia.stormward.worldgen.feature.HotSpringFeature;
import us.garlevia.stormward.worldgen.feature.PurelakeFeature;
import us.garlevia.stormward.worldgen.feature.StormwardFeatures;
import us.garlevia.stormward.worldgen.feature.StructureFeature;
import us.garlevia.stormward.worldgen.feature.UndergroundStructureFeature;
import us.garlevia.stormward.worldgen.processor.StormwardProcessorLists;
import us.garlevia.stormward.worldgen.provider.StriatedStateProvider;
import us.garlevia.stormward.worldgen.provider.ThreeStateProvider;
import us.garlevia.stormward.worldgen.provider.TwoStateProvider;
import us.garlevia.stormward.worldgen.tree.MarkelFoliagePlacer;
import us.garlevia.stormward.worldgen.tree.MarkelTrunkPlacer;
import us.garlevia.stormward.worldgen.tree.PurelakeMarkelTrunkPlacer;
import us.garlevia.stormward.worldgen.tree.StumpweightFoliagePlacer;
import us.garlevia.stormward.worldgen.tree.StumpweightTrunkPlacer;

/**
 * Each key declared below is registered exactly once in bootstrap. A new key needs a matching
 * register call there, or the key points at nothing.
 */
public class StormwardConfiguredFeatures {

    /**
     * The string passed to registerKey becomes the path of the registered id. Renaming the Java
     * field does not change the id, but changing the string does.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SMOKESTONE_GEODE = registerKey("smokestone_geode");

    /**
     * These overworld ores all use the same vein size and differ only in their target list. Each
     * list is built at the start of bootstrap.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_ORE = registerKey("topaz_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_ORE = registerKey("ruby_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_ORE = registerKey("sapphire_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> GARNET_ORE = registerKey("garnet_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ZIRCON_ORE = registerKey("zircon_ore");

    /**
     * The Shadesmar ores replace only one specific block, not the stone or deepslate tags. They
     * use a smaller vein size than the overworld ores.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_SMOKESTONE_ORE = registerKey("shadesmar_smokestone_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_TOPAZ_ORE = registerKey("shadesmar_topaz_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_GARNET_ORE = registerKey("shadesmar_garnet_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_RUBY_ORE = registerKey("shadesmar_ruby_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_AMETHYST_ORE = registerKey("shadesmar_amethyst_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_SAPPHIRE_ORE = registerKey("shadesmar_sapphire_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_ZIRCON_ORE = registerKey("shadesmar_zircon_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_DIAMOND_ORE = registerKey("shadesmar_diamond_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHADESMAR_EMERALD_ORE = registerKey("shadesmar_emerald_ore");

    /**
     * The underground fossils and the Aimia variants below share the same template lists and
     * processor lists. Only the feature type and the last configuration argument differ between
     * the two groups.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SMALL_GREATSHELL_FOSSIL = registerKey("small_greatshell_fossil");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEDIUM_GREATSHELL_FOSSIL = registerKey("medium_greatshell_fossil");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_GREATSHELL_FOSSIL = registerKey("large_greatshell_fossil");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SMALL_GREATSHELL_FOSSIL_AIMIA = registerKey("small_greatshell_fossil_aimia");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEDIUM_GREATSHELL_FOSSIL_AIMIA = registerKey("medium_greatshell_fossil_aimia");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_GREATSHELL_FOSSIL_AIMIA = registerKey("large_greatshell_fossil_aimia");

    /**
     * Each grass, disk, plant, tree and lake key in this group is matched to its own configuration
     * in bootstrap. The three disk keys share the rosharanDisk helper.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> STONE_GRASS_PATCH = registerKey("stone_grass_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TALL_STONE_GRASS_PATCH = registerKey("tall_stone_grass_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROSHARAN_DISK_CLAY = registerKey("rosharan_disk_clay");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROSHARAN_DISK_GRAVEL = registerKey("rosharan_disk_gravel");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROSHARAN_DISK_SAND = registerKey("rosharan_disk_sand");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LAVIS_POLYP = registerKey("patch_lavis_polyp");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PILE_LAVIS_GRAIN = registerKey("pile_lavis_grain");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROCKBUD = registerKey("rockbud");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SNARLBRUSH = registerKey("snarlbrush");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARKEL = registerKey("markel");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURELAKE_MARKEL = registerKey("purelake_markel");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURELAKE = registerKey("purelake");
    public static final ResourceKey<ConfiguredFeature<?, ?>> STUMPWEIGHT = registerKey("stumpweight");

    /**
     * All five shalebark keys are built by shalebarkPatch. They differ only in the block passed
     * in.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_SHALEBARK_PATCH = registerKey("yellow_shalebark_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ORANGE_SHALEBARK_PATCH = registerKey("orange_shalebark_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RED_SHALEBARK_PATCH = registerKey("red_shalebark_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PINK_SHALEBARK_PATCH = registerKey("pink_shalebark_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BLUE_SHALEBARK_PATCH = registerKey("blue_shalebark_patch");

    public static final ResourceKey<ConfiguredFeature<?, ?>> HOTSPRING = registerKey("hotspring");
    /**
     * The registered id is "horneater_freeze_layer", not a name derived from this field. Anything
     * that looks the feature up by id must use that string.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROSHAR_FREEZE_LAYER = registerKey("horneater_freeze_layer");

    public static final ResourceKey<ConfiguredFeature<?, ?>> FRACTAL_FERN_PATCH = registerKey("fractal_fern_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FRACTAL_FERNS = registerKey("fractal_ferns");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_FRACTAL_FERN_PATCH = registerKey("large_fractal_fern_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FRACTAL_MASS = registerKey("fractal_mass");

    /**
     * Both pillar keys use the same feature type and the same three block providers. Only their
     * size ranges differ.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRYSTAL_PILLAR = registerKey("crystal_pillar");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TALL_CRYSTAL_PILLAR = registerKey("tall_crystal_pillar");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRYSTAL_SPROUTS = registerKey("crystal_sprouts");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRYSTAL_FRONDS = registerKey("crystal_fronds");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRYSTAL_SPINES = registerKey("crystal_spines");

    /**
     * Shared placement rule for the Rosharan plant patches: the lavis polyp, rockbud and
     * snarlbrush patches. It combines BlockPredicate.f_190393_ with a tag test at the
     * Direction.DOWN offset. A plant is therefore accepted only where the block under it is in
     * CAN_SUPPORT_ROSHARAN_PLANT.
     */
    public static final BlockPredicate ROSHARAN_PLANT_PREDICATE =
            BlockPredicate.m_190404_(BlockPredicate.f_190393_,
                    BlockPredicate.m_224768_(Direction.DOWN.m_122436_(),
                            StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT));

    /**
     * Built the same way as ROSHARAN_PLANT_PREDICATE, but tested against
     * CAN_SUPPORT_SHADESMAR_PLANT. It is used by the fractal fern and crystal sprout, frond and
     * spine patches. Editing one predicate leaves the other unchanged.
     */
    public static final BlockPredicate SHADESMAR_PLANT_PREDICATE =
            BlockPredicate.m_190404_(BlockPredicate.f_190393_,
                    BlockPredicate.m_224768_(Direction.DOWN.m_122436_(),
                            StormwardBlockTags.CAN_SUPPORT_SHADESMAR_PLANT));

    /**
     * Registers every configured feature with the given context, in source order. Shared rule
     * tests and target lists are built first. The processor-list lookup happens partway through,
     * just before the fossil features that need it.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Two tag-based tests cover the two host layers, stone and deepslate. The third test
        // matches one exact block, so Shadesmar ores never spread into tagged stone.
        RuleTest stoneReplaceable = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceable = new TagMatchTest(BlockTags.f_144267_);
        RuleTest shadesmarReplaceable = new BlockMatchTest(StormwardBlocks.COGNITIVE_OBSIDIAN.get());
        // Each ore list pairs the stone test with the normal ore state and the deepslate test with
        // the deepslate variant. One vein can therefore switch to whichever ore matches the block
        // it replaces. These lists are reused only by the matching overworld ore below.
        List<OreConfiguration.TargetBlockState> topazOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable,
                        StormwardBlocks.TOPAZ_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable,
                        StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> rubyOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable,
                        StormwardBlocks.RUBY_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable,
                        StormwardBlocks.DEEPSLATE_RUBY_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> sapphireOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable,
                        StormwardBlocks.SAPPHIRE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable,
                        StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> garnetOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable,
                        StormwardBlocks.GARNET_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable,
                        StormwardBlocks.DEEPSLATE_GARNET_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> zirconOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable,
                        StormwardBlocks.ZIRCON_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable,
                        StormwardBlocks.DEEPSLATE_ZIRCON_ORE.get().m_49966_())
        );

        // Smokestone geode. The block settings are given in order: a vanilla block, the smokestone
        // block, the budding smokestone and two more vanilla blocks. Then come the bud states,
        // from the small bud up to the cluster, and two block tags. The remaining numbers and
        // ranges are passed straight to the library's geode layer, crack and generation settings.
        register(context, SMOKESTONE_GEODE, Feature.f_159728_, new GeodeConfiguration(
                new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(StormwardBlocks.SMOKESTONE_BLOCK.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.BUDDING_SMOKESTONE.get()),
                        BlockStateProvider.m_191382_(Blocks.f_152497_),
                        BlockStateProvider.m_191382_(Blocks.f_152597_),
                        List.of(
                                StormwardBlocks.SMALL_SMOKESTONE_BUD.get().m_49966_(),
                                StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get().m_49966_(),
                                StormwardBlocks.LARGE_SMOKESTONE_BUD.get().m_49966_(),
                                StormwardBlocks.SMOKESTONE_CLUSTER.get().m_49966_()
                        ),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_
                ), new GeodeLayerSettings(1.7, 2.2, 3.2, 4.2),
                new GeodeCrackSettings(0.95, 2.0, 2),
                0.35, 0.083, true,
                UniformInt.m_146622_(4, 6),
                UniformInt.m_146622_(3, 4),
                UniformInt.m_146622_(1, 2),
                -16, 16, 0.05, 1
        ));

        // All five overworld ores use a vein size of 7 and differ only in their target lists.
        register(context, TOPAZ_ORE, Feature.f_65731_, new OreConfiguration(topazOres, 7));
        register(context, RUBY_ORE, Feature.f_65731_, new OreConfiguration(rubyOres, 7));
        register(context, SAPPHIRE_ORE, Feature.f_65731_, new OreConfiguration(sapphireOres, 7));
        register(context, GARNET_ORE, Feature.f_65731_, new OreConfiguration(garnetOres, 7));
        register(context, ZIRCON_ORE, Feature.f_65731_, new OreConfiguration(zirconOres, 7));

        // Each Shadesmar ore uses the single-target OreConfiguration constructor with
        // shadesmarReplaceable and a vein size of 5. A vein can only replace COGNITIVE_OBSIDIAN.
        register(context, SHADESMAR_SMOKESTONE_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_TOPAZ_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_TOPAZ_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_GARNET_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_GARNET_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_RUBY_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_RUBY_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_AMETHYST_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_AMETHYST_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_SAPPHIRE_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_ZIRCON_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_ZIRCON_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_DIAMOND_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_DIAMOND_ORE.get().m_49966_(), 5));
        register(context, SHADESMAR_EMERALD_ORE, Feature.f_65731_, new OreConfiguration(
                shadesmarReplaceable, StormwardBlocks.SHADESMAR_EMERALD_ORE.get().m_49966_(),5));

        // Fetches the processor list registry from the context. The fossil holders below are read
        // from it by key, so every StormwardProcessorLists key used here must be present in that
        // registry.
        HolderGetter<StructureProcessorList> processorLists = context.m_255420_(Registries.f_257011_);
        // Template ids for the greatshell fossils: three small variants, three medium and one
        // large. The same list objects are passed to both the underground and the surface
        // features.
        List<ResourceLocation> smallFossils = List.of(
                new ResourceLocation("stormward", "small_greatshell_1"),
                new ResourceLocation("stormward", "small_greatshell_2"),
                new ResourceLocation("stormward", "small_greatshell_3")
        );
        List<ResourceLocation> mediumFossils = List.of(
                new ResourceLocation("stormward", "medium_greatshell_1"),
                new ResourceLocation("stormward", "medium_greatshell_2"),
                new ResourceLocation("stormward", "medium_greatshell_3")
        );
        List<ResourceLocation> largeFossils = List.of(
                new ResourceLocation("stormward", "large_greatshell_1")
        );
        // Each size class has its own processor list holder. The holders are shared by that size's
        // underground and Aimia features.
        Holder<StructureProcessorList> smallProcessors = processorLists
                .m_255043_(StormwardProcessorLists.SMALL_GREATSHELL);
        Holder<StructureProcessorList> mediumProcessors = processorLists
                .m_255043_(StormwardProcessorLists.MEDIUM_GREATSHELL);
        Holder<StructureProcessorList> largeProcessors = processorLists
                .m_255043_(StormwardProcessorLists.LARGE_GREATSHELL);

        // The underground fossils use the mod's UNDERGROUND_STRUCTURE feature. All three sizes
        // pass the same final argument of 4.
        register(context, SMALL_GREATSHELL_FOSSIL, StormwardFeatures.UNDERGROUND_STRUCTURE.get(),
                new UndergroundStructureFeature.Configuration(smallFossils, smallProcessors, 4));
        register(context, MEDIUM_GREATSHELL_FOSSIL, StormwardFeatures.UNDERGROUND_STRUCTURE.get(),
                new UndergroundStructureFeature.Configuration(mediumFossils, mediumProcessors, 4));
        register(context, LARGE_GREATSHELL_FOSSIL, StormwardFeatures.UNDERGROUND_STRUCTURE.get(),
                new UndergroundStructureFeature.Configuration(largeFossils, largeProcessors, 4));

        // The Aimia fossils use the SURFACE_STRUCTURE feature instead. Each passes a constant int:
        // -1 for small and large, -2 for medium.
        register(context, SMALL_GREATSHELL_FOSSIL_AIMIA, StormwardFeatures.SURFACE_STRUCTURE.get(),
                new StructureFeature.Configuration(smallFossils, smallProcessors, ConstantInt.m_146483_(-1)));
        register(context, MEDIUM_GREATSHELL_FOSSIL_AIMIA, StormwardFeatures.SURFACE_STRUCTURE.get(),
                new StructureFeature.Configuration(mediumFossils, mediumProcessors, ConstantInt.m_146483_(-2)));
        register(context, LARGE_GREATSHELL_FOSSIL_AIMIA, StormwardFeatures.SURFACE_STRUCTURE.get(),
                new StructureFeature.Configuration(largeFossils, largeProcessors, ConstantInt.m_146483_(-1)));

        // Stone grass patch built through grassPatch with 32 tries. The provider always places the
        // default STONE_GRASS state.
        register(context, STONE_GRASS_PATCH, Feature.f_65763_, grassPatch(
                BlockStateProvider.m_191382_(StormwardBlocks.STONE_GRASS.get()), 32));
        // The tall stone grass patch uses the library FeatureUtils helper directly, without
        // grassPatch, so it takes that helper's own defaults.
        register(context, TALL_STONE_GRASS_PATCH, Feature.f_65763_, FeatureUtils.m_206473_(
                Feature.f_65741_, new SimpleBlockConfiguration(
                        BlockStateProvider.m_191382_(StormwardBlocks.TALL_STONE_GRASS.get()))));
        // Clay and gravel disks pass a single block through RuleBasedBlockStateProvider.m_225936_.
        // Clay uses a radius of 2 to 3 with half height 1. Gravel uses 2 to 5 with half height 2.
        register(context, ROSHARAN_DISK_CLAY, Feature.f_65781_, rosharanDisk(
                RuleBasedBlockStateProvider.m_225936_(Blocks.f_50129_),
                UniformInt.m_146622_(2, 3), 1));
        register(context, ROSHARAN_DISK_GRAVEL, Feature.f_65781_, rosharanDisk(
                RuleBasedBlockStateProvider.m_225936_(Blocks.f_49994_),
                UniformInt.m_146622_(2, 5), 2));
        // The sand disk places its fallback block unless its one rule matches. That rule checks
        // the block at the Direction.DOWN offset against Blocks.f_50016_, and on a match a
        // different block is placed. Radius 2 to 6, half height 2.
        register(context, ROSHARAN_DISK_SAND, Feature.f_65781_, rosharanDisk(
                new RuleBasedBlockStateProvider(BlockStateProvider.m_191382_(Blocks.f_49992_),
                        List.of(new RuleBasedBlockStateProvider.Rule(
                                BlockPredicate.m_224774_(Direction.DOWN.m_122436_(),
                                        Blocks.f_50016_), BlockStateProvider.m_191382_(Blocks.f_50062_)))),
                UniformInt.m_146622_(2, 6), 2));
        // Lavis polyp patch: 48 tries with spreads of 7 and 3. The four states are weighted 1, 1,
        // 1 and 2 out of a total of 5. The default state and AGE 1 and AGE 2 are each chosen 1/5
        // of the time, or 20%, and AGE 3 is chosen 2/5, or 40%. Every placement must also pass
        // ROSHARAN_PLANT_PREDICATE.
        register(context, PATCH_LAVIS_POLYP, Feature.f_65763_, new RandomPatchConfiguration(48, 7, 3,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                                        .m_146271_(StormwardBlocks.LAVIS_POLYP.get().m_49966_(), 1)
                                        .m_146271_(StormwardBlocks.LAVIS_POLYP.get().m_49966_()
                                                .m_61124_(LavisPolypBlock.AGE, 1), 1)
                                        .m_146271_(StormwardBlocks.LAVIS_POLYP.get().m_49966_()
                                                .m_61124_(LavisPolypBlock.AGE, 2), 1)
                                        .m_146271_(StormwardBlocks.LAVIS_POLYP.get().m_49966_()
                                                .m_61124_(LavisPolypBlock.AGE, 3), 2)
                                )),
                        ROSHARAN_PLANT_PREDICATE
        )));
        // The lavis grain pile always uses the default state of LAVIS_GRAIN_BLOCK.
        register(context, PILE_LAVIS_GRAIN, Feature.f_65764_, new BlockPileConfiguration(
                BlockStateProvider.m_191382_(StormwardBlocks.LAVIS_GRAIN_BLOCK.get())));
        // The rockbud patch uses the same spreads as the polyp patch but only 16 tries, and a
        // single default state.
        register(context, ROCKBUD, Feature.f_65761_, new RandomPatchConfiguration(16, 7, 3,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.ROCKBUD.get())),
                        ROSHARAN_PLANT_PREDICATE
        )));
        // The snarlbrush patch has tighter spreads of 3 and 1 with 24 tries. Its plants cluster
        // closer together vertically than rockbud or polyp.
        register(context, SNARLBRUSH, Feature.f_65761_, new RandomPatchConfiguration(24, 3, 1,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.SNARLBRUSH.get())),
                        ROSHARAN_PLANT_PREDICATE
        )));

        // Markel tree. Logs and branches come from a TwoStateProvider, and leaves from a single
        // provider. The builder's m_161260_ call supplies STONE_GRASS_BLOCK in its RETRACTED
        // plant-reaction state. m_68251_ then finishes the TreeConfiguration.
        register(context, MARKEL, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                new TwoStateProvider(
                        StormwardBlocks.MARKEL_LOG.get(),
                        StormwardBlocks.MARKEL_BRANCH.get()),
                new MarkelTrunkPlacer(6, 2, 2, 0.33f, 0.5f, 0.8f, 0.6f, 0.8f),
                BlockStateProvider.m_191382_(StormwardBlocks.MARKEL_LEAF.get()),
                new MarkelFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(0)),
                new TwoLayersFeatureSize(2, 0, 2)
        ).m_161260_(BlockStateProvider.m_191384_(StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_()
                .m_61124_(IRosharanPlant.PLANT_REACTION, PlantReaction.RETRACTED))).m_68251_());
        // The Purelake markel differs from MARKEL in two ways. It adds MARKEL_WOOD as a third
        // trunk state, through ThreeStateProvider and a PurelakeMarkelTrunkPlacer. Its m_161260_
        // block is a plain vanilla block rather than stone grass. The leaves, foliage placer and
        // feature size are the same as MARKEL.
        register(context, PURELAKE_MARKEL, Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        new ThreeStateProvider(
                                StormwardBlocks.MARKEL_LOG.get(),
                                StormwardBlocks.MARKEL_BRANCH.get(),
                                StormwardBlocks.MARKEL_WOOD.get()),
                        new PurelakeMarkelTrunkPlacer(
                                6, 2, 2,
                                0.5f, 0.75f,
                                0.6f, 0.4f, 0.8f,
                                0.6f, 0.4f,
                                UniformInt.m_146622_(1, 3),
                                ConstantInt.m_146483_(2)),
                        BlockStateProvider.m_191382_(StormwardBlocks.MARKEL_LEAF.get()),
                        new MarkelFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(0)),
                        new TwoLayersFeatureSize(2, 0, 2)
        ).m_161260_(BlockStateProvider.m_191382_(Blocks.f_49992_)).m_68251_());
        // Purelake lake configuration. The weighted provider picks its first state 2 times out of
        // 3, about 67%, and its second state 1 time out of 3, about 33%. The other providers
        // always place one fixed state each.
        register(context, PURELAKE, StormwardFeatures.PURELAKE.get(), new PurelakeFeature.Configuration(
                ConstantInt.m_146483_(68),
                UniformInt.m_146622_(12, 23),
                BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                        .m_146271_(Blocks.f_50652_.m_49966_(), 2)
                        .m_146271_(Blocks.f_50079_.m_49966_(), 1)),
                BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_()),
                BlockStateProvider.m_191384_(Blocks.f_49992_.m_49966_())));
        // The stumpweight tree has the same shape as MARKEL: a log/wood TwoStateProvider, its own
        // trunk and foliage placers, and the same RETRACTED stone-grass block passed to m_161260_.
        register(context, STUMPWEIGHT, Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        new TwoStateProvider(
                                StormwardBlocks.STUMPWEIGHT_LOG.get(),
                                StormwardBlocks.STUMPWEIGHT_WOOD.get()),
                        new StumpweightTrunkPlacer(3, 1, 1),
                        BlockStateProvider.m_191382_(StormwardBlocks.STUMPWEIGHT_LEAVES.get()),
                        new StumpweightFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(0)),
                        new TwoLayersFeatureSize(2, 0, 2)
                ).m_161260_(BlockStateProvider.m_191384_(StormwardBlocks.STONE_GRASS_BLOCK.get()
                        .m_49966_().m_61124_(IRosharanPlant.PLANT_REACTION, PlantReaction.RETRACTED))).m_68251_());

        // The five shalebark colours are identical apart from the block. Any change to spread,
        // facing or predicate belongs in shalebarkPatch.
        register(context, YELLOW_SHALEBARK_PATCH, Feature.f_65763_,
                shalebarkPatch(StormwardBlocks.YELLOW_SHALEBARK.get()));
        register(context, ORANGE_SHALEBARK_PATCH, Feature.f_65763_,
                shalebarkPatch(StormwardBlocks.ORANGE_SHALEBARK.get()));
        register(context, RED_SHALEBARK_PATCH, Feature.f_65763_,
                shalebarkPatch(StormwardBlocks.RED_SHALEBARK.get()));
        register(context, PINK_SHALEBARK_PATCH, Feature.f_65763_,
                shalebarkPatch(StormwardBlocks.PINK_SHALEBARK.get()));
        register(context, BLUE_SHALEBARK_PATCH, Feature.f_65763_,
                shalebarkPatch(StormwardBlocks.BLUE_SHALEBARK.get()));

        // Hot spring. The two integer ranges and the surface provider are followed by a
        // StriatedStateProvider with the fixed seed 7654L. That provider's weighted list picks its
        // first state 9 times in 10, or 90%, and its second state 1 time in 10, or 10%.
        register(context, HOTSPRING, StormwardFeatures.HOTSPRING.get(), new HotSpringFeature.Configuration(
                UniformInt.m_146622_(10, 16), UniformInt.m_146622_(12, 18),
                BlockStateProvider.m_191384_(StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_()),
                new StriatedStateProvider(7654L, new NormalNoise.NoiseParameters(0, 1.0),
                        1.0f, 0.2f, Blocks.f_152497_.m_49966_(),
                        SimpleWeightedRandomList.m_146263_()
                                .m_146271_(Blocks.f_50069_.m_49966_(), 9)
                                .m_146271_(Blocks.f_50450_.m_49966_(), 1)),
                1.0f));
        // The freeze feature takes no settings and is given the shared
        // FeatureConfiguration.f_67737_ instance.
        register(context, ROSHAR_FREEZE_LAYER, StormwardFeatures.ROSHAR_FREEZE.get(),
                FeatureConfiguration.f_67737_);
        // Both fractal fern patches pass an empty list and 80 to the same library helper. They
        // differ only in the fern block used.
        register(context, FRACTAL_FERN_PATCH, Feature.f_65763_, FeatureUtils.m_206480_(
                Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191382_(
                        StormwardBlocks.FRACTAL_FERN.get())),
                List.of(), 80));
        // This scattered fern patch, unlike the helper-built patches, is tied to
        // SHADESMAR_PLANT_PREDICATE. Each fern must therefore stand on a block in
        // CAN_SUPPORT_SHADESMAR_PLANT.
        register(context, FRACTAL_FERNS, Feature.f_65761_, new RandomPatchConfiguration(12, 7, 3,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.FRACTAL_FERN.get())),
                        SHADESMAR_PLANT_PREDICATE
        )));
        register(context, LARGE_FRACTAL_FERN_PATCH, Feature.f_65763_, FeatureUtils.m_206480_(
                Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191382_(
                        StormwardBlocks.LARGE_FRACTAL_FERN.get())),
                List.of(), 80));
        // The fractal mass configuration is built with its own Builder from a 4 to 10 integer
        // range and three providers: cognitive crystal, luminous crystal and fractal fern.
        register(context, FRACTAL_MASS, StormwardFeatures.FRACTAL_MASS.get(),
                new FractalMassConfiguration.Builder(
                        UniformInt.m_146622_(4, 10),
                        BlockStateProvider.m_191382_(StormwardBlocks.COGNITIVE_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.LUMINOUS_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.FRACTAL_FERN.get())
                ).build());

        // The standard and tall pillars share all three providers. The tall version doubles the
        // integer bounds from 3 to 6 up to 6 to 12. It raises the first float range from 1.0 to
        // 2.5 up to 1.5 to 3.0, and lowers the second from 0.4 to 0.8 down to 0.3 to 0.6.
        register(context, CRYSTAL_PILLAR, StormwardFeatures.CRYSTAL_PILLAR.get(),
                new CrystalPillarConfiguration(
                        UniformInt.m_146622_(3, 6),
                        UniformFloat.m_146605_(1.0f, 2.5f),
                        UniformFloat.m_146605_(0.4f, 0.8f),
                        BlockStateProvider.m_191382_(StormwardBlocks.COGNITIVE_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.LUMINOUS_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.CRYSTAL_FRONDS.get()))
        );
        register(context, TALL_CRYSTAL_PILLAR, StormwardFeatures.CRYSTAL_PILLAR.get(),
                new CrystalPillarConfiguration(
                        UniformInt.m_146622_(6, 12),
                        UniformFloat.m_146605_(1.5f, 3.0f),
                        UniformFloat.m_146605_(0.3f, 0.6f),
                        BlockStateProvider.m_191382_(StormwardBlocks.COGNITIVE_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.LUMINOUS_CRYSTAL.get()),
                        BlockStateProvider.m_191382_(StormwardBlocks.CRYSTAL_FRONDS.get()))
        );
        // The three crystal plant patches all use SHADESMAR_PLANT_PREDICATE. Sprouts are the
        // densest, with 48 tries and spreads of 8 and 4. Fronds and spines each use 32 tries, with
        // spreads of 6 and 2 for fronds and 5 and 2 for spines.
        register(context, CRYSTAL_SPROUTS, Feature.f_65761_, new RandomPatchConfiguration(48, 8, 4,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.CRYSTAL_SPROUTS.get())),
                        SHADESMAR_PLANT_PREDICATE
        )));
        register(context, CRYSTAL_FRONDS, Feature.f_65761_, new RandomPatchConfiguration(32, 6, 2,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.CRYSTAL_FRONDS.get())),
                        SHADESMAR_PLANT_PREDICATE
        )));
        register(context, CRYSTAL_SPINES, Feature.f_65761_, new RandomPatchConfiguration(32, 5, 2,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191382_(StormwardBlocks.CRYSTAL_SPINES.get())),
                        SHADESMAR_PLANT_PREDICATE
        )));
    }

    /**
     * Builds a configured-feature registry key in the "stormward" namespace. It is public so other
     * registration classes can create keys the same way. It creates a key only and registers
     * nothing.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("stormward", name));
    }

    /**
     * The type parameters bind the configuration type to the feature's own configuration type.
     * Pairing a feature with the wrong configuration class fails at compile time instead of during
     * registration.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }

    /**
     * Wraps a single-block placement in the library's tries-based random patch helper. The number
     * of placement attempts is pTries.
     */
    private static RandomPatchConfiguration grassPatch(BlockStateProvider pStateProvider, int pTries) {
        return FeatureUtils.m_206470_(pTries, PlacementUtils.m_206495_(Feature.f_65741_,
                new SimpleBlockConfiguration(pStateProvider)));
    }

    /**
     * The disk target is a combined predicate: the block must be STONE_GRASS_BLOCK, and a fluid
     * check must pass at the Direction.UP offset. The disk can therefore replace only stone grass
     * that has that fluid above it. pInt is the radius range and pHalfHeight the vertical
     * half-thickness.
     */
    private static DiskConfiguration rosharanDisk(RuleBasedBlockStateProvider pStateProvider,
                                                  UniformInt pInt, int pHalfHeight) {
        return new DiskConfiguration(pStateProvider,
                BlockPredicate.m_190404_(
                        BlockPredicate.m_198311_(List.of(StormwardBlocks.STONE_GRASS_BLOCK.get())),
                        BlockPredicate.m_224777_(Direction.UP.m_122436_(), Fluids.f_76193_)),
                pInt, pHalfHeight);
    }

    /**
     * Shalebark patch: 80 tries with horizontal and vertical spreads of 6. Every placed block
     * faces WEST. The predicate combines three checks: BlockPredicate.f_190393_, a match of
     * Blocks.f_50016_ at the Direction.DOWN offset, and a check at the Direction.EAST offset with
     * Direction.WEST. If FACING changes, that third check must change with it.
     */
    private static RandomPatchConfiguration shalebarkPatch(ShalebarkBlock pBlock) {
        return new RandomPatchConfiguration(80, 6, 6,
                PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(pBlock.m_49966_().m_61124_(
                                        ShalebarkBlock.FACING, Direction.WEST))),
                        BlockPredicate.m_190417_(
                                BlockPredicate.f_190393_,
                                BlockPredicate.m_224774_(Direction.DOWN.m_122436_(),
                                        Blocks.f_50016_),
                                BlockPredicate.m_198308_(Direction.EAST.m_122436_(),
                                        Direction.WEST)
        )));
    }
}
