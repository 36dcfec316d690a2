/*
 * Keeps shards in an ArrayList in the order they arrived, with the portal position and dimension
 * in plain fields that may be null. serializeNBT writes both parts under fixed keys.
 * deserializeNBT replaces the current state from those keys and goes through receiveShard and
 * setPortalInfo, so loaded data takes the same path as live calls.
 */
package us.garlevia.stormward.capability.shardstorage;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShardStorage implements IShardStorage {

	/**
	 * Entries are not keyed by slot, so one slot id can appear more than once, for example after
	 * two stores to slot 3 before any return.
	 */
	private final List<Pair<Integer, ItemStack>> shards = new ArrayList<>();
	private BlockPos portalPos;
	private ResourceLocation portalDimension;

	@Override
	public void setPortalInfo(BlockPos pPos, ResourceLocation pDimension) {
		portalPos = pPos;
		portalDimension = pDimension;
	}

	@Override
	public void clearPortalInfo() {
		portalPos = null;
		portalDimension = null;
	}

	@Override
	public BlockPos getPortalPos() {
		return portalPos;
	}

	@Override
	public ResourceLocation getPortalDimension() {
		return portalDimension;
	}

	@Override
	public void receiveShard(int pSlotId, ItemStack pStack) {
		shards.add(new Pair<>(pSlotId, pStack.m_278832_()));
	}

	@Override
	public boolean hasShards() {
		return !shards.isEmpty();
	}

	@Override
	public List<ItemStack> getShards() {
		// Stream.toList builds a new unmodifiable list, so callers cannot add or remove shards
		// through it. The slot ids are dropped from the result.
		return shards.stream().map(Pair::getSecond).toList();
	}

	@Override
	public List<Pair<Integer, ItemStack>> extractShards() {
		// The entries are copied before the clear so the caller still gets them. A second call
		// right after returns an empty list.
		List<Pair<Integer, ItemStack>> copy = new ArrayList<>(shards);
		shards.clear();
		return copy;
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();

		ListTag shardList = new ListTag();
		for (Pair<Integer, ItemStack> shard : shards) {
			CompoundTag itemTag = new CompoundTag();
			itemTag.m_128405_("Slot", shard.getFirst());
			shard.getSecond().m_41739_(itemTag);
			shardList.add(itemTag);
		}
		nbt.m_128365_("Shards", shardList);

		// An absent position or dimension writes no key, so after loading it comes back as null
		// rather than a default.
		if (getPortalPos() != null) {
			nbt.m_128365_("PortalPos", NbtUtils.m_129224_(getPortalPos()));
		}
		if (getPortalDimension() != null) {
			nbt.m_128359_("PortalDimension", getPortalDimension().toString());
		}

		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// The list is cleared first so that loading replaces the stored shards instead of adding
		// to them.
		shards.clear();

		ListTag shardList = nbt.m_128437_("Shards", 10);
		for (int i = 0; i < shardList.size(); i++) {
			CompoundTag itemTag = shardList.m_128728_(i);
			int slot = itemTag.m_128451_("Slot");
			receiveShard(slot, ItemStack.m_41712_(itemTag));
		}

		// A missing key gives null, so portal info left over from before the load does not survive
		// it.
		BlockPos portalPos = nbt.m_128441_("PortalPos") ? NbtUtils.m_129239_(nbt.m_128469_("PortalPos")) : null;
		ResourceLocation portalDimension = nbt.m_128441_("PortalDimension") ? new ResourceLocation(nbt.m_128461_("PortalDimension")) : null;
		setPortalInfo(portalPos, portalDimension);
	}

}
