/*
 * Exposes an AdvancementData instance as the ADVANCEMENT_DATA capability through one cached
 * LazyOptional that points at the instance itself.
 */
package us.garlevia.stormward.capability.advancementdata;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class AdvancementDataProvider extends AdvancementData implements IStormwardCapProvider {
    private final LazyOptional<IAdvancementData> optional = LazyOptional.of(() -> this);

    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty result; side is ignored.
        return StormwardCapabilities.ADVANCEMENT_DATA.orEmpty(cap, optional);
    }

    @Override
    public void invalidate() {
        // Once invalidated, the cached optional stays invalid for this instance.
        optional.invalidate();
    }
}
