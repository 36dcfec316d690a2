// Stand-in for the host class net.minecraftforge.common.IPlantable.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public interface IPlantable {
    /**
     * Always PLAINS in this stub, unlike Forge's default, which gives CROP for crop blocks and
     * other types for some vanilla plants.
     */
    default PlantType getPlantType(BlockGetter level, BlockPos pos) { return PlantType.PLAINS; }

    BlockState getPlant(BlockGetter level, BlockPos pos);
}
