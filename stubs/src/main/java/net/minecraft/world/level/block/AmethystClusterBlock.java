// Stand-in for the host class net.minecraft.world.level.block.AmethystClusterBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class AmethystClusterBlock extends AmethystBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_152005_ = BlockStateProperties.f_61362_;
    public static final DirectionProperty f_152006_ = BlockStateProperties.f_61372_;
    protected final int height;
    protected final int aabbOffset;

    public AmethystClusterBlock(int height, int aabbOffset, Properties properties) {
        super(properties);
        this.height = height;
        this.aabbOffset = aabbOffset;
        this.m_49959_(this.m_49966_().m_61124_(f_152005_, false).m_61124_(f_152006_, Direction.UP));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction d = state.m_61143_(f_152006_);
        BlockPos support = pos.relative(d.getOpposite());
        return level.m_8055_(support).m_60783_(level, support, d);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // This skips the fluid tick the game schedules for a waterlogged cluster.
        return direction == state.m_61143_(f_152006_).getOpposite() && !state.m_60710_(level, pos) ? Block.airState() : state;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // This is always dry and facing up, whereas the game faces the clicked side and waterlogs
        // the cluster when it is placed into water.
        return this.m_49966_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_152005_) ? Fluids.f_76193_.getSource(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_152005_, f_152006_);
    }

    public int height() { return height; }
}
