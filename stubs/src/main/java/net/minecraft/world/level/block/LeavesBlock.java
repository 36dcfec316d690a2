// Stand-in for the host class net.minecraft.world.level.block.LeavesBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike the game, this stub has no random tick, so leaves at distance 7 that are not persistent
 * never decay.
 */
public class LeavesBlock extends Block implements SimpleWaterloggedBlock {
    public static final IntegerProperty f_54418_ = IntegerProperty.m_61631_("distance", 1, 7);
    public static final BooleanProperty f_54419_ = BlockStateProperties.f_61447_;
    public static final BooleanProperty f_221367_ = BlockStateProperties.f_61362_;

    public LeavesBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false).m_61124_(f_221367_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54418_, f_54419_, f_221367_);
    }
}
