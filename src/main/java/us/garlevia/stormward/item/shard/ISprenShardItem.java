/*
 * Ties a shard item stack to a deadeye spren entity through the spren's UUID, kept under the
 * "spren" key of the stack's tag. Storing a shard spawns the spren through spawnSpren and records
 * its UUID. Returning the shard finds that entity in the Shadesmar dimension, removes it and
 * clears the key. getShardFromSpren follows the link the other way, from a spren to the matching
 * stack in its bonded entity's shard storage. World changes happen only on the server.
 */
package us.garlevia.stormward.item.shard;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.goal.TrueSprenFollowBondGoal;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public interface ISprenShardItem extends IShardItem {

  String SPREN_KEY = "spren";

  /**
   * The stack tag is written only when a spren was actually spawned, so a null type or a rejected
   * entity leaves the stack untouched.
   */
  default void onShardStored(Entity pEntity, ItemStack pStack) {
    if (!pEntity.level().isClientSide) {
      TrueSprenShadesmar spren = spawnSpren(this.getSprenType(), pEntity);
      if (spren != null) {
        if (pStack.hasCustomHoverName()) {
          spren.setCustomName(pStack.getHoverName());
        }
        CompoundTag compoundTag = pStack.getOrCreateTag();
        compoundTag.putUUID(SPREN_KEY, spren.getUUID());
        if (pEntity instanceof ServerPlayer player) {
          StormwardCriteriaTriggers.DEADEYE.trigger(player, spren);
        }
      }
    }
  }

  default void onShardReturned(Entity pEntity, ItemStack pStack) {
    Level level = pEntity.level();
    if (!level.isClientSide) {
      if (pStack.hasTag()) {
        CompoundTag stackTag = pStack.getTag();
        // The key check comes first so that a stack never linked to a spren is left alone.
        if (stackTag.contains(SPREN_KEY) && level instanceof ServerLevel serverLevel) {
          ResourceKey<Level> shadesmar = StormwardDimensions.SHADESMAR_DIMENSION;
          // The spren is looked up in Shadesmar, so when the shard comes back in any other
          // dimension the lookup switches to the server's Shadesmar level.
          if (level.dimension() != shadesmar) {
            MinecraftServer server = serverLevel.getServer();
            serverLevel = server.getLevel(shadesmar);
          }

          Entity spren = serverLevel.getEntity(stackTag.getUUID(SPREN_KEY));
          if (spren != null) {
            spren.discard();
          }
          // The key is removed even when no entity with that UUID was found, so a second return
          // does nothing.
          stackTag.remove(SPREN_KEY);
        }
      }
    }
  }

  /**
   * With this default null, spawnSpren returns null and onShardStored spawns nothing.
   */
  @Nullable
  default EntityType<? extends TrueSprenShadesmar> getSprenType() {
    return null;
  }

  default TrueSprenShadesmar spawnSpren(EntityType<? extends TrueSprenShadesmar> pSprenType, Entity pEntity) {
    if (pSprenType != null) {
      TrueSprenShadesmar spren = pSprenType.create(pEntity.level());
      if (spren != null) {
        // Falls back to the source entity's exact position when the teleport reports failure.
        if (!TrueSprenFollowBondGoal.teleport(spren, pEntity)) {
          spren.setPos(pEntity.position());
        }
        spren.setYHeadRot(spren.getRandom().nextFloat() * 360f);
        spren.setDeadeye(true);
        spren.setNahelBond(pEntity);
        // Returns the spren only if the level accepted it, and null otherwise.
        if (pEntity.level().addFreshEntity(spren)) {
          return spren;
        }
      }
    }
    return null;
  }

  static ItemStack getShardFromSpren(TrueSprenShadesmar pSpren) {
    // Only a bonded deadeye spren can have a shard. The first stored stack whose UUID matches is
    // returned, and EMPTY covers every miss, including a bonded entity without shard storage.
    if (pSpren.hasNahelBond() && pSpren.isDeadeye()) {
      Entity bondedEntity = pSpren.getBondedEntity();
      if (bondedEntity != null) {
        return bondedEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).map(shardStorage -> {
          for (ItemStack stack : shardStorage.getShards()) {
            if (stack.hasTag()) {
              CompoundTag stackTag = stack.getTag();
              if (stackTag.contains(SPREN_KEY) && stackTag.getUUID(SPREN_KEY).equals(pSpren.getUUID())) {
                return stack;
              }
            }
          }
          return ItemStack.EMPTY;
        }).orElse(ItemStack.EMPTY);
      }
    }
    return ItemStack.EMPTY;
  }
}
