// Stand-in for the host class net.minecraft.world.level.block.SnowyDirtBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Unlike the game, snowy never follows the block above here; it stays false.
 */
public class SnowyDirtBlock extends Block {
    public static final BooleanProperty f_56637_ = BlockStateProperties.f_61451_;

    public SnowyDirtBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_56637_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56637_);
    }
}
