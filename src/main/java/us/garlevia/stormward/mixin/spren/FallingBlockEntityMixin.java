/*
 * Lets a landing falling block spawn a gravitationspren. The injected method runs just before tick
 * calls Fallable.onLand and receives tick's local variables. When the level check and a random
 * roll both pass, it adds the spren at a position derived from the captured blockpos.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;

@Mixin(FallingBlockEntity.class)
public abstract class FallingBlockEntityMixin extends Entity {
  public FallingBlockEntityMixin(EntityType<?> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
  }

  /**
   * With CAPTURE_FAILHARD, loading fails with an error if the parameters after ci stop matching,
   * in order and type, tick's locals at this call, instead of the hook being skipped without
   * notice.
   */
  @Inject(method = "tick", at = @At(value = "INVOKE", target = "net.minecraft.world.level.block.Fallable.onLand(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/entity/item/FallingBlockEntity;)V"), locals = LocalCapture.CAPTURE_FAILHARD)
  private void onTick(CallbackInfo ci, Block block, BlockPos blockpos, boolean canFall, boolean hasLanded, double landY, BlockState fallingState, boolean wasDropped, boolean hitGround, boolean replaced) {
    // SprenOverworld.spawnChance gates each spawn, so not every landing spawns a spren.
    if(!this.m_9236_().m_5776_() && SprenOverworld.spawnChance(this.f_19796_, 4)){
      // The spren's position comes from the captured blockpos, so it follows where the block is
      // landing.
      SprenOverworld.addAtBlock(StormwardEntities.GRAVITATIONSPREN.get(), this.m_9236_(), blockpos.m_7494_());
    }
  }
}
