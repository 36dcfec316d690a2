// Stand-in for the host class net.minecraft.world.level.block.SignBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class SignBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_56268_ = BlockStateProperties.f_61362_;
    private final WoodType type;

    protected SignBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }

    public WoodType m_56297_() { return type; }
    public WoodType type() { return m_56297_(); }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /**
     * Unlike the game, which reads the waterlogged value unchecked, a state lacking it falls back
     * to the parent's fluid state here.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61138_(f_56268_) && state.m_61143_(f_56268_) ? Fluids.f_76193_.getSource(false) : super.m_5888_(state);
    }
}
