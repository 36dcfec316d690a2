/*
 * Handles axe stripping for the mod's log and wood blocks. getToolModifiedState asks getStripped
 * for the stripped block and copies the pillar axis onto that block's default state. Blocks with
 * no entry, and every other tool action, go to the parent. The fixed fire values make the block
 * slow to catch.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;

/**
 * A flammable log or wood block that an axe strips into its stripped variant, keeping the axis.
 */
public class StormwardLogBlock extends RotatedPillarBlock {
    public StormwardLogBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * simulate is not read here, so the same state is returned either way.
     */
    @Override
    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        if (toolAction == ToolActions.AXE_STRIP) {
            // Looks up the block of the current state, not the state itself.
            Block stripped = getStripped(state.m_60734_());
            if (stripped != null) {
                // Copies the axis, so a log lying along X still lies along X after stripping.
                return stripped.m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
            }
        }
        // Reached for other tool actions and for blocks getStripped does not know. The stripped
        // blocks are among those, so a second strip is not handled here.
        return super.getToolModifiedState(state, context, toolAction, simulate);
    }

    /**
     * Maps each of four unstripped blocks to its stripped twin by identity against the registry
     * objects, and returns null for any other block. The registry objects must be filled before
     * the first call.
     */
    @Nullable
    private static Block getStripped(Block pBlock) {
        if (pBlock == StormwardBlocks.MARKEL_LOG.get()) return StormwardBlocks.STRIPPED_MARKEL_LOG.get();
        if (pBlock == StormwardBlocks.MARKEL_WOOD.get()) return StormwardBlocks.STRIPPED_MARKEL_WOOD.get();
        if (pBlock == StormwardBlocks.STUMPWEIGHT_LOG.get()) return StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get();
        if (pBlock == StormwardBlocks.STUMPWEIGHT_WOOD.get()) return StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get();
        return null;
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Flammable for every state and side.
        return true;
    }

    /**
     * Flammability 5 and spread 5 are the values vanilla logs use, so these logs catch less
     * readily than the planks (20) in this package.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }
}
