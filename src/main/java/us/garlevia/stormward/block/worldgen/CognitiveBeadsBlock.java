/*
 * A falling, bucketable block of beads that entities sink into, with a UP state flag that tracks
 * whether more beads sit directly above. Collision depends on the entity: falling blocks land on
 * it, entities that have fallen more than 2.5 meet a partial floor, and most others pass through.
 * Static Forge event handlers test whether an entity's eye position, or the local player, is
 * inside the beads. Inside, those handlers take away breathing, turn drowning into the block's own
 * damage, and tint and shorten the fog. The FOV handler narrows the view as air runs low. Landing
 * queues event id 0, which m_8133_ turns into a burst of particles.
 */
package us.garlevia.stormward.block.worldgen;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.entity.living.LivingBreatheEvent;
import net.minecraftforge.event.entity.living.LivingDrownEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;
import us.garlevia.stormward.util.ILocalPlayer;

public class CognitiveBeadsBlock extends FallingBlock implements BucketPickup {
  /**
   * UP is true when another COGNITIVE_BEADS block is directly above. It is set on placement and on
   * updates from the upper face, and it selects the shape from m_5940_ and which neighbours match
   * in m_6104_.
   */
  public static final BooleanProperty UP = BlockStateProperties.f_61366_;
  /**
   * A solid box 0.9 tall that m_5939_ returns for entities whose f_19789_ exceeds 2.5.
   */
  private static final VoxelShape FALLING_COLLISION_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.9F, 1);
  /**
   * 14 of 16 pixels tall, so the top block of a column is lower than the blocks beneath it.
   */
  protected static final VoxelShape UPPER_SHAPE = Block.m_49796_(0, 0, 0, 16, 14, 16);
  /**
   * Fog colour components, on a 0 to 1 scale, applied by onComputeFogColor.
   */
  private static final float FOG_COLOR_RED = 0.051F;
  private static final float FOG_COLOR_GREEN = 0.0627F;
  private static final float FOG_COLOR_BLUE = 0.1176F;
  /**
   * Packed RGB value returned by m_6248_.
   */
  private static final int DUST_COLOR = 0x3C77B1;

  public CognitiveBeadsBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
    // UP starts false; m_5573_ and m_7417_ set its real value from the block above.
    m_49959_(f_49792_.m_61090_().m_61124_(UP, false));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    pBuilder.m_61104_(UP);
  }

  @Nullable
  @Override
  public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
    BlockState blockstate = super.m_5573_(pContext);
    // UP is true only if the position above the placement position (m_8083_().m_7494_()) already
    // holds cognitive beads. A null result from super is passed through unchanged.
    return blockstate != null ? blockstate.m_61124_(UP, pContext.m_43725_().m_8055_(pContext.m_8083_().m_7494_()).m_60713_(StormwardBlocks.COGNITIVE_BEADS.get())) : null;
  }

  @Override
  public boolean m_6104_(@NotNull BlockState pState, BlockState pAdjacentState, @NotNull Direction pDirection) {
    // Against another beads block, vertical faces always match, and horizontal faces match only
    // when both states share the same UP value. Every other case falls back to super.
    return pAdjacentState.m_60713_(StormwardBlocks.COGNITIVE_BEADS.get()) && (pDirection.m_122434_() == Direction.Axis.Y || pState.m_61143_(UP) == pAdjacentState.m_61143_(UP)) && (pDirection.m_122434_() == Direction.Axis.Y || pState.m_61143_(UP) == pAdjacentState.m_61143_(UP)) || super.m_6104_(pState, pAdjacentState, pDirection);
  }

  @Override
  public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
    // Applies to non-living entities, and to living ones whose m_146900_() state is this block.
    // Every type except EntityType.f_20552_ has its motion scaled by 0.9, 1.5 and 0.9 through
    // m_7601_.
    if (!(pEntity instanceof LivingEntity) || pEntity.m_146900_().m_60713_(this)) {
      if (pEntity.m_6095_() != EntityType.f_20552_) {
        pEntity.m_7601_(pState, new Vec3(0.9F, 1.5d, 0.9F));
      }

      if (pLevel.f_46443_) {
        RandomSource random = pLevel.m_213780_();

        // About one call in three spawns a bead particle at the top of the block, within 0.75 of
        // the entity horizontally. It drifts up at 0.05 with a sideways speed of at most 1/12
        // either way.
        if (random.m_188503_(3) == 0) {
          pLevel.m_7106_(StormwardParticles.COGNITIVE_BEAD.get(), pEntity.m_20208_(0.75d), pPos.m_123342_() + 1, pEntity.m_20262_(0.75d), Mth.m_216283_(random, -1f, 1f) * 0.083333336f, 0.05F, Mth.m_216283_(random, -1f, 1f) * 0.083333336f);
        }
      }
    }
  }

  @Override
  @NotNull
  public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
    // When beads are stacked above, the full inherited shape is used; otherwise it is the lowered
    // UPPER_SHAPE.
    return pState.m_61143_(UP) ? (super.m_5940_(pState, pLevel, pPos, pContext)) : UPPER_SHAPE;
  }

  @Override
  public VoxelShape m_5939_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
    // Checks run in order. EntityType.f_20552_ gets the inherited shape and falling block entities
    // get a full cube, so they come to rest on top. Any other entity with f_19789_ above 2.5 gets
    // the 0.9 box, so 3.0 is caught and 2.0 is not. Every remaining entity, and any non-entity
    // context, gets m_83040_.
    if (pContext instanceof EntityCollisionContext entitycollisioncontext) {
      Entity entity = entitycollisioncontext.m_193113_();

      if (entity != null) {
        if (entity.m_6095_() == EntityType.f_20552_) {
          return super.m_5939_(pState, pLevel, pPos, pContext);
        }

        if (entity instanceof FallingBlockEntity) {
          return Shapes.m_83144_();
        }

        if (entity.f_19789_ > 2.5f) {
          return FALLING_COLLISION_SHAPE;
        }
      }
    }

    return Shapes.m_83040_();
  }

  @NotNull
  public VoxelShape m_5909_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
    return Shapes.m_83040_();
  }

  @NotNull
  public VoxelShape m_7952_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
    return Shapes.m_83040_();
  }

  public int m_6248_(@NotNull BlockState pState, @NotNull BlockGetter pReader, @NotNull BlockPos pPos) {
    return DUST_COLOR;
  }

  @NotNull
  @Override
  public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
    // UP is recomputed only for changes from the upper face; updates from other faces keep
    // whatever super returned.
    BlockState blockstate = super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);

    if (pFacing == Direction.UP) {
      return blockstate.m_61124_(UP, pFacingState.m_60713_(StormwardBlocks.COGNITIVE_BEADS.get()));
    } else {
      return blockstate;
    }
  }

  @Override
  public void m_48792_(@NotNull Level pLevel, BlockPos pPos, BlockState pState, @NotNull BlockState pReplaceableState, FallingBlockEntity pFallingBlock) {
    // Passes event id 0 and parameter 0 to m_7696_; m_8133_ handles that id.
    pLevel.m_7696_(pPos, pState.m_60734_(), 0, 0);
  }

  /**
   * Id 0 returns true and, only when pLevel.f_46443_ is set, sprays eight particles from the
   * block's base. Each particle starts up to 0.5 off centre on x and z and moves outward at 0.15
   * times that offset while rising at 0.15. Any other id returns false.
   */
  public boolean m_8133_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, int pId, int pParam) {
    if (pId == 0) {
      if (pLevel.f_46443_) {
        RandomSource random = pLevel.m_213780_();

        for (int i = 0; i < 8; i++) {
          double x = Mth.m_216283_(random, -0.5f, 0.5f);
          double z = Mth.m_216283_(random, -0.5f, 0.5f);
          pLevel.m_7106_(StormwardParticles.COGNITIVE_BEAD.get(), pPos.m_123341_() + x + 0.5d, pPos.m_123342_(), pPos.m_123343_() + z + 0.5d, x * 0.15F, 0.15F, z * 0.15F);
        }
      }

      return true;
    } else {
      return false;
    }
  }

  public static void onLivingBreathe(LivingBreatheEvent event) {
    LivingEntity entity = event.getEntity();

    // Looks up the block at the entity's eye position after m_274446_ turns it into a block
    // position. Types tagged BEAD_IMMUNE keep breathing.
    if (entity.m_9236_().m_8055_(BlockPos.m_274446_(entity.m_146892_())).m_60713_(StormwardBlocks.COGNITIVE_BEADS.get()) && !entity.m_6095_().m_204039_(StormwardEntityTypeTags.BEAD_IMMUNE)) {
      event.setCanBreathe(false);
    }
  }

  public static void onLivingDrown(LivingDrownEvent event) {
    LivingEntity entity = event.getEntity();

    // Inside beads, normal drowning is switched off and air is set to 0 through m_20301_. Any
    // positive damage the event carries is dealt through the cognitiveBeads damage source instead.
    if (entity.m_9236_().m_8055_(BlockPos.m_274446_(entity.m_146892_())).m_60713_(StormwardBlocks.COGNITIVE_BEADS.get())) {
      event.setDrowning(false);
      entity.m_20301_(0);

      if (event.getDamageAmount() > 0) {
        entity.m_6469_(StormwardDamageSources.cognitiveBeads(entity.m_9236_()), event.getDamageAmount());
      }
    }
  }

  public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
    // Works only when the client's f_91074_ player implements ILocalPlayer and reports being in
    // cognitive beads.
    if (Minecraft.m_91087_().f_91074_ instanceof ILocalPlayer localPlayer && localPlayer.stormward$isInCognitiveBeads()) {
      event.setRed(FOG_COLOR_RED);
      event.setGreen(FOG_COLOR_GREEN);
      event.setBlue(FOG_COLOR_BLUE);
    }
  }

  public static void onRenderFog(ViewportEvent.RenderFog event) {
    if (Minecraft.m_91087_().f_91074_ instanceof ILocalPlayer localPlayer && localPlayer.stormward$isInCognitiveBeads()) {
      // The fog runs from 0 to 2 blocks. Forge uses the changed plane distances only when the
      // event is cancelled.
      event.setNearPlaneDistance(0);
      event.setFarPlaneDistance(2);
      event.setCanceled(true);
    }
  }

  public static void onComputeFovModifier(ComputeFovModifierEvent event) {
    if (event.getPlayer() instanceof ILocalPlayer localPlayer && localPlayer.stormward$isInCognitiveBeads()) {
      // f1 is the fraction of air used up: m_20146_ divided by m_6062_, taken from 1. Below 1 it
      // is squared; above 1, which happens when air is negative, it is clamped. With 150 of 300
      // air, f1 is 0.25 and the modifier is multiplied by 0.9625. With no air, f1 is 1 and the
      // modifier is multiplied by 0.85.
      float f1 = 1 - event.getPlayer().m_20146_() / (float) event.getPlayer().m_6062_();

      if (f1 > 1) {
        f1 = 1;
      } else {
        f1 *= f1;
      }

      event.setNewFovModifier(event.getNewFovModifier() * (1 - f1 * 0.15F));
    }
  }

  @NotNull
  @Override
  public ItemStack m_142598_(@Nullable Player pPlayer, LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState) {
    // Clears the block to the default state of Blocks.f_50016_ with flags 11. Unless m_5776_() is
    // true, it then fires level event 2001 with the id that m_49956_ gives for the removed state.
    pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 11);

    if (!pLevel.m_5776_()) {
      pLevel.m_46796_(2001, pPos, Block.m_49956_(pState));
    }

    return new ItemStack(StormwardItems.COGNITIVE_BEADS_BUCKET.get());
  }

  @NotNull
  @Override
  public Optional<SoundEvent> m_142298_() {
    return Optional.of(StormwardSoundEvents.BUCKET_FILL_COGNITIVE_BEADS.get());
  }

  @Override
  public boolean isValidSpawn(BlockState state, BlockGetter level, BlockPos pos, SpawnPlacements.Type type, EntityType<?> entityType) {
    return false;
  }
}
