// Stand-in for the host class net.minecraft.tags.PoiTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;

public final class PoiTypeTags {
    public static final TagKey<PoiType> f_215875_ = create("acquirable_job_site");

    private PoiTypeTags() {}

    public static TagKey<PoiType> create(String name) { return TagKey.create(Registries.POINT_OF_INTEREST_TYPE, new ResourceLocation(name)); }
}
