// Stand-in for the host class net.minecraft.world.level.block.piston.MovingPistonBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class MovingPistonBlock extends BaseEntityBlock {
    public static final DirectionProperty f_60046_ = BlockStateProperties.f_61372_;

    public MovingPistonBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_60046_, Direction.NORTH));
    }

    /**
     * Only the facing property exists here; the game's moving piston also stores whether it is a
     * normal or sticky piston.
     */
    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, BlockState> builder) {
        builder.m_61104_(f_60046_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    public static BlockEntity m_155881_(BlockPos pos, BlockState state, BlockState movedState, Direction direction, boolean extending, boolean isSourcePiston) {
        return new PistonMovingBlockEntity(pos, state, movedState, direction, extending, isSourcePiston);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, BlockEntityType.f_58919_, PistonMovingBlockEntity::m_155915_);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) { return getTicker(level, state, type); }
}
