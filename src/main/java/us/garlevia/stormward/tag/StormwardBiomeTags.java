/*
 * Declares biome tag keys in the stormward namespace, so other code can ask whether a biome is in
 * the Rosharan group, lacks merchant spawns, or may host a given structure. The private create
 * helper builds each constant once, when the interface is initialised. The keys only name tags;
 * which biomes belong comes from tag data loaded under the same path.
 */
package us.garlevia.stormward.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public interface StormwardBiomeTags {

    TagKey<Biome> ROSHARAN = create("rosharan");

    TagKey<Biome> WITHOUT_MERCHANT_SPAWNS = create("without_merchant_spawns");

    /**
     * Structure keys share the has_structure/ path prefix, so their tag data sits in one
     * subfolder.
     */
    TagKey<Biome> HAS_BRIDGE = create("has_structure/bridge");
    TagKey<Biome> HAS_CREM_BRICK_RUIN = create("has_structure/crem_brick_ruin");
    TagKey<Biome> HAS_SMALL_GREATSHELL = create("has_structure/small_greatshell");
    TagKey<Biome> HAS_MEDIUM_GREATSHELL = create("has_structure/medium_greatshell");
    TagKey<Biome> HAS_LARGE_GREATSHELL = create("has_structure/large_greatshell");
    TagKey<Biome> HAS_VILLAGE_ALETHI = create("has_structure/village_alethi");
    TagKey<Biome> HAS_VILLAGE_ALETHI_STUMPWEIGHT = create("has_structure/village_alethi_stumpweight");
    TagKey<Biome> HAS_DUELING_PIT = create("has_structure/dueling_pit");
    TagKey<Biome> HAS_SHADESMAR_SHIP = create("has_structure/shadesmar_ship");
    TagKey<Biome> HAS_SHADESMAR_OUTPOST = create("has_structure/shadesmar_outpost");
    TagKey<Biome> HAS_SLAVE_CART = create("has_structure/slave_cart");
    TagKey<Biome> HAS_ALETHI_GARRISON = create("has_structure/alethi_garrison");

    private static TagKey<Biome> create(String pName) {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("stormward", pName));
    }
}
