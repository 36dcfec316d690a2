// Stand-in for the host class net.minecraft.server.packs.resources.ResourceProvider.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/**
 * Lacks the game's openAsReader default and fromMap factory.
 */
@FunctionalInterface
public interface ResourceProvider {
    Optional<Resource> m_213713_(ResourceLocation location);

    default Optional<Resource> getResource(ResourceLocation location) {
        return m_213713_(location);
    }

    default Resource m_215593_(ResourceLocation location) throws FileNotFoundException {
        return m_213713_(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
    }

    default InputStream m_215595_(ResourceLocation location) throws IOException {
        return m_215593_(location).open();
    }
}
