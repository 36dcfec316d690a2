/*
 * Makes stairs burnable in the same way as the slab. The base block state comes in through a
 * supplier and goes to the parent, and the three Forge fire hooks return constants whatever the
 * state, position or face.
 */
package us.garlevia.stormward.block.worldgen.wood;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Flammable wooden stairs. The base state is read through a supplier, so the planks may be
 * registered later.
 */
public class StormwardStairBlock extends StairBlock {
    public StormwardStairBlock(Supplier<BlockState> pBaseState, BlockBehaviour.Properties pProperties) {
        // The supplier is passed on as given and is not read here.
        super(pBaseState, pProperties);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Odds of burning away once alight, the same value as the slab.
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Odds that nearby fire spreads onto the stairs.
        return 5;
    }
}
