/*
 * Maps an armor material to a shardplate texture location.
 */
package us.garlevia.stormward.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;

public interface IArmorTrim {
    ResourceLocation stormward$shardplateTexture(ArmorMaterial material);
}
