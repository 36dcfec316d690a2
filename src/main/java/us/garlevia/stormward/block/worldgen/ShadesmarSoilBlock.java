/*
 * Soil block that plugs fractal ferns into the shared bonemeal logic: the fern's default state is
 * the plant to regrow, and the FRACTAL_FERN_BONEMEAL placed feature is the default growth.
 */
package us.garlevia.stormward.block.worldgen;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.worldgen.biome.StormwardPlacedFeatures;

public class ShadesmarSoilBlock extends Block implements IBonemealableSoilBlock {
    public ShadesmarSoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockState getDefaultBonemealState() {
        // The block is fetched through get() on every call, not cached.
        return StormwardBlocks.FRACTAL_FERN.get().m_49966_();
    }

    @Override
    public Optional<Holder.Reference<PlacedFeature>> getDefaultBonemealFeature(Registry<PlacedFeature> pRegistry) {
        // An empty result from this lookup leaves only flower features to place.
        return pRegistry.m_203636_(StormwardPlacedFeatures.FRACTAL_FERN_BONEMEAL);
    }
}
