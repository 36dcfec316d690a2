/*
 * Builds the biome definitions for two groups of biomes, and offers lookups that test whether a
 * biome holder, a block position or an entity falls in the ROSHARAN biome tag. bootstrap is the
 * entry point. It calls one private builder per resource key. Each builder fills a fresh spawn
 * builder and a fresh generation builder, first through shared helpers and then with its own
 * entries. The filled builders go down a chain of factory methods, either rosharanBiome or
 * m_264144_ and then m_271953_. The chain ends in biome, where climate, colors and effects are
 * fixed and the Biome is built.
 */
package us.garlevia.stormward.worldgen.biome;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.biome.OverworldBiomes;
import net.minecraft.data.worldgen.placement.AquaticPlacements;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.StormwardMobCategories;
import us.garlevia.stormward.tag.StormwardBiomeTags;
import us.garlevia.stormward.worldgen.biome.carvers.StormwardConfiguredCarvers;

/**
 * Extends OverworldBiomes so the inherited static m_194843_ can be called unqualified; every
 * member declared here is static, so the class is used without an instance.
 */
public class StormwardBiomes extends OverworldBiomes {

    /**
     * Keys for the first group, whose builders use commonRosharanSpawns; each combines the biome
     * registry key with an id in the stormward namespace, and bootstrap pairs each key with a
     * built biome, so a new key also needs a matching line there.
     */
    public static final ResourceKey<Biome> SHATTERED_PLAINS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","shattered_plains"));
    public static final ResourceKey<Biome> POLYP_FIELDS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","polyp_fields"));
    public static final ResourceKey<Biome> PURELAKE = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","purelake"));
    public static final ResourceKey<Biome> KHOLINAR = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","kholinar"));
    public static final ResourceKey<Biome> ROSHAR_OCEAN = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","roshar_ocean"));
    public static final ResourceKey<Biome> AIMIA = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","aimia"));
    public static final ResourceKey<Biome> FROSTLANDS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","frostlands"));
    public static final ResourceKey<Biome> HORNEATER_PEAKS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","horneater_peaks"));

    /**
     * Keys for the second group, whose builders use commonShadesmarSpawns, the Shadesmar carvers
     * and addShadesmarOres instead of the first group's helpers.
     */
    public static final ResourceKey<Biome> FRACTAL_FIELDS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","fractal_fields"));
    public static final ResourceKey<Biome> CRYSTAL_PLAINS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","crystal_plains"));
    public static final ResourceKey<Biome> CRYSTAL_FOREST = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","crystal_forest"));
    public static final ResourceKey<Biome> SHADESMAR_OCEAN = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("stormward","shadesmar_ocean"));

    /**
     * Membership is decided by the ROSHARAN biome tag, not by the keys declared above, so a key
     * here counts only if the tag includes it.
     */
    public static boolean isRosharanBiome(Holder<Biome> biome) {
        return biome.m_203656_(StormwardBiomeTags.ROSHARAN);
    }

    /**
     * Fetches the biome holder the level reports at the position and applies the same tag test, so
     * the answer follows the level's biome at that exact block.
     */
    public static boolean isBlockInRosharanBiome(Level pLevel, BlockPos pPos) {
        Holder<Biome> biome = pLevel.m_204166_(pPos);
        return isRosharanBiome(biome);
    }

    public static boolean isEntityInRosharanBiome(Entity entity) {
        // Delegates with the entity's level and its BlockPos, so an entity straddling a biome
        // border is judged by that single block position.
        return isBlockInRosharanBiome(entity.m_9236_(), entity.m_20183_());
    }


    /**
     * Pairs each key with the Biome its builder returns, one call per key; every builder gets the
     * same context so it can fetch the registry lookups its generation settings need.
     */
    public static void bootstrap(BootstapContext<Biome> context) {
        context.m_255272_(SHATTERED_PLAINS, shatteredPlains(context));
        context.m_255272_(POLYP_FIELDS, polypFields(context));
        context.m_255272_(PURELAKE, purelake(context));
        context.m_255272_(KHOLINAR, kholinar(context));
        context.m_255272_(ROSHAR_OCEAN, rosharOcean(context));
        context.m_255272_(AIMIA, aimia(context));
        context.m_255272_(FROSTLANDS, frostlands(context));
        context.m_255272_(HORNEATER_PEAKS, horneaterPeaks(context));

        context.m_255272_(FRACTAL_FIELDS, fractalFields(context));
        context.m_255272_(CRYSTAL_PLAINS, crystalPlains(context));
        context.m_255272_(CRYSTAL_FOREST, crystalForest(context));
        context.m_255272_(SHADESMAR_OCEAN, shadesmarOcean(context));
    }

    /**
     * Shared generation base for most first-group builders: six BiomeDefaultFeatures helpers, then
     * three greatshell fossil sizes. frostlands and horneaterPeaks repeat only the first five
     * helpers inline and skip m_126771_ and the fossils, so a change here does not reach those two
     * biomes.
     */
    private static void m_194869_(BiomeGenerationSettings.Builder pGenerationSettings) {
        BiomeDefaultFeatures.m_194720_(pGenerationSettings);
        BiomeDefaultFeatures.m_176857_(pGenerationSettings);
        BiomeDefaultFeatures.m_126806_(pGenerationSettings);
        BiomeDefaultFeatures.m_126810_(pGenerationSettings);
        BiomeDefaultFeatures.m_126765_(pGenerationSettings);
        BiomeDefaultFeatures.m_126771_(pGenerationSettings);
        // Features within one decoration step run in the order they are added, so the fossils come
        // after anything the library helpers put in the underground structures step.
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, StormwardPlacedFeatures.SMALL_GREATSHELL_FOSSIL);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, StormwardPlacedFeatures.MEDIUM_GREATSHELL_FOSSIL);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, StormwardPlacedFeatures.LARGE_GREATSHELL_FOSSIL);
    }

    //stormlight
    private static void commonRosharanSpawns(MobSpawnSettings.Builder pBuilder) {
        // Starts from a BiomeDefaultFeatures spawn helper, then appends three vanilla monster
        // entries. Each SpawnerData takes an entity type, a weight, and a minimum and maximum
        // group size, so weight 100 with 4 and 4 always spawns groups of exactly four.
        BiomeDefaultFeatures.m_176859_(pBuilder);
        pBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 100, 4, 4));
        //skeletons
        pBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 100, 4, 4));
        pBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20558_, 100, 4, 4));

        // Weights are relative only within one category, so the cremling's share at weight 4
        // depends on the other creature entries a biome adds, such as chull at 12 and axehound at
        // 8.
        pBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CREMLING.get(), 4, 4, 4));
    }

    /**
     * Three disk features in the underground ores step, used by every first-group builder except
     * shatteredPlains and rosharOcean.
     */
    public static void addRosharanSoftDisks(BiomeGenerationSettings.Builder pBuilder) {
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.ROSHARAN_DISK_SAND);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.ROSHARAN_DISK_CLAY);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.ROSHARAN_DISK_GRAVEL);
    }

    /**
     * One vanilla aquatic placement, then five shalebark patches, all in the vegetal decoration
     * step. Builders append their own vegetation after this call, which keeps these six ahead of
     * ROCKBUD and the stone grass patches in every biome. The game sorts features per step across
     * all biomes and fails when two biomes order shared features differently, so keep the relative
     * order of shared features the same everywhere.
     */
    private static void commonRosharanPlants(BiomeGenerationSettings.Builder pBuilder) {
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, AquaticPlacements.f_195221_);
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.YELLOW_SHALEBARK_PATCH);
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ORANGE_SHALEBARK_PATCH);
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.RED_SHALEBARK_PATCH);
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.PINK_SHALEBARK_PATCH);
        pBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.BLUE_SHALEBARK_PATCH);
    }

    /**
     * WARFORM_LISTENER appears only in this biome: a monster entry at weight 90 in groups of two
     * to six, added before the common spawns.
     */
    private static Biome shatteredPlains(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(StormwardEntities.WARFORM_LISTENER.get(), 90, 2, 6));
        commonRosharanSpawns(spawnBuilder);

        // The two holder lookups from the context back the placed feature and carver keys added
        // below; each builder makes its own generation builder, so no biome shares entries with
        // another.
        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        // This builder adds no soft disks, unlike most land biomes here, and it uses a stone grass
        // variant of its own instead of the plain and tall patches.
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ROCKBUD);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH_SHATTERED_PLAINS);

        // Temperature 1.5 and downfall 0.2 go through rosharanBiome, which fixes the shared water,
        // fog and sky values and passes no music.
        return rosharanBiome(1.5F, 0.2F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome polypFields(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Chull at weight 12 and axehound at weight 8 in groups of four, the same pair that
        // purelake and kholinar add.
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CHULL.get(), 12, 4, 4));
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.AXEHOUND.get(), 8, 4, 4));
        commonRosharanSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ROCKBUD);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TALL_STONE_GRASS_PATCH);
        // Lavis polyp patches, snarlbrush and the polyp-field trees appear only in this biome,
        // after the stone grass patches it shares with the others.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.PATCH_LAVIS_POLYP);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.SNARLBRUSH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TREES_POLYP_FIELDS);

        // Temperature 0.7 and downfall 0.8 through the shared rosharanBiome colors.
        return rosharanBiome(0.7F, 0.8F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome purelake(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // A vanilla water ambient entry at weight 25 with groups of exactly eight; among
        // first-group biomes only this one and rosharOcean add water spawns.
        spawnBuilder.m_48376_(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20489_, 25, 8, 8));
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CHULL.get(), 12, 4, 4));
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.AXEHOUND.get(), 8, 4, 4));
        commonRosharanSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        // The lake feature goes in the lakes step, and steps run in GenerationStep.Decoration
        // order whatever the call order here; call order only matters among features of the same
        // step.
        biomeBuilder.m_255155_(GenerationStep.Decoration.LAKES, StormwardPlacedFeatures.PURELAKE);
        BiomeDefaultFeatures.m_126826_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        // A vanilla vegetation placement added before commonRosharanPlants, so it precedes the
        // shalebark patches in the vegetal step.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, VegetationPlacements.f_195466_);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ROCKBUD);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TALL_STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TREES_PURELAKE);

        // Calls biome directly, not rosharanBiome, so it can pass 4566514 and 267827 as water and
        // water fog colors in place of rosharanBiome's values; the sky value 10531813 matches.
        // Precipitation is on, with temperature 1.2 and downfall 0.9.
        return biome(true, 1.2F, 0.9F, 4566514, 267827, 10531813, null, null, spawnBuilder, biomeBuilder, null);
    }

    private static Biome kholinar(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CHULL.get(), 12, 4, 4));
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.AXEHOUND.get(), 8, 4, 4));
        // Whitespine is a monster at weight 20; with the three common monsters at 100 each, it
        // holds 20 of at least 320 monster weight, under one pick in sixteen.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(StormwardEntities.WHITESPINE.get(), 20, 4, 4));
        commonRosharanSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ROCKBUD);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TALL_STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TREES_KHOLINAR);

        // Temperature 0.6 and downfall 0.4 through rosharanBiome.
        return rosharanBiome(0.6F, 0.4F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome rosharOcean(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Water creature at weight 1 in groups of one to four, and water ambient at weight 10 in
        // groups of three to six.
        spawnBuilder.m_48376_(MobCategory.WATER_CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20480_, 1, 1, 4));
        spawnBuilder.m_48376_(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20556_, 10, 3, 6));
        commonRosharanSpawns(spawnBuilder);
        // Added after the common spawns: one more monster at weight 5, always alone (minimum and
        // maximum both 1).
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20562_, 5, 1, 1));

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        // Unlike the land biomes, this adds two more library helpers, two vanilla vegetation
        // placements and m_126761_ before the shared plants, and it adds no soft disks or ROCKBUD.
        BiomeDefaultFeatures.m_126822_(biomeBuilder);
        BiomeDefaultFeatures.m_126716_(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, VegetationPlacements.f_195401_);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, AquaticPlacements.f_195224_);
        BiomeDefaultFeatures.m_126761_(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TALL_STONE_GRASS_PATCH);

        // Temperature 0.5 and downfall 0.5 through rosharanBiome.
        return rosharanBiome(0.5F, 0.5F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome aimia(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Chull at weight 12 is the only extra spawn; axehounds are not added here.
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CHULL.get(), 12, 4, 4));
        commonRosharanSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        m_194869_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        // Aimia's own fossil variants go in the surface structures step, on top of the underground
        // fossils that m_194869_ already added.
        biomeBuilder.m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, StormwardPlacedFeatures.SMALL_GREATSHELL_FOSSIL_AIMIA);
        biomeBuilder.m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, StormwardPlacedFeatures.MEDIUM_GREATSHELL_FOSSIL_AIMIA);
        biomeBuilder.m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, StormwardPlacedFeatures.LARGE_GREATSHELL_FOSSIL_AIMIA);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.ROCKBUD);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH_AIMIA);

        // Temperature 0.2 and downfall 0.4 through rosharanBiome.
        return rosharanBiome(0.2F, 0.4F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome frostlands(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        commonRosharanSpawns(spawnBuilder);
        // Chull and whitespine are appended after the common spawns, with the same weights and
        // group sizes used in kholinar.
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(StormwardEntities.CHULL.get(), 12, 4, 4));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(StormwardEntities.WHITESPINE.get(), 20, 4, 4));

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        // Repeats the first five calls of m_194869_ instead of calling it, leaving out m_126771_
        // and the underground greatshell fossils.
        BiomeDefaultFeatures.m_194720_(biomeBuilder);
        BiomeDefaultFeatures.m_176857_(biomeBuilder);
        BiomeDefaultFeatures.m_126806_(biomeBuilder);
        BiomeDefaultFeatures.m_126810_(biomeBuilder);
        BiomeDefaultFeatures.m_126765_(biomeBuilder);
        // The freeze layer goes in the top layer modification step; horneaterPeaks is the only
        // other builder that adds it.
        biomeBuilder.m_255155_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, StormwardPlacedFeatures.ROSHAR_FREEZE_LAYER);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH_FROSTLANDS);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TREES_FROSTLANDS);

        // The only rosharanBiome caller with a temperature below zero (-0.2); its downfall of 1.2
        // is the highest among those callers.
        return rosharanBiome(-0.2F, 1.2F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome horneaterPeaks(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Only the common spawns, with no biome-specific entries.
        commonRosharanSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        BiomeDefaultFeatures.m_194720_(biomeBuilder);
        BiomeDefaultFeatures.m_176857_(biomeBuilder);
        BiomeDefaultFeatures.m_126806_(biomeBuilder);
        BiomeDefaultFeatures.m_126810_(biomeBuilder);
        BiomeDefaultFeatures.m_126765_(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, StormwardPlacedFeatures.ROSHAR_FREEZE_LAYER);
        // HOTSPRING in the lakes step is used by no other builder; the freeze layer above sits in
        // a different step, so their call order does not change when each runs.
        biomeBuilder.m_255155_(GenerationStep.Decoration.LAKES, StormwardPlacedFeatures.HOTSPRING);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        addRosharanSoftDisks(biomeBuilder);
        commonRosharanPlants(biomeBuilder);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.STONE_GRASS_PATCH_HORNEATER_PEAKS);

        // Like purelake, calls biome directly with 4566514 and 267827 as water and water fog
        // colors; temperature -0.7 and downfall 1.8 are the lowest and highest climate values in
        // the class.
        return biome(true, -0.7F, 1.8F, 4566514, 267827, 10531813, null, null, spawnBuilder, biomeBuilder, null);
    }

    //shadesmar
    private static void commonShadesmarSpawns(MobSpawnSettings.Builder pBuilder) {
        // The four ambient weights add up to exactly 100 (15 + 35 + 25 + 25), so in every
        // Shadesmar biome anticipationspren take 35% of ambient picks and the cognitive flame
        // takes 15%.
        pBuilder.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(StormwardEntities.COGNITIVE_FLAME.get(), 15, 1, 8));
        pBuilder.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(StormwardEntities.ANTICIPATIONSPREN_SHADESMAR.get(), 35, 2, 5));
        pBuilder.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(StormwardEntities.LIFESPREN_SHADESMAR.get(), 25, 2, 5));
        pBuilder.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(StormwardEntities.FEARSPREN_SHADESMAR.get(), 25, 2, 5));
        // Monsters here use StormwardMobCategories.SHADESMAR_MONSTER rather than
        // MobCategory.MONSTER. Its weights also total 100 (60 + 20 + 20), and no Shadesmar builder
        // adds to that category, so angerspren get 60% of its picks.
        pBuilder.m_48376_(StormwardMobCategories.SHADESMAR_MONSTER, new MobSpawnSettings.SpawnerData(StormwardEntities.ANGERSPREN_SHADESMAR.get(), 60, 2, 5));
        pBuilder.m_48376_(StormwardMobCategories.SHADESMAR_MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 20, 1, 1));
        pBuilder.m_48376_(StormwardMobCategories.SHADESMAR_MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 20, 1, 1));

    }

    /**
     * Nine ore features in the underground ores step, shared by all four Shadesmar builders, so a
     * change here reaches every one of them.
     */
    private static void addShadesmarOres(BiomeGenerationSettings.Builder pBuilder) {
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_SMOKESTONE_ORE);

        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_TOPAZ_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_GARNET_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_RUBY_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_AMETHYST_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_SAPPHIRE_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_ZIRCON_ORE);

        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_DIAMOND_ORE);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, StormwardPlacedFeatures.SHADESMAR_EMERALD_ORE);
    }

    private static Biome fractalFields(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // All four Shadesmar builders use only this helper for spawns, so their spawn lists are
        // identical.
        commonShadesmarSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        // Three Shadesmar carvers in the air carving step. No BiomeDefaultFeatures helper is
        // called in this group, so these biomes get only the carvers and features listed in their
        // own builders.
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE_EXTRA);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CANYON);
        addShadesmarOres(biomeBuilder);
        // The fern patches and fractal masses are used only here; CRYSTAL_SPINES, shared by all
        // four Shadesmar biomes, comes after each biome's other plants except the pillars.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.FRACTAL_FERN_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.LARGE_FRACTAL_FERN_PATCH);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_SPINES);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.FRACTAL_MASSES);

        // Precipitation off, temperature 0.5 and downfall 0.0. All four Shadesmar builders pass
        // the same three values, so these biomes differ only in vegetation.
        return m_264144_(false, 0.5F, 0.0F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome crystalPlains(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        commonShadesmarSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE_EXTRA);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CANYON);
        addShadesmarOres(biomeBuilder);
        // FRACTAL_FERNS before CRYSTAL_SPINES matches shadesmarOcean, and CRYSTAL_SPINES before
        // CRYSTAL_PILLARS matches the spine-then-pillar order elsewhere; keep these relative
        // orders when adding features.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.FRACTAL_FERNS);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_FRONDS);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_SPINES);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_PILLARS);

        return m_264144_(false, 0.5F, 0.0F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome crystalForest(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        commonShadesmarSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE_EXTRA);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CANYON);
        addShadesmarOres(biomeBuilder);
        // Sprouts and the tall pillar variant appear only in this biome, with the shared spines
        // kept between them.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_SPROUTS);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_SPINES);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.TALL_CRYSTAL_PILLARS);

        return m_264144_(false, 0.5F, 0.0F, spawnBuilder, biomeBuilder, null);
    }

    private static Biome shadesmarOcean(BootstapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        commonShadesmarSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(context.m_255420_(Registries.f_256988_), context.m_255420_(Registries.f_257003_));
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CAVE_EXTRA);
        biomeBuilder.m_255308_(GenerationStep.Carving.AIR, StormwardConfiguredCarvers.SHADESMAR_CANYON);
        addShadesmarOres(biomeBuilder);
        // Only ferns and spines, a subset of crystalPlains' vegetation kept in the same relative
        // order.
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.FRACTAL_FERNS);
        biomeBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, StormwardPlacedFeatures.CRYSTAL_SPINES);

        return m_264144_(false, 0.5F, 0.0F, spawnBuilder, biomeBuilder, null);
    }




    /**
     * Turns precipitation on and passes 4936036, 921108 and 10531813 as water, water fog and sky
     * colors, with no grass or foliage override; only the climate values and builders vary between
     * its callers.
     */
    private static Biome rosharanBiome(float pTemperature, float pDownfall, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pGenerationSettings, @Nullable Music pBackgroundMusic) {
        return biome(true, pTemperature, pDownfall, 4936036, 921108, 10531813, (Integer)null, (Integer)null, pMobSpawnSettings, pGenerationSettings, pBackgroundMusic);
    }

    /**
     * Passes 4159204 and 329011 as water and water fog colors and leaves grass and foliage unset;
     * the sky color is chosen one level down, from the temperature.
     */
    private static Biome m_264144_(boolean pHasPercipitation, float pTemperature, float pDownfall, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pGenerationSettings, @Nullable Music pBackgroundMusic) {
        return m_271953_(pHasPercipitation, pTemperature, pDownfall, 4159204, 329011, (Integer)null, (Integer)null, pMobSpawnSettings, pGenerationSettings, pBackgroundMusic);
    }

    /**
     * Unlike rosharanBiome, the sky value is not fixed: it is whatever the inherited m_194843_
     * returns for pTemperature, so changing a Shadesmar biome's temperature also changes its sky.
     * Every caller passes 0.5, so all four share one sky value.
     */
    private static Biome m_271953_(boolean pHasPrecipitation, float pTemperature, float pDownfall, int pWaterColor, int pWaterFogColor, @Nullable Integer pGrassColorOverride, @Nullable Integer pFoliageColorOverride, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pGenerationSettings, @Nullable Music pBackgroundMusic) {
        return biome(pHasPrecipitation, pTemperature, pDownfall, pWaterColor, pWaterFogColor, m_194843_(pTemperature), pGrassColorOverride, pFoliageColorOverride, pMobSpawnSettings, pGenerationSettings, pBackgroundMusic);
    }

    /**
     * Assembles the Biome in two stages: a special effects builder for colors, mood and music,
     * then a Biome builder for climate, effects, spawns and generation. 12638463 and the mood
     * setting f_47387_ are the same for every biome built here. pBackgroundMusic is nullable, and
     * every caller in this class passes null.
     */
    private static Biome biome(boolean pHasPrecipitation, float pTemperature, float pDownfall, int pWaterColor, int pWaterFogColor, int pSkyColor, @Nullable Integer pGrassColorOverride, @Nullable Integer pFoliageColorOverride, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pGenerationSettings, @Nullable Music pBackgroundMusic) {
        BiomeSpecialEffects.Builder biomespecialeffects$builder = (new BiomeSpecialEffects.Builder()).m_48034_(pWaterColor).m_48037_(pWaterFogColor).m_48019_(12638463).m_48040_(pSkyColor).m_48027_(AmbientMoodSettings.f_47387_).m_48021_(pBackgroundMusic);
        // Each override is applied only when it is non-null; a null leaves that setting untouched
        // on the effects builder instead of storing a null.
        if (pGrassColorOverride != null) {
            biomespecialeffects$builder.m_48045_(pGrassColorOverride);
        }

        if (pFoliageColorOverride != null) {
            biomespecialeffects$builder.m_48043_(pFoliageColorOverride);
        }

        // Climate values go in exactly as passed, e.g. -0.7 and 1.8 for horneaterPeaks.
        // pHasPrecipitation is true for every first-group biome and false for every Shadesmar
        // biome; the spawn and generation builders are built here, after the caller has added all
        // its entries.
        return (new Biome.BiomeBuilder()).m_264558_(pHasPrecipitation).m_47609_(pTemperature).m_47611_(pDownfall).m_47603_(biomespecialeffects$builder.m_48018_()).m_47605_(pMobSpawnSettings.m_48381_()).m_47601_(pGenerationSettings.m_255380_()).m_47592_();
    }
}
