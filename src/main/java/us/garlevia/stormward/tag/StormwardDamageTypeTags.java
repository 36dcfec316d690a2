/*
 * Declares stormward damage type tags for highstorm damage, cognitive bead damage, and damage that
 * bypasses shardplate or bypasses and damages it. Each key is built once by create, and loaded tag
 * data decides membership.
 */
package us.garlevia.stormward.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public interface StormwardDamageTypeTags {
    TagKey<DamageType> BYPASSES_AND_DAMAGES_SHARDPLATE = create("bypasses_and_damages_shardplate");
    TagKey<DamageType> BYPASSES_SHARDPLATE = create("bypasses_shardplate");
    TagKey<DamageType> HIGHSTORM = create("highstorm");
    TagKey<DamageType> COGNITIVE_BEADS = create("cognitive_beads");

    private static TagKey<DamageType> create(String pName) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("stormward", pName));
    }
}
