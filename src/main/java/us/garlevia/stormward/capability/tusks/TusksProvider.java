/*
 * Makes the counter act as its own capability provider. A single lazily wrapped reference to this
 * object is handed out only when TUSKS is requested, and invalidate ends that reference.
 */
package us.garlevia.stormward.capability.tusks;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class TusksProvider extends Tusks implements IStormwardCapProvider {
    /**
     * This optional is created once per provider, so every lookup shares it and invalidating it
     * reaches all holders.
     */
    private final LazyOptional<ITusks> optional = LazyOptional.of(() -> this);

    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return StormwardCapabilities.TUSKS.orEmpty(cap, optional);
    }

    public void invalidate() {
        optional.invalidate();
    }
}
