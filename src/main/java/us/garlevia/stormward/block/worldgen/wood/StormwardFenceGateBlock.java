/*
 * Passes the properties and wood type to FenceGateBlock and answers the fire queries with fixed
 * values, the same ones the fence in this package uses.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Flammable wooden fence gate; its wood type gives the open and close sounds.
 */
public class StormwardFenceGateBlock extends FenceGateBlock {
    /**
     * The wood type goes to the parent unchanged; nothing in this class reads it.
     */
    public StormwardFenceGateBlock(BlockBehaviour.Properties pProperties, WoodType pWoodType) {
        super(pProperties, pWoodType);
    }

    /**
     * Flammable regardless of state, so an open gate burns just like a closed one.
     */
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    /**
     * Flammability 20 and spread 5 match StormwardFenceBlock, so a fence line and its gate burn
     * alike.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }
}
