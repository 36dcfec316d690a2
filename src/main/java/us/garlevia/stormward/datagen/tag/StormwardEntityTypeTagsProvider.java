/*
 * Generates the mod's entity type tags under the "stormward" namespace. The overridden method
 * builds a chain of nested tags. SHADESMAR lists fourteen of the mod's entity types, and
 * NO_EMOTION takes a vanilla tag, twelve vanilla entity types and SHADESMAR. BEAD_IMMUNE takes
 * NO_EMOTION, so a Shadesmar entity ends up in all three. TRUE_SPREN_SHADESMAR is a separate
 * subset, and one vanilla tag receives CHASMFIEND.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

public class StormwardEntityTypeTagsProvider extends EntityTypeTagsProvider {
    public StormwardEntityTypeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "stormward", existingFileHelper);
    }
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // Entries come from calling get() on each StormwardEntities field while this method runs,
        // so those entity types have to resolve at the time data generation calls it.
        m_206424_(StormwardEntityTypeTags.SHADESMAR)
                .m_255179_(
                        StormwardEntities.COGNITIVE_FLAME.get(),
                        StormwardEntities.ANTICIPATIONSPREN_SHADESMAR.get(),
                        StormwardEntities.ANGERSPREN_SHADESMAR.get(),
                        StormwardEntities.FEARSPREN_SHADESMAR.get(),
                        StormwardEntities.LIFESPREN_SHADESMAR.get(),
                        StormwardEntities.HIGHSPREN_SHADESMAR.get(),
                        StormwardEntities.PEAKSPREN_SHADESMAR.get(),
                        StormwardEntities.CRYPTIC_SHADESMAR.get(),
                        StormwardEntities.ASHSPREN_SHADESMAR.get(),
                        StormwardEntities.LIGHTSPREN_SHADESMAR.get(),
                        StormwardEntities.HONORSPREN_SHADESMAR.get(),
                        StormwardEntities.INKSPREN_SHADESMAR.get(),
                        StormwardEntities.CULTIVATIONSPREN_SHADESMAR.get(),
                        StormwardEntities.MISTSPREN_SHADESMAR.get());
        // Including SHADESMAR at the end makes all fourteen mod types listed above members of
        // NO_EMOTION as well, alongside the vanilla tag and twelve vanilla types.
        m_206424_(StormwardEntityTypeTags.NO_EMOTION).m_206428_(EntityTypeTags.f_13120_)
                .m_255179_(
                        EntityType.f_20501_,
                        EntityType.f_20458_,
                        EntityType.f_20562_,
                        EntityType.f_20530_,
                        EntityType.f_20531_,
                        EntityType.f_20500_,
                        EntityType.f_20525_,
                        EntityType.f_20502_,
                        EntityType.f_20509_,
                        EntityType.f_20496_,
                        EntityType.f_20460_,
                        EntityType.f_20528_)
                .m_206428_(StormwardEntityTypeTags.SHADESMAR);
        // BEAD_IMMUNE has no entries of its own and resolves to exactly what NO_EMOTION does,
        // including the nested vanilla tag and SHADESMAR.
        m_206424_(StormwardEntityTypeTags.BEAD_IMMUNE)
                .m_206428_(StormwardEntityTypeTags.NO_EMOTION);
        // Nine of the fourteen SHADESMAR types; COGNITIVE_FLAME and the anticipation, anger, fear
        // and life spren entries are left out. This tag is not nested into any other tag here.
        m_206424_(StormwardEntityTypeTags.TRUE_SPREN_SHADESMAR)
                .m_255179_(
                        StormwardEntities.HONORSPREN_SHADESMAR.get(),
                        StormwardEntities.HIGHSPREN_SHADESMAR.get(),
                        StormwardEntities.ASHSPREN_SHADESMAR.get(),
                        StormwardEntities.CULTIVATIONSPREN_SHADESMAR.get(),
                        StormwardEntities.MISTSPREN_SHADESMAR.get(),
                        StormwardEntities.CRYPTIC_SHADESMAR.get(),
                        StormwardEntities.INKSPREN_SHADESMAR.get(),
                        StormwardEntities.LIGHTSPREN_SHADESMAR.get(),
                        StormwardEntities.PEAKSPREN_SHADESMAR.get());
        // CHASMFIEND is the only mod entity added to a vanilla tag in this method. It goes in
        // through m_255245_ with a single type, where the other statements use m_255179_ for
        // several.
        m_206424_(EntityTypeTags.f_273841_).m_255245_(StormwardEntities.CHASMFIEND.get());
    }
}
