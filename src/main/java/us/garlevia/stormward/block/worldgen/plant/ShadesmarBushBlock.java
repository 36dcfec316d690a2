/*
 * An upright Shadesmar plant with a fixed outline that reports the SHADESMAR plant type and stands
 * only on blocks tagged CAN_SUPPORT_SHADESMAR_PLANT.
 */
package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class ShadesmarBushBlock extends BushBlock {

    /**
     * Units are sixteenths of a block: inset 2 on each horizontal side and 13 tall, so the box is
     * 12 wide and stops 3 short of the top.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public ShadesmarBushBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.SHADESMAR;
    }

    /**
     * Because the tag test lives here, ShadesmarFractalBlock reuses it for whichever block it is
     * attached to, not just the block below.
     */
    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_SHADESMAR_PLANT);
    }
}
