// Stand-in for the host class net.minecraft.world.level.block.SimpleWaterloggedBlock.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock extends BucketPickup, LiquidBlockContainer {
    @Override
    default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return fluid == Fluids.f_76193_; }

    @Override
    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid) {
        if (!state.m_61143_(BlockStateProperties.f_61362_) && fluid.m_192917_(Fluids.f_76193_)) {
            // The game also schedules a water tick here.
            if (!level.m_5776_()) level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, true), 3);
            return true;
        }
        return false;
    }

    @Override
    default ItemStack m_142598_(Player player, LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_61143_(BlockStateProperties.f_61362_)) {
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, false), 3);
            // The game returns a water bucket here, not the empty stack.
            return ItemStack.f_41583_;
        }
        return ItemStack.f_41583_;
    }

    /**
     * The game gives water's fill sound; this gives none.
     */
    @Override
    default Optional<SoundEvent> m_142298_() { return Optional.empty(); }
}
