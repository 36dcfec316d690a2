// Stand-in for the host class net.minecraft.world.level.block.piston.PistonBaseBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

    public static boolean m_60204_(BlockState state, Level level, BlockPos pos, Direction movement, boolean allowDestroy, Direction pistonFacing) {
        if (pos.getY() < level.m_141937_() || pos.getY() > level.m_151558_() - 1) return false;
        if (state.m_60795_()) return true;
        if (state.m_60800_(level, pos) == -1.0F) return false;
        PushReaction reaction = state.m_60811_();
        if (reaction == PushReaction.BLOCK) return false;
        if (reaction == PushReaction.DESTROY) return allowDestroy;
        if (reaction == PushReaction.PUSH_ONLY) return movement == pistonFacing;
        return !state.m_155947_();
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, BlockState> builder) {
        builder.m_61104_(f_52588_, f_60153_);
    }
}
