/*
 * Declares stormward item tags that group sphere sizes, gem sizes, fabrials, food, logs and
 * shardplate. The chip, mark and broam tags and the small, medium and large gem tags sit beside
 * the broader sphere and gem tags, and whether the broad ones include the sized ones is up to tag
 * data.
 */
package us.garlevia.stormward.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public interface StormwardItemTags {

    TagKey<Item> PANE = create("pane");
    TagKey<Item> SPHERE_CHIP = create("sphere_chip");
    TagKey<Item> SPHERE_MARK = create("sphere_mark");
    TagKey<Item> SPHERE_BROAM = create("sphere_broam");
    TagKey<Item> SPHERE = create("sphere");
    TagKey<Item> GEM_SMALL = create("gem_small");
    TagKey<Item> GEM_MEDIUM = create("gem_medium");
    TagKey<Item> GEM_LARGE = create("gem_large");
    TagKey<Item> GEM = create("gem");
    TagKey<Item> FABRIAL = create("fabrial");
    TagKey<Item> BREAD = create("bread");
    TagKey<Item> COOKED_MEAT = create("cooked_meat");
    TagKey<Item> MARKEL_LOGS = create("markel_logs");
    TagKey<Item> STUMPWEIGHT_LOGS = create("stumpweight_logs");
    TagKey<Item> SHARDPLATE = create("shardplate");

    private static TagKey<Item> create(String pName) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("stormward", pName));
    }
}
