/*
 * Moves shard items into an entity's shard storage while the entity is in the Shadesmar dimension,
 * and hands them back when it leaves, respawns elsewhere or dies. Travelling into Shadesmar
 * records where the entity left from. Leaving returns players' shards to their inventory and
 * Shardbearers' shards to their equipment, then clears the portal info. A death with stored shards
 * drops them at the recorded portal in its recorded dimension. IShardItem stacks get onShardStored
 * and onShardReturned callbacks on the way in and out.
 */
package us.garlevia.stormward.capability.shardstorage;

import com.mojang.datafixers.util.Pair;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.shardbearer.Shardbearer;
import us.garlevia.stormward.item.shard.IShardItem;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class ShardStorageHelper {

	public static boolean shouldStoreShards(Level pLevel) {
		return pLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION;
	}

	/**
	 * This does not check the item type, so the caller decides which stacks count as shards.
	 */
	public static void tickShardStorage(Level pLevel, Entity pEntity, ItemStack pStack, int pSlotId) {
		if (shouldStoreShards(pLevel)) {
			storeShard(pEntity, pStack, pSlotId);
		}
	}

	/**
	 * Only stacks whose item is an IShardItem are stored, checked across every equipment slot.
	 */
	public static void tickShardStorage(LivingEntity pEntity) {
		if (shouldStoreShards(pEntity.m_9236_())) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = pEntity.m_6844_(slot);
				if (stack.m_41720_() instanceof IShardItem) {
					storeShard(pEntity, stack, slot);
				}
			}
		}
	}

	public static void storeShard(Entity pEntity, ItemStack pStack, int pSlotId) {
		pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
			// The item callback runs before receiveShard, so it sees the stack before storage
			// handles it.
			onShardStored(pEntity, pStack);
			shards.receiveShard(pSlotId, pStack);
		});
	}

	public static void storeShard(Entity pEntity, ItemStack pStack, EquipmentSlot pSlot) {
		pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
			onShardStored(pEntity, pStack);
			shards.receiveShard(pSlot, pStack);
		});
	}

	/**
	 * Every entry is extracted and gets onShardReturned first. Only stacks that are still
	 * non-empty after that callback reach the consumer.
	 */
	private static void returnShards(Entity pEntity, BiConsumer<Integer, ItemStack> pConsumer) {
		pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
			for (Pair<Integer, ItemStack> shard : shards.extractShards()) {
				ItemStack stack = shard.getSecond();
				onShardReturned(pEntity, stack);
				if (!stack.m_41619_()) {
					pConsumer.accept(shard.getFirst(), stack);
				}
			}
		});
	}

	public static void returnShards(Player pPlayer) {
		Inventory inventory = pPlayer.m_150109_();
		// A shard goes back into its original slot when that slot is empty. Otherwise it is added
		// anywhere in the inventory, and if that fails it is dropped at the player and tagged with
		// the player's id from m_20148_.
		returnShards(pPlayer, (slot, stack) -> {
			if (inventory.m_8020_(slot).m_41619_()) {
				inventory.m_6836_(slot, stack);
			} else if (!inventory.m_36054_(stack)) {
				ItemEntity itemEntity = pPlayer.m_36176_(stack, false);
				if (itemEntity != null) {
					itemEntity.m_32061_();
					itemEntity.m_266426_(pPlayer.m_20148_());
				}
			}
		});
	}

	public static void returnShards(Shardbearer pShardbearer) {
		returnShards(pShardbearer, (slot, stack) -> {
			// If the slot is already equipped, the shard is dropped at the Shardbearer instead of
			// replacing the item there.
			EquipmentSlot equipmentSlot = byFilterFlag(slot);
			if (!pShardbearer.m_21033_(equipmentSlot)) {
				pShardbearer.m_8061_(equipmentSlot, stack);
			} else {
				drop(pShardbearer, stack);
			}
		});
	}

	private static void onShardStored(Entity pEntity, ItemStack pStack) {
		if (pStack.m_41720_() instanceof IShardItem shardItem) {
			shardItem.onShardStored(pEntity, pStack);
		}
	}

	private static void onShardReturned(Entity pEntity, ItemStack pStack) {
		if (pStack.m_41720_() instanceof IShardItem shardItem) {
			shardItem.onShardReturned(pEntity, pStack);
		}
	}

	private static EquipmentSlot byFilterFlag(int pFilterFlag) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (slot.m_20750_() == pFilterFlag) {
				return slot;
			}
		}
		// A flag that matches no slot falls back to MAINHAND, so every shard still gets a slot.
		return EquipmentSlot.MAINHAND;
	}

	private static void drop(Entity pTarget, ItemStack pStack) {
		drop(pTarget.m_9236_(), pTarget.m_20182_(), pStack);
	}

	private static void drop(Level pLevel, Vec3 pPos, ItemStack pStack) {
		if (!pStack.m_41619_() && !pLevel.f_46443_) {
			ItemEntity itemEntity = new ItemEntity(pLevel, pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, pStack);
			itemEntity.m_32061_();
			// The horizontal push has a random angle over a full turn, and its radius is 0.05
			// times a random draw. The vertical push is the difference of two draws times 0.1, so
			// it can be up or down.
			float angle = pLevel.f_46441_.m_188501_() * ((float)Math.PI * 2F);
			float radius = 0.05F * pLevel.f_46441_.m_188501_();
			itemEntity.m_20334_(Math.cos(angle) * radius, (pLevel.f_46441_.m_188501_() - pLevel.f_46441_.m_188501_()) * 0.1F, Math.sin(angle) * radius);
			pLevel.m_7967_(itemEntity);
		}
	}

	public static void clearPortalInfo(Entity pEntity) {
		pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
			shards.clearPortalInfo();
		});
	}

	public static void onEntityTravelToDimension(Entity pEntity, ResourceKey<Level> pDimension) {
		Level level = pEntity.m_9236_();
		if (!level.f_46443_) {
			// The portal info is taken from the current position and level before the move, which
			// gives the spot to drop shards at on a later death.
			if (pDimension == StormwardDimensions.SHADESMAR_DIMENSION) {
				pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
					shards.setPortalInfo(pEntity.m_20183_(), level.m_46472_());
				});
			} else if (level.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION) {
				if (pEntity instanceof Player player) {
					returnShards(player);
				} else if (pEntity instanceof Shardbearer shardbearer) {
					returnShards(shardbearer);
				}
				clearPortalInfo(pEntity);
			}
		}
	}

	public static void onLivingDeath(LivingEntity pEntity) {
		Level level = pEntity.m_9236_();
		if (!level.f_46443_) {
			pEntity.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
				// The drop needs stored shards, and also needs either the game rule to be off or
				// the entity to be of a type other than the one compared.
				if (shards.hasShards() && (!level.m_46469_().m_46207_(GameRules.f_46133_) || pEntity.m_6095_() != EntityType.f_20532_)) {
					if (level instanceof ServerLevel serverLevel) {
						MinecraftServer server = serverLevel.m_7654_();
						// The recorded dimension is looked up among all server levels. If none
						// matches, nothing drops and the shards stay stored.
						for (ResourceKey<Level> key : server.m_129784_()) {
							if (key.m_135782_().equals(shards.getPortalDimension())) {
								ServerLevel destination = server.m_129880_(key);
								Vec3 pos = shards.getPortalPos().m_252807_();
								for (Pair<Integer, ItemStack> shard : shards.extractShards()) {
									ItemStack stack = shard.getSecond();
									onShardReturned(pEntity, stack);
									drop(destination, pos, stack);
								}
								// The search stops at the first matching level, so the shards drop
								// only once.
								break;
							}
						}
					}
				}
			});
		}
	}

	public static void onPlayerRespawn(Player pPlayer) {
		Level level = pPlayer.m_9236_();
		if (!level.f_46443_) {
			// A respawn inside Shadesmar leaves the shards stored. A respawn anywhere else returns
			// them and clears the portal info.
			if (level.m_46472_() != StormwardDimensions.SHADESMAR_DIMENSION) {
				returnShards(pPlayer);
				clearPortalInfo(pPlayer);
			}
		}
	}

}
