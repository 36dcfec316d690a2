/*
 * A ceiling hanging sign that keeps all of its parent's behaviour. The only difference is that
 * each placed sign gets a StormwardHangingSignBlockEntity.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.StormwardHangingSignBlockEntity;

public class StormwardHangingSignBlock extends CeilingHangingSignBlock {
    public StormwardHangingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType) {
        // The wood type is passed to the parent unchanged.
        super(pProperties, pType);
    }

    @Override
    public @NotNull BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // A new block entity is made on each call for the given position and state.
        // StormwardWallHangingSignBlock uses the same type.
        return new StormwardHangingSignBlockEntity(blockPos, blockState);
    }
}
