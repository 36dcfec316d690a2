// Stand-in helper: builds the ids of registry entries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

final class RegistryIds {
    static ResourceLocation of(String namespace, String path) {
        return null;
    }
}
