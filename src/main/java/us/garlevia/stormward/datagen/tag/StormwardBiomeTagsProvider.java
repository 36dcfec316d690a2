/*
 * Generates the mod's biome tag contents during data generation. The constructor gives the
 * superclass the pack output, a future lookup provider and the "stormward" namespace, and the
 * superclass later calls the overridden method to collect entries. That method first fills the
 * mod's ROSHARAN tag with eight biomes. It then files that tag, or single biomes, under vanilla
 * BiomeTags entries, and finally fills the mod's structure-related tags. No state is kept between
 * calls: every entry is chained onto the result of m_206424_ for its tag key.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.tag.StormwardBiomeTags;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class StormwardBiomeTagsProvider extends BiomeTagsProvider {

    /**
     * existingFileHelper may be null, as its annotation allows, and is passed on unchanged
     * together with the namespace literal.
     */
    public StormwardBiomeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "stormward", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        //Roshar Biome list
        m_206424_(StormwardBiomeTags.ROSHARAN)
                .m_176839_(StormwardBiomes.SHATTERED_PLAINS.m_135782_())
                .m_176839_(StormwardBiomes.POLYP_FIELDS.m_135782_())
                .m_176839_(StormwardBiomes.PURELAKE.m_135782_())
                .m_176839_(StormwardBiomes.KHOLINAR.m_135782_())
                .m_176839_(StormwardBiomes.ROSHAR_OCEAN.m_135782_())
                .m_176839_(StormwardBiomes.AIMIA.m_135782_())
                .m_176839_(StormwardBiomes.FROSTLANDS.m_135782_())
                .m_176839_(StormwardBiomes.HORNEATER_PEAKS.m_135782_());
        // This vanilla tag and the one two statements down take the whole ROSHARAN tag, so a biome
        // added to the list above joins both with no further edit here.
        m_206424_(BiomeTags.f_215817_).m_206428_(StormwardBiomeTags.ROSHARAN);
        // ROSHAR_OCEAN is the only biome named directly in three vanilla tags: this one and the
        // last two statements of this block.
        m_206424_(BiomeTags.f_207603_).m_176839_(StormwardBiomes.ROSHAR_OCEAN.m_135782_());
        m_206424_(BiomeTags.f_207617_).m_206428_(StormwardBiomeTags.ROSHARAN);
        // Four of the eight Rosharan biomes go here, leaving out SHATTERED_PLAINS, PURELAKE,
        // ROSHAR_OCEAN and HORNEATER_PEAKS.
        m_206424_(BiomeTags.f_207586_)
                .m_176839_(StormwardBiomes.POLYP_FIELDS.m_135782_())
                .m_176839_(StormwardBiomes.KHOLINAR.m_135782_())
                .m_176839_(StormwardBiomes.AIMIA.m_135782_())
                .m_176839_(StormwardBiomes.FROSTLANDS.m_135782_());
        m_206424_(BiomeTags.f_207623_).m_176839_(StormwardBiomes.SHATTERED_PLAINS.m_135782_());
        m_206424_(BiomeTags.f_207627_).m_176839_(StormwardBiomes.HORNEATER_PEAKS.m_135782_());
        m_206424_(BiomeTags.f_207625_).m_176839_(StormwardBiomes.ROSHAR_OCEAN.m_135782_());
        m_206424_(BiomeTags.f_207620_).m_176839_(StormwardBiomes.ROSHAR_OCEAN.m_135782_());
        //Custom Biome/structure tags
        m_206424_(StormwardBiomeTags.WITHOUT_MERCHANT_SPAWNS).m_206428_(BiomeTags.f_215807_);
        // A biome may appear in several of these tags. POLYP_FIELDS is in HAS_VILLAGE_ALETHI,
        // HAS_DUELING_PIT and HAS_SLAVE_CART, and KHOLINAR is in HAS_VILLAGE_ALETHI_STUMPWEIGHT
        // and HAS_ALETHI_GARRISON.
        m_206424_(StormwardBiomeTags.HAS_BRIDGE).m_176839_(StormwardBiomes.SHATTERED_PLAINS.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_CREM_BRICK_RUIN).m_176839_(StormwardBiomes.SHATTERED_PLAINS.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_VILLAGE_ALETHI).m_176839_(StormwardBiomes.POLYP_FIELDS.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_VILLAGE_ALETHI_STUMPWEIGHT).m_176839_(StormwardBiomes.KHOLINAR.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_DUELING_PIT).m_176839_(StormwardBiomes.POLYP_FIELDS.m_135782_());
        // SHADESMAR_OCEAN, FRACTAL_FIELDS and CRYSTAL_PLAINS are in neither ROSHARAN nor any
        // vanilla tag above; these tags are the only place this method uses them.
        m_206424_(StormwardBiomeTags.HAS_SHADESMAR_SHIP).m_176839_(StormwardBiomes.SHADESMAR_OCEAN.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_SHADESMAR_OUTPOST)
                .m_176839_(StormwardBiomes.FRACTAL_FIELDS.m_135782_())
                .m_176839_(StormwardBiomes.CRYSTAL_PLAINS.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_SLAVE_CART)
                .m_176839_(StormwardBiomes.POLYP_FIELDS.m_135782_())
                .m_176839_(StormwardBiomes.FROSTLANDS.m_135782_());
        m_206424_(StormwardBiomeTags.HAS_ALETHI_GARRISON).m_176839_(StormwardBiomes.KHOLINAR.m_135782_());

    }
}
