// Stand-in for the host class net.minecraftforge.network.NetworkRegistry.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        String version = networkProtocolVersion.get();
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) throw new IllegalStateException("Channel " + name + " rejects its own protocol version " + version);
        // A name already used gives a second channel here, where Forge throws for an
        // already-registered channel name.
        return new SimpleChannel(name);
    }
}
