/*
 * Data generator for stormward POI type tags. During tag generation it adds the key of the ARDENT
 * point of interest from StormwardPoiTypes to one vanilla POI type tag, so any code that reads
 * that tag also matches the ardent POI.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraft.tags.PoiTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.villager.StormwardPoiTypes;

public class StormwardPoiTagsProvider extends PoiTypeTagsProvider {
    public StormwardPoiTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "stormward", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // The entry is added by resource key, so the POI type does not have to be looked up in the
        // registry when the tag is generated.
        m_206424_(PoiTypeTags.f_215875_)
                .m_255204_(StormwardPoiTypes.ARDENT.getKey());
    }
}
