/*
 * Defines an entity's shard store: shard items, each with the integer slot it came from, plus an
 * optional portal position and dimension, all saved as NBT. The default methods turn a dimension
 * key or an equipment slot into the plain forms that the abstract methods take.
 */
package us.garlevia.stormward.capability.shardstorage;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

import us.garlevia.stormward.capability.StormwardCapabilities;

@AutoRegisterCapability
public interface IShardStorage extends INBTSerializable<CompoundTag> {

	default void setPortalInfo(BlockPos pPos, ResourceKey<Level> pDimension) {
		setPortalInfo(pPos, pDimension.m_135782_());
	}

	void setPortalInfo(BlockPos pPos, ResourceLocation pDimension);

	void clearPortalInfo();

	BlockPos getPortalPos();

	ResourceLocation getPortalDimension();

	void receiveShard(int pSlotId, ItemStack pStack);

	/**
	 * The slot is stored as its m_20750_ value, which is the same number
	 * ShardStorageHelper.byFilterFlag later matches back to a slot.
	 */
	default void receiveShard(EquipmentSlot pSlot, ItemStack pStack) {
		receiveShard(pSlot.m_20750_(), pStack);
	}

	boolean hasShards();

	List<ItemStack> getShards();

	List<Pair<Integer, ItemStack>> extractShards();

	/**
	 * This moves the shards rather than duplicating them, because extractShards empties the other
	 * store. The shards are appended to any this store already holds. The portal info is copied as
	 * it is, even when it is null.
	 */
	default void copy(ICapabilityProvider other) {
		other.getCapability(StormwardCapabilities.SHARD_STORAGE).ifPresent(shards -> {
			for (Pair<Integer, ItemStack> shard : shards.extractShards()) {
				receiveShard(shard.getFirst(), shard.getSecond());
			}
			setPortalInfo(shards.getPortalPos(), shards.getPortalDimension());
		});
	}

}
