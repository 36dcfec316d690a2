/*
 * Declares seven biome-modifier keys in the stormward namespace and registers one modifier for
 * each during data bootstrap. Six of them add a placed feature from StormwardPlacedFeatures to
 * every biome in a single BiomeTags tag, and one adds a creature spawn entry to three named
 * biomes. The placed features and biomes are looked up through the bootstrap context, so every key
 * referenced in bootstrap must resolve through those lookups.
 */
package us.garlevia.stormward.worldgen.biome;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

import us.garlevia.stormward.entity.StormwardEntities;

public class StormwardBiomeModifiers {
    /**
     * Each key is built when the class loads, through registerKey, so every name becomes
     * stormward:<name> in the Forge biome-modifier registry and must be unique among these fields.
     */
    public static final ResourceKey<BiomeModifier> ADD_SMOKESTONE_GEODE = registerKey("add_smokestone_geode");
    public static final ResourceKey<BiomeModifier> ADD_TOPAZ_ORE = registerKey("add_topaz_ore");
    public static final ResourceKey<BiomeModifier> ADD_RUBY_ORE = registerKey("add_ruby_ore");
    public static final ResourceKey<BiomeModifier> ADD_SAPPHIRE_ORE = registerKey("add_sapphire_ore");
    public static final ResourceKey<BiomeModifier> ADD_GARNET_ORE = registerKey("add_garnet_ore");
    public static final ResourceKey<BiomeModifier> ADD_ZIRCON_ORE = registerKey("add_zircon_ore");

    public static final ResourceKey<BiomeModifier> SPAWN_RYSHADIUM = registerKey("spawn_ryshadium");

    /**
     * The context supplies lookups for placed features and biomes, and each of the seven register
     * calls pairs one key above with one modifier.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // The geode is added in the LOCAL_MODIFICATIONS decoration step, which comes earlier than
        // the UNDERGROUND_ORES step used by the five ore entries below.
        context.m_255272_(ADD_SMOKESTONE_GEODE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.SMOKESTONE_GEODE)), GenerationStep.Decoration.LOCAL_MODIFICATIONS));

        // The ore entries repeat the same biome tag, so changing the tag on one entry moves only
        // that ore.
        context.m_255272_(ADD_TOPAZ_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.TOPAZ_ORE)), GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_RUBY_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.RUBY_ORE)), GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_SAPPHIRE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.SAPPHIRE_ORE)), GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_GARNET_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.GARNET_ORE)), GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_ZIRCON_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(StormwardPlacedFeatures.ZIRCON_ORE)), GenerationStep.Decoration.UNDERGROUND_ORES));


        // SpawnerData takes the entity type, weight 1, minimum group size 1 and maximum group size
        // 4, so the creature appears in groups of one to four. RYSHADIUM.get() runs during
        // bootstrap, so the entity must be registered by then.
        context.m_255272_(SPAWN_RYSHADIUM, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48202_), biomes.m_255043_(Biomes.f_48157_), biomes.m_255043_(StormwardBiomes.POLYP_FIELDS)),
                List.of(new MobSpawnSettings.SpawnerData(StormwardEntities.RYSHADIUM.get(), 1, 1, 4))));
    }

    /**
     * Places the given path under the stormward namespace inside the Forge biome-modifier registry
     * key.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("stormward", name));
    }
}
