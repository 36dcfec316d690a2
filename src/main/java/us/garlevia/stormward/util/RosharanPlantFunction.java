package us.garlevia.stormward.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;

/**
 *  a function which takes in a given Rosharan plant and performs an action on it.
 */
public interface RosharanPlantFunction {
    /**
     * calls the plant function on a given blockstate and position
     *
     * @param plant the instance of IRosharanPlant that the function is being performed on
     * @param pos the position of the blockstate the function is being performed on.
     * @param state the blockstate the function is being performed on.
     */
    public void call(IRosharanPlant plant, BlockPos pos, BlockState state);
}
