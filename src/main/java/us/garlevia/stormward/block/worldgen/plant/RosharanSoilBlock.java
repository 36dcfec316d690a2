package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

/**
 * Ground that Rosharan plants can grow on. Other plant types fall back to the default rules.
 */
public class RosharanSoilBlock extends Block {
    public RosharanSoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        // The plant is asked for its type at its own position, the neighbour on the facing side.
        if (plantable.getPlantType(world, pos.m_121945_(facing)) == StormwardPlantTypes.ROSHARAN) {
            return true;
        }
        return super.canSustainPlant(state, world, pos, facing, plantable);
    }
}
