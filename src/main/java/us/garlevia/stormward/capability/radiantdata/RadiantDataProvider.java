/*
 * Exposes a RadiantData as a Forge capability, with the same object serving as both the data and
 * its provider through one lazy optional that answers only for the radiant data capability;
 * invalidate makes that optional unusable to its holders.
 */
package us.garlevia.stormward.capability.radiantdata;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class RadiantDataProvider extends RadiantData implements IStormwardCapProvider {
    
    /**
     * The supplier returns this provider itself, so every resolved value is this instance.
     */
    private final LazyOptional<IRadiantData> optional = LazyOptional.of(() -> this);

    public RadiantDataProvider(Player pRadiant) {
        super(pRadiant);
    }

    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty optional.
        return StormwardCapabilities.RADIANT_DATA.orEmpty(cap, optional);
    }

    @Override
    public void invalidate() {
        optional.invalidate();
    }
}
