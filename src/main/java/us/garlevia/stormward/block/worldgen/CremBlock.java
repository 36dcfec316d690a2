/*
 * A soil block that ages into HARDENED_CREM and sometimes spawns a Cremling beside itself. Each
 * m_213898_ call first passes the state to m_220947_, which may lead to m_220952_. It then rolls
 * the level's own random source for the spawn. Aging always targets HARDENED_CREM, built from the
 * current state by m_152465_.
 */
package us.garlevia.stormward.block.worldgen;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.RosharanSoilBlock;
import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.StormwardEntities;

public class CremBlock extends RosharanSoilBlock implements ChangeOverTimeBlock<CremBlock.CremState> {
  public static final int CREMLING_CHANCE = 10;

  public CremBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  /**
   * m_142297_ reports CREM for this block.
   */
  public enum CremState {
    CREM,
    HARDENED_CREM
  }

  public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
    // The inherited aging step runs on every call, before and regardless of the spawn roll.
    m_220947_(pState, pLevel, pPos, pRandom);

    // One in CREMLING_CHANCE random ticks tries to spawn a cremling beside the block
    if (pLevel.f_46441_.m_188503_(CREMLING_CHANCE) == 0) {
      // Picks one of the four horizontal neighbours using the level's f_46441_ rather than
      // pRandom.
      BlockPos spawnPos = pPos.m_121945_(Direction.Plane.HORIZONTAL.m_235690_(pLevel.f_46441_));

      // Spawns only when the neighbour's m_60812_ shape is m_83281_ and the block under it passes
      // m_60643_ for the CREMLING type.
      if (pLevel.m_8055_(spawnPos).m_60812_(pLevel, spawnPos).m_83281_() && pLevel.m_8055_(spawnPos.m_7495_()).m_60643_(pLevel, spawnPos.m_7495_(), StormwardEntities.CREMLING.get())) {
        Cremling cremling = StormwardEntities.CREMLING.get().m_20615_(pLevel);

        // m_20615_ may return null, in which case the attempt is simply dropped.
        if (cremling != null) {
          cremling.m_146884_(Vec3.m_82539_(spawnPos));
          // m_6518_ uses the m_6436_ result for the crem block's own position, not the spawn
          // position. m_21373_ is called only after the entity has been added to the level.
          cremling.m_6518_(pLevel, pLevel.m_6436_(pPos), MobSpawnType.NATURAL, null, null);
          pLevel.m_7967_(cremling);
          cremling.m_21373_();
        }
      }
    }
  }

  @NotNull
  public Optional<BlockState> m_142123_(@NotNull BlockState pState) {
    return Optional.of(StormwardBlocks.HARDENED_CREM.get().m_152465_(pState));
  }

  /**
   * With a value of 1, the check in m_220952_ passes for any random value below 1.
   */
  public float m_142377_() {
    return 1;
  }

  @NotNull
  @Override
  public CremState m_142297_() {
    return CremState.CREM;
  }

  /**
   * m_142123_ always returns a present Optional, so whenever the roll passes the block is replaced
   * by its HARDENED_CREM state.
   */
  public void m_220952_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
    if (pRandom.m_188501_() < m_142377_()) {
      m_142123_(pState).ifPresent(pNewState -> pLevel.m_46597_(pPos, pNewState));
    }
  }
}
