/*
 * Adds an AXIS property to the chrysalis states, taken from the clicked face on placement. Quarter
 * turns swap it between X and Z. The parent's properties are kept by calling super in the state
 * definition. The default is taken from the parent's default state, so the values it set stay.
 */
package us.garlevia.stormward.block.worldgen.plateaurun;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;

/**
 * A chrysalis block laid along an axis, like a pillar. The distance rules are those of
 * ChrysalisBlock.
 */
public class ChrysalisAxisBlock extends ChrysalisBlock {
    /**
     * Reuses the vanilla pillar axis property, so the axis key and values match those of vanilla
     * pillars.
     */
    public static final EnumProperty<Direction.Axis> AXIS = RotatedPillarBlock.f_55923_;

    public ChrysalisAxisBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Builds on m_49966_, the current default, so values the parent set stay and only AXIS
        // becomes Y.
        this.m_49959_(this.m_49966_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // Keeps the parent's properties; removing this line would drop them from every state.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(AXIS);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Uses the clicked face's axis: clicking the top of a block gives Y, and clicking its east
        // side gives X.
        return super.m_5573_(pContext).m_61124_(AXIS, pContext.m_43719_().m_122434_());
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState pState, @NotNull Rotation pRotation) {
        // A quarter turn swaps X and Z. Y and half turns keep the axis.
        Direction.Axis axis = pState.m_61143_(AXIS);
        // For example, X under CLOCKWISE_90 becomes Z. Under CLOCKWISE_180 the check fails and the
        // state comes back unchanged.
        if ((pRotation == Rotation.CLOCKWISE_90 || pRotation == Rotation.COUNTERCLOCKWISE_90) && axis != Direction.Axis.Y) {
            return pState.m_61124_(AXIS, axis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        }
        return pState;
    }
}
