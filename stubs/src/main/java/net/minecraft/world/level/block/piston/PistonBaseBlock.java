// Stand-in for the host class net.minecraft.world.level.block.piston.PistonBaseBlock.
package net.minecraft.world.level.block.piston;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;

public class PistonBaseBlock extends DirectionalBlock {
    public static final BooleanProperty f_60153_ = BlockStateProperties.f_61454_;
    private final boolean isSticky;

    public PistonBaseBlock(boolean isSticky, Properties properties) {
        super(properties);
        this.isSticky = isSticky;
        this.m_49959_(this.m_49966_().m_61124_(f_52588_, Direction.NORTH).m_61124_(f_60153_, false));
    }

    // Placed, it faces away from the player along the direction they look most nearly.
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(f_52588_, context.m_7820_().getOpposite());
    }

    public static boolean isPushable(BlockState state, Level level, BlockPos pos, Direction movement, boolean allowDestroy, Direction pistonFacing) {
        // Unlike the game's piston, this skips the world border, blocks the game never moves such
        // as obsidian, and extended pistons.
        if (pos.getY() < level.m_141937_() || pos.getY() > level.m_151558_() - 1) return false;
        if (state.m_60795_()) return true;
        if (state.m_60800_(level, pos) == -1.0F) return false;
        PushReaction reaction = state.m_60811_();
        if (reaction == PushReaction.BLOCK) return false;
        if (reaction == PushReaction.DESTROY) return allowDestroy;
        if (reaction == PushReaction.PUSH_ONLY) return movement == pistonFacing;
        return !state.hasBlockEntity();
    }
    public static boolean m_60204_(BlockState state, Level level, BlockPos pos, Direction movement, boolean allowDestroy, Direction pistonFacing) {
        return isPushable(state, level, pos, movement, allowDestroy, pistonFacing);
    }

    private static <K, V> Map<K, V> newMap() { return new HashMap<>(); }
    private static <T> List<T> newList() { return new ArrayList<>(); }

    private boolean moveBlocks(Level level, BlockPos pos, Direction facing, boolean extending) {
        BlockPos basePos = pos.relative(facing);
        PistonStructureResolver structureResolver = new PistonStructureResolver(level, pos, facing, extending);
        if (!structureResolver.resolve()) return false;
        // The game's piston has no cap on destroyed blocks; its limit of twelve counts pushed
        // blocks.
        if (structureResolver.getToDestroy().size() > 12) return false;
        Map<BlockPos, BlockState> blockStates = newMap();
        List<BlockPos> toMove = structureResolver.getToPush();
        List<BlockState> toMoveStates = newList();
        for (BlockPos p : toMove) {
            BlockState s = level.m_8055_(p);
            toMoveStates.add(s);
            blockStates.put(p, s);
        }
        List<BlockPos> toDestroy = structureResolver.getToDestroy();
        BlockState[] newStates = new BlockState[toMove.size() + toDestroy.size()];
        Direction moveDirection = extending ? facing : facing.getOpposite();
        int size = 0;
        for (int k = toDestroy.size() - 1; k >= 0; --k) {
            BlockPos p = toDestroy.get(k);
            BlockState s = level.m_8055_(p);
            net.minecraft.world.level.block.Block.m_49892_(s, level, p, s.m_155947_() ? level.m_7702_(p) : null);
            level.m_7731_(p, net.minecraft.world.level.block.Block.airState(), 18);
            newStates[size++] = s;
        }
        for (int index = toMove.size() - 1; index >= 0; --index) {
            BlockPos movingPos = toMove.get(index);
            BlockState sourceState = level.m_8055_(movingPos);
            movingPos = movingPos.relative(moveDirection);
            blockStates.remove(movingPos);
            BlockState movedState = net.minecraft.world.level.block.Blocks.f_50110_.m_49966_().m_61124_(MovingPistonBlock.f_60046_, facing);
            level.m_7731_(movingPos, movedState, 68);
            level.setBlockEntity(MovingPistonBlock.m_155881_(movingPos, movedState, toMoveStates.get(index), facing, extending, false));
            newStates[size++] = sourceState;
        }
        for (BlockPos p : blockStates.keySet()) level.m_7731_(p, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 82);
        for (BlockPos p : toMove) level.m_46672_(p, newStates[0] != null ? newStates[0].m_60734_() : this);
        return true;
    }

    // A powered piston pushes out; one that loses its signal pulls back.
    private void checkIfExtend(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_52588_);
        boolean hasSignal = false;
        // The game's piston also counts power reaching the block above it; this stub looks only at
        // these five sides.
        for (Direction d : Direction.values()) if (d != facing && level.m_276987_(pos.relative(d), d)) hasSignal = true;
        boolean extended = state.m_61143_(f_60153_);
        if (hasSignal && !extended) level.m_7696_(pos, this, 0, facing.get3DDataValue());
        else if (!hasSignal && extended) level.m_7696_(pos, this, 1, facing.get3DDataValue());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, net.minecraft.world.level.block.Block neighbor, BlockPos neighborPos, boolean moved) {
        if (!level.f_46443_) checkIfExtend(level, pos, state);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) {
        if (!oldState.m_60713_(state.m_60734_()) && !level.f_46443_) checkIfExtend(level, pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        Direction facing = state.m_61143_(f_52588_);
        if (id == 0) {
            if (!moveBlocks(level, pos, facing, true)) return false;
            level.m_7731_(pos, state.m_61124_(f_60153_, true), 67);
            return true;
        }
        if (id == 1 || id == 2) {
            // A plain piston leaves its front block in place here, where the game's piston removes
            // its head, and a sticky one pulls without the game's check of the block two ahead.
            level.m_7731_(pos, state.m_61124_(f_60153_, false), 20);
            if (isSticky) moveBlocks(level, pos, facing, false);
            return true;
        }
        return false;
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, BlockState> builder) {
        builder.m_61104_(f_52588_, f_60153_);
    }
}
