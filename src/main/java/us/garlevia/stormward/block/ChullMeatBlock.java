/*
 * A MeatBlock variant with an AXIS property. Placement sets AXIS to the axis of the context's
 * m_7820_ direction, and the default before placement is Y. Rotation is delegated to
 * RotatedPillarBlock.m_154376_, so rotated states get their AXIS turned the same way pillar blocks
 * do. No mirror override is given here.
 */
package us.garlevia.stormward.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;

public class ChullMeatBlock extends MeatBlock {
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    public ChullMeatBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // Y is the axis used until m_5573_ picks one at placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AXIS);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(AXIS, pContext.m_7820_().m_122434_());
    }

    @Override
    @NotNull
    public BlockState m_6843_(@NotNull BlockState pState, @NotNull Rotation pRotation) {
        // The static pillar helper works directly on pState, so this class needs no rotation logic
        // of its own.
        return RotatedPillarBlock.m_154376_(pState, pRotation);
    }
}
