/*
 * Capability provider that also exposes an explicit invalidate call.
 */
package us.garlevia.stormward.capability;

import net.minecraftforge.common.capabilities.ICapabilityProvider;

public interface IStormwardCapProvider extends ICapabilityProvider {
    void invalidate();
}
