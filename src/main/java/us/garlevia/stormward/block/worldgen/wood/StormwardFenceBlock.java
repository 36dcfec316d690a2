/*
 * Gives every fence state and side the same fixed fire values, and leaves placement and
 * connections to FenceBlock.
 */
package us.garlevia.stormward.block.worldgen.wood;


import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Flammable wooden fence.
 */
public class StormwardFenceBlock extends FenceBlock {
    public StormwardFenceBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Flammable on every side, so fire can both catch on and spread from the fence.
     */
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    /**
     * 20 here and 5 below are the values vanilla wooden fences and planks burn with. The state,
     * level, position and direction are all ignored.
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
