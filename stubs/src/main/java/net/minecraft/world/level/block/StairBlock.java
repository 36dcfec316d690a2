// Stand-in for the host class net.minecraft.world.level.block.StairBlock.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty f_56841_ = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty f_56844_ = BlockStateProperties.f_61362_;
    private final Supplier<BlockState> stateSupplier;

    public StairBlock(Supplier<BlockState> baseState, Properties properties) {
        super(properties);
        this.stateSupplier = baseState;
        this.m_49959_(this.m_49966_().m_61124_(f_56844_, false));
    }

    public StairBlock(BlockState baseState, Properties properties) {
        this(() -> baseState, properties);
    }

    public BlockState getModelState() { return stateSupplier.get(); }

    /**
     * Unlike the game, which also has half and shape properties, stairs here have only facing and
     * waterlogged.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56841_, f_56844_);
    }
}
