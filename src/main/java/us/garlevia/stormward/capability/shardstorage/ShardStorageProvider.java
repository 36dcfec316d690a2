/*
 * Shard storage that is also its own capability provider: it exposes itself through one
 * LazyOptional for SHARD_STORAGE and returns an empty result for any other capability.
 */
package us.garlevia.stormward.capability.shardstorage;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class ShardStorageProvider extends ShardStorage implements IStormwardCapProvider {

	/**
	 * The same optional is reused, so invalidating it affects every holder at once.
	 */
	private final LazyOptional<IShardStorage> optional = LazyOptional.of(() -> this);

	@NotNull
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		// The side argument is ignored, and the same storage is exposed from every direction.
		return StormwardCapabilities.SHARD_STORAGE.orEmpty(cap, optional);
	}

	@Override
	public void invalidate() {
		optional.invalidate();
	}

}
