package us.garlevia.stormward.item.shard;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Callbacks for when a shard is put into storage or taken back out. Both do nothing unless
 * overridden.
 */
public interface IShardItem {

  /**
   * @param pEntity The entity this shard was made from. Could be the player.
   * @param pStack  The itemstack that is the shard
   */
  default void onShardStored(Entity pEntity, ItemStack pStack) {

  }

  /**
   * @param pEntity The entity this shard was made from. Could be the player.
   * @param pStack  The itemstack that is the shard
   */
  default void onShardReturned(Entity pEntity, ItemStack pStack) {

  }
}
