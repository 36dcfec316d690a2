// Stand-in for the host class net.minecraft.world.level.block.piston.PistonMovingBlockEntity.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PistonMovingBlockEntity extends BlockEntity {
    private BlockState movedState;
    private Direction direction;
    private boolean extending;
    private boolean isSourcePiston;
    private float progress;
    private float progressO;

    public PistonMovingBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58919_, pos, state);
    }

    public PistonMovingBlockEntity(BlockPos pos, BlockState state, BlockState movedState, Direction direction, boolean extending, boolean isSourcePiston) {
        this(pos, state);
        this.movedState = movedState;
        this.direction = direction;
        this.extending = extending;
        this.isSourcePiston = isSourcePiston;
    }

    public BlockState m_60400_() { return movedState; }
    public boolean m_60397_() { return extending; }
    public Direction m_60392_() { return direction; }
    public boolean m_60398_() { return isSourcePiston; }
    public float m_60350_(float partial) {
        if (partial > 1.0F) partial = 1.0F;
        return progressO + (progress - progressO) * partial;
    }

    public void m_60401_() {
        if (f_58857_ != null && (progressO < 1.0F || f_58857_.m_5776_())) {
            progress = 1.0F;
            progressO = progress;
            f_58857_.m_46747_(f_58858_);
            m_7651_();
            if (f_58857_.m_8055_(f_58858_).m_60713_(net.minecraft.world.level.block.Blocks.f_50110_)) {
                BlockState state = isSourcePiston ? Block.airState() : movedState;
                f_58857_.m_7731_(f_58858_, state, 3);
            }
        }
    }
    public void finalTick() { m_60401_(); }

    public static void m_155915_(Level level, BlockPos pos, BlockState state, PistonMovingBlockEntity be) {
        be.progressO = be.progress;
        if (be.progressO >= 1.0F) {
            level.m_46747_(pos);
            be.m_7651_();
            if (level.m_8055_(pos).m_60713_(net.minecraft.world.level.block.Blocks.f_50110_)) {
                BlockState moved = be.movedState == null ? Block.airState() : be.movedState;
                level.m_7731_(pos, moved, 67);
            }
        } else {
            be.progress = Math.min(1.0F, be.progress + 0.5F);
        }
    }
}
