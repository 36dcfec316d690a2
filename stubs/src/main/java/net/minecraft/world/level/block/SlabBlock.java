// Stand-in for the host class net.minecraft.world.level.block.SlabBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_56354_ = BlockStateProperties.f_61362_;

    public SlabBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_56354_, false));
    }

    /**
     * Unlike the game, this stub has no slab type property, only waterlogged.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56354_);
    }
}
