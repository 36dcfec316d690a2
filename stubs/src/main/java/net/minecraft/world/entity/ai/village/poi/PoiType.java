// Stand-in for the host class net.minecraft.world.entity.ai.village.poi.PoiType.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
