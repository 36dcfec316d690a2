// Stand-in for the host class net.minecraft.server.packs.resources.ResourceProvider.
package net.minecraft.server.packs.resources;

public interface ResourceProvider {
}
