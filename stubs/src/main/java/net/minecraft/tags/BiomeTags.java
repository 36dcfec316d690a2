// Stand-in for the host class net.minecraft.tags.BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    /**
     * Each path here copies its field name, so these keys won't equal the host's tags by location.
     */
    public static final TagKey<Biome> f_207586_ = create("f_207586_");
    public static final TagKey<Biome> f_207603_ = create("f_207603_");
    public static final TagKey<Biome> f_207617_ = create("f_207617_");
    public static final TagKey<Biome> f_207620_ = create("f_207620_");
    public static final TagKey<Biome> f_207623_ = create("f_207623_");
    public static final TagKey<Biome> f_207625_ = create("f_207625_");
    public static final TagKey<Biome> f_207627_ = create("f_207627_");
    public static final TagKey<Biome> f_215806_ = create("f_215806_");
    public static final TagKey<Biome> f_215807_ = create("f_215807_");
    public static final TagKey<Biome> f_215817_ = create("f_215817_");

    private BiomeTags() {}

    public static TagKey<Biome> create(String name) { return TagKey.create(Registries.BIOME, new ResourceLocation(name)); }
}
