// Stand-in for the host class net.minecraft.world.level.block.RotatedPillarBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class RotatedPillarBlock extends Block {
    public static final EnumProperty<Direction.Axis> f_55923_ = BlockStateProperties.f_61365_;
    public static final EnumProperty<Direction.Axis> AXIS = f_55923_;

    public RotatedPillarBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_55923_, Direction.Axis.Y));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) { return m_154376_(state, rotation); }

    public static BlockState m_154376_(BlockState state, Rotation rotation) {
        if (rotation == Rotation.COUNTERCLOCKWISE_90 || rotation == Rotation.CLOCKWISE_90) {
            Direction.Axis axis = state.m_61143_(f_55923_);
            if (axis == Direction.Axis.X) return state.m_61124_(f_55923_, Direction.Axis.Z);
            if (axis == Direction.Axis.Z) return state.m_61124_(f_55923_, Direction.Axis.X);
        }
        return state;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55923_);
    }

    /**
     * A null clicked face gives the default Y axis here; the game reads the face's axis with no
     * null check.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        return face == null ? this.m_49966_() : this.m_49966_().m_61124_(f_55923_, face.getAxis());
    }
}
