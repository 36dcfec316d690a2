/*
 * Grows a four-stage chain of smokestone buds on the faces of this block. Each growth call picks
 * one random side and either seeds a small bud there or advances the bud already on that side,
 * ending at SMOKESTONE_CLUSTER.
 */
package us.garlevia.stormward.block.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import us.garlevia.stormward.block.StormwardBlocks;

public class BuddingSmokestoneBlock extends BuddingAmethystBlock {
  public BuddingSmokestoneBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  /**
   * Runs at most one growth step per call. The step happens only when pRandom.m_188503_(5) returns
   * 0, and then one Direction value is picked uniformly as the side to grow on.
   */
  public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
    if (pRandom.m_188503_(5) == 0) {
      Direction direction = Direction.values()[pRandom.m_188503_(Direction.values().length)];
      BlockPos blockpos = pPos.m_121945_(direction);
      BlockState blockstate = pLevel.m_8055_(blockpos);
      Block block = null;
      // A neighbour accepted by m_152734_ gets a fresh small bud. A bud stage only moves up when
      // its f_152006_ equals the chosen direction, so with direction UP a MEDIUM bud whose
      // f_152006_ is NORTH stays as it is.
      if (m_152734_(blockstate)) {
        block = StormwardBlocks.SMALL_SMOKESTONE_BUD.get();
      } else if (blockstate.m_60713_(StormwardBlocks.SMALL_SMOKESTONE_BUD.get()) && blockstate.m_61143_(AmethystClusterBlock.f_152006_) == direction) {
        block = StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get();
      } else if (blockstate.m_60713_(StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get()) && blockstate.m_61143_(AmethystClusterBlock.f_152006_) == direction) {
        block = StormwardBlocks.LARGE_SMOKESTONE_BUD.get();
      } else if (blockstate.m_60713_(StormwardBlocks.LARGE_SMOKESTONE_BUD.get()) && blockstate.m_61143_(AmethystClusterBlock.f_152006_) == direction) {
        block = StormwardBlocks.SMOKESTONE_CLUSTER.get();
      }

      // Any other neighbour, including a finished cluster, leaves block null, so nothing is
      // placed.
      if (block != null) {
        // The new state keeps the chosen direction in f_152006_. Its f_152005_ flag is true only
        // when the replaced state's fluid m_76152_() is Fluids.f_76193_.
        BlockState blockstate1 = block.m_49966_().m_61124_(AmethystClusterBlock.f_152006_, direction).m_61124_(AmethystClusterBlock.f_152005_, Boolean.valueOf(blockstate.m_60819_().m_76152_() == Fluids.f_76193_));
        pLevel.m_46597_(blockpos, blockstate1);
      }
    }
  }
}
