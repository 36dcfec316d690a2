/*
 * A standing sign that keeps its parent's behaviour but attaches a StormwardSignBlockEntity to
 * each placed sign.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.StormwardSignBlockEntity;

public class StormwardStandingSignBlock extends StandingSignBlock {
    public StormwardStandingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType) {
        // The wood type goes straight to the parent, which uses it for this sign.
        super(pProperties, pType);
    }

    @Override
    public @NotNull BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // A fresh block entity is made on each call for the given position and state.
        // StormwardWallSignBlock creates the same type.
        return new StormwardSignBlockEntity(blockPos, blockState);
    }
}
