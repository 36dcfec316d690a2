/*
 * Declares stormward entity type tags for checks such as no emotion, Shadesmar, bead immunity and
 * surge immunity. The key type is EntityType<?> because entity types are generic; create builds
 * each key once and tag data fills it.
 */
package us.garlevia.stormward.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public interface StormwardEntityTypeTags {

    TagKey<EntityType<?>> NO_EMOTION = create("no_emotion");
    TagKey<EntityType<?>> SHADESMAR = create("shadesmar");
    TagKey<EntityType<?>> BEAD_IMMUNE = create("bead_immune");
    TagKey<EntityType<?>> TRUE_SPREN_SHADESMAR = create("true_spren_shadesmar");
    TagKey<EntityType<?>> SURGE_IMMUNE = create("surge_immune");

    private static TagKey<EntityType<?>> create(String pName) {
        return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stormward", pName));
    }
}
