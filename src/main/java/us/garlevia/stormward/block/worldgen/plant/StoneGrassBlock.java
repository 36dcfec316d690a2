package us.garlevia.stormward.block.worldgen.plant;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.IPlantable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.IBonemealableSoilBlock;
import us.garlevia.stormward.worldgen.biome.StormwardPlacedFeatures;

/**
 * A grass block whose grass retracts like the other Rosharan plants. It is ground for Rosharan
 * plants, and bonemeal on it grows stone grass around it.
 */
public class StoneGrassBlock extends RosharanPlantBlock implements IBonemealableSoilBlock {
    public StoneGrassBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockState getDefaultBonemealState() {
        return StormwardBlocks.STONE_GRASS.get().m_49966_();
    }

    @Override
    public Optional<Holder.Reference<PlacedFeature>> getDefaultBonemealFeature(Registry<PlacedFeature> pRegistry) {
        // Empty when the key is not in the registry; bonemeal then places only flowers.
        return pRegistry.m_203636_(StormwardPlacedFeatures.STONE_GRASS_BONEMEAL);
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        if (plantable.getPlantType(world, pos.m_121945_(facing)) == StormwardPlantTypes.ROSHARAN) {
            return true;
        }
        return super.canSustainPlant(state, world, pos, facing, plantable);
    }
}
