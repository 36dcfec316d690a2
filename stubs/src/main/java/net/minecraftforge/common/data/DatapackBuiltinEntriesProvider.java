// Stand-in for the host class net.minecraftforge.common.data.DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output; this.registries = registries; this.datapackEntriesBuilder = builder; this.modIds = modIds;
    }
    public RegistrySetBuilder builder() { return datapackEntriesBuilder; }
    public Set<String> modIds() { return modIds; }
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registries; }
    public CompletableFuture<?> m_213708_(CachedOutput cache) { return registries.thenApply(p -> null); }
    public String m_6055_() { return "Registries"; }
}
