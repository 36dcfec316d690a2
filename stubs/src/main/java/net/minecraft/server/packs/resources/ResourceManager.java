// Stand-in for the host class net.minecraft.server.packs.resources.ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

/**
 * Lacks the game's resource-stack and pack-listing methods.
 */
public interface ResourceManager extends ResourceProvider {
    Set<String> m_7187_();

    Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter);

    default Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        return m_214159_(path, filter);
    }
}
