package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

/**
 * Stormlight storage that is also its own provider: the optional hands out this object for the
 * STORMLIGHT capability. Being serializable storage, its count is saved with its owner.
 */
public class StormlightStorageProvider extends StormlightStorage implements IStormwardCapProvider {
    private final LazyOptional<IStormlightStorage> optional = LazyOptional.of(() -> this);

    public StormlightStorageProvider(int pMaxStormlight) {
        super(pMaxStormlight);
    }

    public StormlightStorageProvider(int pMaxStormlight, int pStormlight) {
        super(pMaxStormlight, pStormlight);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return StormwardCapabilities.STORMLIGHT.orEmpty(cap, optional);
    }

    @Override
    public void invalidate() {
        optional.invalidate();
    }
}
