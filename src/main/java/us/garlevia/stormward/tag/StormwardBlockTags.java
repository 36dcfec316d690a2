/*
 * Declares block tag keys in the stormward namespace for checks such as where each spren may
 * spawn, which blocks can hold Rosharan or Shadesmar plants, which resist highstorms or surges,
 * and which need an augmented tool. Constants are built once at interface initialisation by
 * create, and tag data under each path decides membership.
 */
package us.garlevia.stormward.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface StormwardBlockTags {

    TagKey<Block> FLAMESPREN_SPAWNABLE_ON = create("flamespren_spawnable_on");
    TagKey<Block> LOGICSPREN_SPAWNABLE_ON = create("logicspren_spawnable_on");
    TagKey<Block> LIFESPREN_SPAWNABLE_ON = create("lifespren_spawnable_on");
    TagKey<Block> ROCKSPREN_SPAWNABLE_ON = create("rockspren_spawnable_on");
    /**
     * Data files must use the path written here, coldspren_spawnable_on, since the string and not
     * the field name forms the tag id.
     */
    TagKey<Block> COLDPREN_SPAWNABLE_ON = create("coldspren_spawnable_on");
    TagKey<Block> CREM = create("crem");
    TagKey<Block> CAN_SUPPORT_ROSHARAN_PLANT = create("can_support_rosharan_plant");
    TagKey<Block> CAN_SUPPORT_SHADESMAR_PLANT = create("can_support_shadesmar_plant");
    TagKey<Block> MARKEL_LOGS = create("markel_logs");
    TagKey<Block> STUMPWEIGHT_LOGS = create("stumpweight_logs");
    TagKey<Block> FRAGMENTS = create("fragments");
    TagKey<Block> GEMS = create("gems");
    TagKey<Block> GEMHEARTS = create("gemhearts");
    TagKey<Block> PURELAKE_CANNOT_REPLACE = create("purelake_cannot_replace");
    TagKey<Block> HIGHSTORM_CANNOT_DESTROY = create("highstorm_cannot_destroy");
    TagKey<Block> SHADESMAR_CARVER_REPLACEABLES = create("shadesmar_carver_replaceables");
    TagKey<Block> LIFESPREN_INTERESTED_IN = create("lifespren_interested_in");
    TagKey<Block> SCONCE = create("sconce");
    TagKey<Block> REQUIRES_AUGMENTED_TOOL = create("requires_augmented_tool");
    TagKey<Block> SURGE_IMMUNE = create("surge_immune");

    private static TagKey<Block> create(String pName) {
        // The registry key argument is what makes this a block tag; the other tag interfaces
        // differ only in that key and the element type.
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("stormward", pName));
    }
}
