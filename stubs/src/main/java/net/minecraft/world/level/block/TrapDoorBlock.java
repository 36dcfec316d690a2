// Stand-in for the host class net.minecraft.world.level.block.TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_;
    public static final BooleanProperty f_57516_ = BlockStateProperties.f_61448_;
    public static final BooleanProperty f_57517_ = BlockStateProperties.f_61362_;
    private final BlockSetType type;

    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(f_57514_, false).m_61124_(f_57516_, false).m_61124_(f_57517_, false));
    }

    public BlockSetType getType() { return type; }

    /**
     * No half property is defined; the game's trapdoor also stores whether it sits in the top or
     * bottom half.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_57514_, f_57516_, f_57517_);
    }
}
