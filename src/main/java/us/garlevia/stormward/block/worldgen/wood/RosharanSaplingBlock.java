/*
 * Defines a sapling that grows through the tree grower passed to its constructor, reports the
 * Rosharan plant type, and accepts only STONE_GRASS_BLOCK as the ground it stands on.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;

/**
 * A sapling that shares the Rosharan plant type.
 */
public class RosharanSaplingBlock extends SaplingBlock {
    /**
     * The grower decides which tree replaces the sapling; this class adds no growth logic of its
     * own.
     */
    public RosharanSaplingBlock(AbstractTreeGrower pTreeGrower, BlockBehaviour.Properties pProperties) {
        super(pTreeGrower, pProperties);
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        // The world and position are ignored, so every sapling reports the same plant type.
        return IRosharanPlant.TYPE;
    }

    @Override
    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Needs STONE_GRASS_BLOCK exactly. This is stricter than the tag check Rosharan grass
        // uses.
        return pState.m_60713_(StormwardBlocks.STONE_GRASS_BLOCK.get());
    }
}
