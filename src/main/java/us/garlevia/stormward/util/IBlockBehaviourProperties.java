/*
 * Supplies a position-seeded block offset and a default method that installs it through the
 * implementer's setOffsetFunction, returning the properties.
 */
package us.garlevia.stormward.util;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

public interface IBlockBehaviourProperties {
    // Random per-position offset that leaves out the axis the block is facing along
    BlockBehaviour.OffsetFunction FACING_OFFSET_FUNCTION = (pState, pLevel, pPos) -> {
        Block block = pState.m_60734_();
        // Precondition: the state must carry one of the two facing properties, and the first is
        // used when both exist.
        Direction direction = pState.m_61138_(BlockStateProperties.f_61372_) ? pState.m_61143_(BlockStateProperties.f_61372_) : pState.m_61143_(BlockStateProperties.f_61374_);
        long hash = Mth.m_14057_(pPos);
        // Separate 4-bit slices of the position hash drive X, Y and Z. Y spans -1 to 0 times the
        // block's scale, so it only lowers, while X and Z span -0.25 to 0.25 before clamping; for
        // example, a slice of 15 gives 0.25.
        double offsetY = (((hash >> 4) & 0xf) / 15F - 1.0) * block.m_142627_();
        float maxOffset = block.m_142740_();
        double offsetX = Mth.m_14008_(((hash & 0xf) / 15F - 0.5) * 0.5, -maxOffset, maxOffset);
        double offsetZ = Mth.m_14008_((((hash >> 8) & 0xf) / 15F - 0.5) * 0.5, -maxOffset, maxOffset);
        return new Vec3(
            direction.m_122434_() != Direction.Axis.X ? offsetX : 0.0,
            direction.m_122434_() != Direction.Axis.Y ? offsetY : 0.0,
            direction.m_122434_() != Direction.Axis.Z ? offsetZ : 0.0
        );
    };

    BlockBehaviour.Properties setOffsetFunction(BlockBehaviour.OffsetFunction offsetFunction);

    default BlockBehaviour.Properties setFacingOffset() {
        return setOffsetFunction(FACING_OFFSET_FUNCTION);
    }
}
