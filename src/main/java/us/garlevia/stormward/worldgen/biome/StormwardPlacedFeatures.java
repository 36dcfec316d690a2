/*
 * Builds the data-generation entries that decide where and how often each worldgen feature of this
 * mod is placed. Each key names a placed feature in the stormward namespace. bootstrap looks up
 * the configured features by key, wraps each one in a chain of placement modifiers and registers
 * the result under its key. The private helpers only assemble modifier arrays, always in the same
 * order: a count or rarity step, a spread inside the chunk, a height, then the biome check, with
 * trees adding a sapling survival check at the end. Two bonemeal entries are built inline from a
 * single block instead of from a configured feature.
 */
package us.garlevia.stormward.worldgen.biome;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

import us.garlevia.stormward.block.StormwardBlocks;

/**
 * Datagen bootstrap for this mod's placed features. Each places one configured feature of
 * StormwardConfiguredFeatures; several may share one (the stone grass patches differ only in how
 * often they run). Keys are created at class load, placements only when bootstrap runs.
 */
public class StormwardPlacedFeatures {
    /**
     * The geode is the only entry whose modifiers are written out in bootstrap instead of coming
     * from a helper, because it pairs a rarity filter with a fixed height band.
     */
    public static final ResourceKey<PlacedFeature> SMOKESTONE_GEODE = registerKey("smokestone_geode");

    /**
     * Overworld gem ores differ only in count per chunk and in the top of their triangular height
     * range, both set in bootstrap.
     */
    public static final ResourceKey<PlacedFeature> TOPAZ_ORE = registerKey("topaz_ore");
    public static final ResourceKey<PlacedFeature> RUBY_ORE = registerKey("ruby_ore");
    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE = registerKey("sapphire_ore");
    public static final ResourceKey<PlacedFeature> GARNET_ORE = registerKey("garnet_ore");
    public static final ResourceKey<PlacedFeature> ZIRCON_ORE = registerKey("zircon_ore");

    /**
     * Every Shadesmar ore uses shadesmarRange, so only the per-chunk count tells them apart: 12
     * for smokestone, down to 4 for diamond and emerald.
     */
    public static final ResourceKey<PlacedFeature> SHADESMAR_SMOKESTONE_ORE = registerKey("shadesmar_smokestone_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_TOPAZ_ORE = registerKey("shadesmar_topaz_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_GARNET_ORE = registerKey("shadesmar_garnet_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_RUBY_ORE = registerKey("shadesmar_ruby_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_AMETHYST_ORE = registerKey("shadesmar_amethyst_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_SAPPHIRE_ORE = registerKey("shadesmar_sapphire_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_ZIRCON_ORE = registerKey("shadesmar_zircon_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_DIAMOND_ORE = registerKey("shadesmar_diamond_ore");
    public static final ResourceKey<PlacedFeature> SHADESMAR_EMERALD_ORE = registerKey("shadesmar_emerald_ore");

    /**
     * The buried fossils use undergroundStructurePlacement. The _aimia ones use rarePlacement on
     * the world surface, with half the rarity of the buried fossil of the same size, so the small
     * Aimia fossil comes once in 8 chunks against once in 16.
     */
    public static final ResourceKey<PlacedFeature> SMALL_GREATSHELL_FOSSIL = registerKey("small_greatshell_fossil");
    public static final ResourceKey<PlacedFeature> MEDIUM_GREATSHELL_FOSSIL = registerKey("medium_greatshell_fossil");
    public static final ResourceKey<PlacedFeature> LARGE_GREATSHELL_FOSSIL = registerKey("large_greatshell_fossil");
    public static final ResourceKey<PlacedFeature> SMALL_GREATSHELL_FOSSIL_AIMIA = registerKey("small_greatshell_fossil_aimia");
    public static final ResourceKey<PlacedFeature> MEDIUM_GREATSHELL_FOSSIL_AIMIA = registerKey("medium_greatshell_fossil_aimia");
    public static final ResourceKey<PlacedFeature> LARGE_GREATSHELL_FOSSIL_AIMIA = registerKey("large_greatshell_fossil_aimia");

    /**
     * The five stone grass patch keys all place the same configured feature;
     * TALL_STONE_GRASS_PATCH places a different one.
     */
    public static final ResourceKey<PlacedFeature> STONE_GRASS_PATCH = registerKey("stone_grass_patch");
    public static final ResourceKey<PlacedFeature> STONE_GRASS_PATCH_SHATTERED_PLAINS = registerKey("stone_grass_patch_shattered_plains");
    public static final ResourceKey<PlacedFeature> STONE_GRASS_PATCH_AIMIA = registerKey("stone_grass_patch_aimia");
    public static final ResourceKey<PlacedFeature> STONE_GRASS_PATCH_FROSTLANDS = registerKey("stone_grass_patch_frostlands");
    public static final ResourceKey<PlacedFeature> STONE_GRASS_PATCH_HORNEATER_PEAKS = registerKey("stone_grass_patch_horneater_peaks");
    public static final ResourceKey<PlacedFeature> TALL_STONE_GRASS_PATCH = registerKey("tall_stone_grass_patch");
    /**
     * Read by StoneGrassBlock for bonemeal: one stone grass at the spot, only where it is empty.
     */
    public static final ResourceKey<PlacedFeature> STONE_GRASS_BONEMEAL = registerKey("stone_grass_bonemeal");
    public static final ResourceKey<PlacedFeature> ROSHARAN_DISK_CLAY = registerKey("rosharan_disk_clay");
    public static final ResourceKey<PlacedFeature> ROSHARAN_DISK_GRAVEL = registerKey("rosharan_disk_gravel");
    public static final ResourceKey<PlacedFeature> ROSHARAN_DISK_SAND = registerKey("rosharan_disk_sand");
    public static final ResourceKey<PlacedFeature> PATCH_LAVIS_POLYP = registerKey("patch_lavis_polyp");
    public static final ResourceKey<PlacedFeature> ROCKBUD = registerKey("rockbud");
    public static final ResourceKey<PlacedFeature> SNARLBRUSH = registerKey("snarlbrush");

    /**
     * TREES_KHOLINAR and TREES_FROSTLANDS place the same configured tree and differ only in their
     * count modifier.
     */
    public static final ResourceKey<PlacedFeature> TREES_POLYP_FIELDS = registerKey("trees_polyp_fields");
    public static final ResourceKey<PlacedFeature> TREES_PURELAKE = registerKey("trees_purelake");
    public static final ResourceKey<PlacedFeature> TREES_KHOLINAR = registerKey("trees_kholinar");
    public static final ResourceKey<PlacedFeature> TREES_FROSTLANDS = registerKey("trees_frostlands");
    /**
     * Not the same entry as TREES_PURELAKE: this key places the PURELAKE configured feature, while
     * the trees place PURELAKE_MARKEL.
     */
    public static final ResourceKey<PlacedFeature> PURELAKE = registerKey("purelake");

    public static final ResourceKey<PlacedFeature> YELLOW_SHALEBARK_PATCH = registerKey("yellow_shalebark_patch");
    public static final ResourceKey<PlacedFeature> ORANGE_SHALEBARK_PATCH = registerKey("orange_shalebark_patch");
    public static final ResourceKey<PlacedFeature> RED_SHALEBARK_PATCH = registerKey("red_shalebark_patch");
    public static final ResourceKey<PlacedFeature> PINK_SHALEBARK_PATCH = registerKey("pink_shalebark_patch");
    public static final ResourceKey<PlacedFeature> BLUE_SHALEBARK_PATCH = registerKey("blue_shalebark_patch");

    public static final ResourceKey<PlacedFeature> HOTSPRING = registerKey("hotspring");
    /**
     * The key's path is horneater_freeze_layer, not the field's name, so data files and biome
     * lists must refer to it by that path.
     */
    public static final ResourceKey<PlacedFeature> ROSHAR_FREEZE_LAYER = registerKey("horneater_freeze_layer");

    public static final ResourceKey<PlacedFeature> FRACTAL_FERN_PATCH = registerKey("fractal_fern_patch");
    public static final ResourceKey<PlacedFeature> FRACTAL_FERNS = registerKey("fractal_ferns");
    public static final ResourceKey<PlacedFeature> LARGE_FRACTAL_FERN_PATCH = registerKey("large_fractal_fern_patch");
    public static final ResourceKey<PlacedFeature> FRACTAL_MASSES = registerKey("fractal_masses");
    /**
     * Read by ShadesmarSoilBlock for bonemeal: one fractal fern at the spot, only where it is
     * empty.
     */
    public static final ResourceKey<PlacedFeature> FRACTAL_FERN_BONEMEAL = registerKey("fractal_fern_bonemeal");

    /**
     * Crystal keys are spread with countPlacement, except the tall pillars, which use
     * rarePlacement and appear on average once in 3 chunks.
     */
    public static final ResourceKey<PlacedFeature> CRYSTAL_PILLARS = registerKey("crystal_pillars");
    public static final ResourceKey<PlacedFeature> TALL_CRYSTAL_PILLARS = registerKey("tall_crystal_pillars");
    public static final ResourceKey<PlacedFeature> CRYSTAL_SPROUTS = registerKey("crystal_sprouts");
    public static final ResourceKey<PlacedFeature> CRYSTAL_FRONDS = registerKey("crystal_fronds");
    public static final ResourceKey<PlacedFeature> CRYSTAL_SPINES = registerKey("crystal_spines");

    /**
     * Every configured key looked up here has to be present in the same data generation run, or
     * the lookup has no holder to return.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Holders from this lookup point to configured features by key, so the written placed
        // feature names its configured feature by id instead of embedding it.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // Like the amethyst geode: one chunk in 24, between 6 above the bottom and y 30.
        register(context, SMOKESTONE_GEODE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SMOKESTONE_GEODE),
                RarityFilter.m_191900_(24), InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(6), VerticalAnchor.m_158922_(30)),
                BiomeFilter.m_191561_());

        // Overworld gems peak around y 0 and thin out toward both ends of their range.
        register(context, TOPAZ_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.TOPAZ_ORE),
                orePlacement(8, triangle(-64, 96)));
        // triangle(-64, 64) makes the density peak at the midpoint, y 0, and fall to nothing at
        // -64 and 64; with triangle(-64, 96), as for topaz, the peak is at (-64 + 96) / 2 = 16.
        register(context, RUBY_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.RUBY_ORE),
                orePlacement(6, triangle(-64, 64)));
        register(context, SAPPHIRE_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SAPPHIRE_ORE),
                orePlacement(6, triangle(-64, 64)));
        // Garnet shares topaz's wider range and count of 8, so both peak at y 16.
        register(context, GARNET_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.GARNET_ORE),
                orePlacement(8, triangle(-64, 96)));
        register(context, ZIRCON_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ZIRCON_ORE),
                orePlacement(6, triangle(-64, 64)));

        // Shadesmar ores only replace cognitive obsidian, so they are spread evenly over its
        // whole height.
        register(context, SHADESMAR_SMOKESTONE_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_SMOKESTONE_ORE),
                orePlacement(12, shadesmarRange()));
        // Counts here are attempts per chunk; an attempt only leaves ore where the configured
        // feature finds blocks it may replace.
        register(context, SHADESMAR_TOPAZ_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_TOPAZ_ORE),
                orePlacement(8, shadesmarRange()));
        register(context, SHADESMAR_GARNET_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_GARNET_ORE),
                orePlacement(8, shadesmarRange()));
        register(context, SHADESMAR_RUBY_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_RUBY_ORE),
                orePlacement(6, shadesmarRange()));
        register(context, SHADESMAR_AMETHYST_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_AMETHYST_ORE),
                orePlacement(6, shadesmarRange()));
        register(context, SHADESMAR_SAPPHIRE_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_SAPPHIRE_ORE),
                orePlacement(6, shadesmarRange()));
        register(context, SHADESMAR_ZIRCON_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_ZIRCON_ORE),
                orePlacement(6, shadesmarRange()));
        // Diamond and emerald get the lowest count of the Shadesmar ores, 4 attempts per chunk.
        register(context, SHADESMAR_DIAMOND_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_DIAMOND_ORE),
                orePlacement(4, shadesmarRange()));
        register(context, SHADESMAR_EMERALD_ORE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SHADESMAR_EMERALD_ORE),
                orePlacement(4, shadesmarRange()));

        // Buried fossils: larger ones are rarer.
        register(context, SMALL_GREATSHELL_FOSSIL, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SMALL_GREATSHELL_FOSSIL),
                undergroundStructurePlacement(16));
        // One attempt in 32 chunks on average, half as often as the small fossil.
        register(context, MEDIUM_GREATSHELL_FOSSIL, configuredFeatures.m_255043_(StormwardConfiguredFeatures.MEDIUM_GREATSHELL_FOSSIL),
                undergroundStructurePlacement(32));
        register(context, LARGE_GREATSHELL_FOSSIL, configuredFeatures.m_255043_(StormwardConfiguredFeatures.LARGE_GREATSHELL_FOSSIL),
                undergroundStructurePlacement(64));
        // Aimia's fossils lie on the surface instead.
        register(context, SMALL_GREATSHELL_FOSSIL_AIMIA, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SMALL_GREATSHELL_FOSSIL_AIMIA),
                rarePlacement(8, Heightmap.Types.WORLD_SURFACE));
        // Twice as common as the buried medium fossil, which is placed once in 32 chunks.
        register(context, MEDIUM_GREATSHELL_FOSSIL_AIMIA, configuredFeatures.m_255043_(StormwardConfiguredFeatures.MEDIUM_GREATSHELL_FOSSIL_AIMIA),
                rarePlacement(16, Heightmap.Types.WORLD_SURFACE));
        register(context, LARGE_GREATSHELL_FOSSIL_AIMIA, configuredFeatures.m_255043_(StormwardConfiguredFeatures.LARGE_GREATSHELL_FOSSIL_AIMIA),
                rarePlacement(32, Heightmap.Types.WORLD_SURFACE));

        // Fetched once and reused for each stone grass placement, since only the count differs
        // between them.
        Holder<ConfiguredFeature<?, ?>> stoneGrassPatch = configuredFeatures.m_255043_(StormwardConfiguredFeatures.STONE_GRASS_PATCH);
        // Five attempts per chunk, each at its own random column, placed on top of the highest
        // motion-blocking block there.
        register(context, STONE_GRASS_PATCH, stoneGrassPatch, countPlacement(5, Heightmap.Types.MOTION_BLOCKING));
        register(context, STONE_GRASS_PATCH_SHATTERED_PLAINS, stoneGrassPatch, countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, STONE_GRASS_PATCH_AIMIA, stoneGrassPatch, countPlacement(3, Heightmap.Types.MOTION_BLOCKING));
        // The frostlands get a single attempt per chunk, the fewest of the stone grass patches.
        register(context, STONE_GRASS_PATCH_FROSTLANDS, stoneGrassPatch, countPlacement(1, Heightmap.Types.MOTION_BLOCKING));
        register(context, STONE_GRASS_PATCH_HORNEATER_PEAKS, stoneGrassPatch, countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, TALL_STONE_GRASS_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.TALL_STONE_GRASS_PATCH),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        // Built straight from the simple block feature rather than from a configured feature key.
        // It has no count, spread, height or biome step, so it acts at exactly the position it is
        // run at. value() takes the placed feature out of the holder that the helper returns.
        context.m_255272_(STONE_GRASS_BONEMEAL, PlacementUtils.m_206495_(Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191382_(StormwardBlocks.STONE_GRASS.get()))).m_203334_());

        // Disks sit on the floor of shallow water, so they read the solid-floor heightmap.
        register(context, ROSHARAN_DISK_CLAY, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ROSHARAN_DISK_CLAY),
                countPlacement(1, Heightmap.Types.OCEAN_FLOOR_WG));
        // Disks read the OCEAN_FLOOR_WG heightmap, so they land on the first solid block below any
        // water column.
        register(context, ROSHARAN_DISK_GRAVEL, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ROSHARAN_DISK_GRAVEL),
                countPlacement(1, Heightmap.Types.OCEAN_FLOOR_WG));
        // Sand disks get three attempts per chunk, against one for clay and gravel.
        register(context, ROSHARAN_DISK_SAND, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ROSHARAN_DISK_SAND),
                countPlacement(3, Heightmap.Types.OCEAN_FLOOR_WG));

        // Placed on average once in 2 chunks.
        register(context, PATCH_LAVIS_POLYP, configuredFeatures.m_255043_(StormwardConfiguredFeatures.PATCH_LAVIS_POLYP),
                rarePlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, ROCKBUD, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ROCKBUD),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        // Snarlbrush appears on average once in 4 chunks, at the motion-blocking surface.
        register(context, SNARLBRUSH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.SNARLBRUSH),
                rarePlacement(4, Heightmap.Types.MOTION_BLOCKING));

        // Trees grow only where their sapling could, which is on stone grass blocks.
        register(context, TREES_POLYP_FIELDS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.MARKEL),
                treePlacement(PlacementUtils.m_195364_(0, 0.1f, 1), StormwardBlocks.MARKEL_SAPLING.get()));
        // The count modifier gives 2 trees per chunk, and one time in ten a third; polyp fields
        // use 0 with the same chance, so most of those chunks get no tree.
        register(context, TREES_PURELAKE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.PURELAKE_MARKEL),
                treePlacement(PlacementUtils.m_195364_(2, 0.1f, 1), StormwardBlocks.MARKEL_SAPLING.get()));
        // Kholinar gives 3 stumpweights per chunk, sometimes 4.
        register(context, TREES_KHOLINAR, configuredFeatures.m_255043_(StormwardConfiguredFeatures.STUMPWEIGHT),
                treePlacement(PlacementUtils.m_195364_(3, 0.1f, 1), StormwardBlocks.STUMPWEIGHT_PROPAGULE.get()));
        // Frostlands start at 0 with a 0.05 chance of one tree, so on average one chunk in 20 gets
        // a stumpweight.
        register(context, TREES_FROSTLANDS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.STUMPWEIGHT),
                treePlacement(PlacementUtils.m_195364_(0, 0.05f, 1), StormwardBlocks.STUMPWEIGHT_PROPAGULE.get()));

        // Lakes, like the vanilla surface lakes, are placed at the surface a few chunks apart.
        register(context, PURELAKE, configuredFeatures.m_255043_(StormwardConfiguredFeatures.PURELAKE),
                rarePlacement(8, Heightmap.Types.WORLD_SURFACE));
        // Hotsprings appear on average once in 16 chunks, half as often as the lakes above.
        register(context, HOTSPRING, configuredFeatures.m_255043_(StormwardConfiguredFeatures.HOTSPRING),
                rarePlacement(16, Heightmap.Types.WORLD_SURFACE));

        // Each shalebark colour is tried on average once in 16 chunks, independently of the other
        // colours.
        register(context, YELLOW_SHALEBARK_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.YELLOW_SHALEBARK_PATCH),
                rarePlacement(16, Heightmap.Types.MOTION_BLOCKING));
        register(context, ORANGE_SHALEBARK_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ORANGE_SHALEBARK_PATCH),
                rarePlacement(16, Heightmap.Types.MOTION_BLOCKING));
        register(context, RED_SHALEBARK_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.RED_SHALEBARK_PATCH),
                rarePlacement(16, Heightmap.Types.MOTION_BLOCKING));
        register(context, PINK_SHALEBARK_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.PINK_SHALEBARK_PATCH),
                rarePlacement(16, Heightmap.Types.MOTION_BLOCKING));
        register(context, BLUE_SHALEBARK_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.BLUE_SHALEBARK_PATCH),
                rarePlacement(16, Heightmap.Types.MOTION_BLOCKING));

        // Runs once per chunk; the feature itself finds the columns to freeze.
        register(context, ROSHAR_FREEZE_LAYER, configuredFeatures.m_255043_(StormwardConfiguredFeatures.ROSHAR_FREEZE_LAYER),
                BiomeFilter.m_191561_());

        // The fern entries use counts from 1 to 4 per chunk, apart from the fractal masses, which
        // use rarity 8.
        register(context, FRACTAL_FERN_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.FRACTAL_FERN_PATCH),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, FRACTAL_FERNS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.FRACTAL_FERNS),
                countPlacement(4, Heightmap.Types.MOTION_BLOCKING));
        register(context, LARGE_FRACTAL_FERN_PATCH, configuredFeatures.m_255043_(StormwardConfiguredFeatures.LARGE_FRACTAL_FERN_PATCH),
                countPlacement(1, Heightmap.Types.MOTION_BLOCKING));
        register(context, FRACTAL_MASSES, configuredFeatures.m_255043_(StormwardConfiguredFeatures.FRACTAL_MASS),
                rarePlacement(8, Heightmap.Types.MOTION_BLOCKING));
        // Built the same way as STONE_GRASS_BONEMEAL but with the fractal fern block.
        context.m_255272_(FRACTAL_FERN_BONEMEAL, PlacementUtils.m_206495_(Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191382_(StormwardBlocks.FRACTAL_FERN.get()))).m_203334_());

        // Two pillar attempts per chunk on the motion-blocking surface.
        register(context, CRYSTAL_PILLARS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.CRYSTAL_PILLAR),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, TALL_CRYSTAL_PILLARS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.TALL_CRYSTAL_PILLAR),
                rarePlacement(3, Heightmap.Types.MOTION_BLOCKING));
        register(context, CRYSTAL_SPROUTS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.CRYSTAL_SPROUTS),
                countPlacement(3, Heightmap.Types.MOTION_BLOCKING));
        register(context, CRYSTAL_FRONDS, configuredFeatures.m_255043_(StormwardConfiguredFeatures.CRYSTAL_FRONDS),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
        register(context, CRYSTAL_SPINES, configuredFeatures.m_255043_(StormwardConfiguredFeatures.CRYSTAL_SPINES),
                countPlacement(2, Heightmap.Types.MOTION_BLOCKING));
    }

    /**
     * Both ends are absolute y values, not offsets from the world's bottom, and placement is
     * densest at their midpoint.
     */
    private static PlacementModifier triangle(int pMinY, int pMaxY) {
        return HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(pMinY), VerticalAnchor.m_158922_(pMaxY));
    }

    /**
     * Uniform from the lowest y of the dimension up to absolute y 128, so every height in that
     * band is equally likely.
     */
    private static PlacementModifier shadesmarRange() {
        return HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158922_(128));
    }

    /**
     * The count comes first, so each copy gets its own spread and height; the biome filter comes
     * last, so the biome is tested at the final position and not at the chunk origin.
     */
    private static PlacementModifier[] orePlacement(int pCount, PlacementModifier pHeightRange) {
        return new PlacementModifier[]{CountPlacement.m_191628_(pCount), InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_()};
    }

    /**
     * One attempt in pRarity chunks, from 16 above the bottom up to y 40.
     */
    private static PlacementModifier[] undergroundStructurePlacement(int pRarity) {
        // The low end is relative to the world's bottom and the high end is absolute y 40, so the
        // band's size depends on the dimension's lowest y.
        return new PlacementModifier[]{RarityFilter.m_191900_(pRarity), InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(16), VerticalAnchor.m_158922_(40)), BiomeFilter.m_191561_()};
    }

    /**
     * Every attempt runs the rest of the chain, so pCount 5 means five separately spread
     * positions, each moved up to the heightmap top.
     */
    private static PlacementModifier[] countPlacement(int pCount, Heightmap.Types pHeightmap) {
        return new PlacementModifier[]{CountPlacement.m_191628_(pCount), InSquarePlacement.m_191715_(),
                HeightmapPlacement.m_191701_(pHeightmap), BiomeFilter.m_191561_()};
    }

    /**
     * The rarity filter drops the whole chain except on about one chunk in pRarity, and then runs
     * it once.
     */
    private static PlacementModifier[] rarePlacement(int pRarity, Heightmap.Types pHeightmap) {
        return new PlacementModifier[]{RarityFilter.m_191900_(pRarity), InSquarePlacement.m_191715_(),
                HeightmapPlacement.m_191701_(pHeightmap), BiomeFilter.m_191561_()};
    }

    /**
     * OCEAN_FLOOR puts trees on the solid ground under any water instead of on the water's
     * surface, and the survival check is last, so the sapling is tested at that final spot.
     */
    private static PlacementModifier[] treePlacement(PlacementModifier pCount, Block pSapling) {
        return new PlacementModifier[]{pCount, InSquarePlacement.m_191715_(),
                HeightmapPlacement.m_191701_(Heightmap.Types.OCEAN_FLOOR), BiomeFilter.m_191561_(),
                PlacementUtils.m_206493_(pSapling)};
    }

    /**
     * Keys made from the same name are equal, so a second call with an existing name refers to the
     * same registry entry.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("stormward", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, PlacementModifier... modifiers) {
        // List.of copies the varargs into an unmodifiable list and throws NullPointerException if
        // any modifier is null.
        context.m_255272_(key, new PlacedFeature(configuration, List.of(modifiers)));
    }
}
