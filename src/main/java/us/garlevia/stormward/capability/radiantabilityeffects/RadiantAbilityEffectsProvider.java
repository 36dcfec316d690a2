/*
 * Makes the effects store attachable as a Forge capability: the provider is itself the store and
 * hands out a single lazy optional that points at itself.
 */
package us.garlevia.stormward.capability.radiantabilityeffects;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.IStormwardCapProvider;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class RadiantAbilityEffectsProvider extends RadiantAbilityEffects implements IStormwardCapProvider {
    /**
     * Built once so every lookup shares it; invalidate makes every holder of it see it as empty.
     */
    private final LazyOptional<IRadiantAbilityEffects> optional;

    public RadiantAbilityEffectsProvider(LivingEntity pEntity) {
        super(pEntity);
        optional = LazyOptional.of(() -> this);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Yields the optional only for the radiant ability effects capability and an empty one for
        // any other, ignoring side.
        return StormwardCapabilities.RADIANT_ABILITY_EFFECTS.orEmpty(cap, optional);
    }

    @Override
    public void invalidate() {
        optional.invalidate();
    }
}
