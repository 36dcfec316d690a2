// Stand-in for the host class net.minecraft.world.entity.ai.village.poi.PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

public class PoiTypes {
}
