package us.garlevia.stormward.block.worldgen.plant;

import net.minecraftforge.common.PlantType;

/**
 * Plant types for canSustainPlant. Rosharan plants grow on Rosharan soil, Shadesmar plants on
 * Shadesmar soil.
 */
public class StormwardPlantTypes {
    public static final PlantType ROSHARAN = PlantType.get("rosharan");
    public static final PlantType SHADESMAR = PlantType.get("shadesmar");
}
