// Stand-in for the host class net.minecraftforge.common.data.DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;
    private final Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> entries = new LinkedHashMap<>();

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output; this.registries = registries; this.datapackEntriesBuilder = builder; this.modIds = modIds;
    }
    public RegistrySetBuilder builder() { return datapackEntriesBuilder; }
    public Set<String> modIds() { return modIds; }
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registries; }
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> entries() { return entries; }

    /** Runs every registry's bootstrap afresh; the entries by registry, then by key. */
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> bootstrapEntries() {
        entries.clear();
        for (RegistrySetBuilder.RegistryStub<?> stub : datapackEntriesBuilder.getEntries()) bootstrap(stub);
        return entries;
    }

    /**
     * This stub writes entries with the reflective encoder rather than with each registry's codec
     * as Forge does. It never awaits the registries future, so the returned future is already
     * complete.
     */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        bootstrapEntries();
        for (RegistrySetBuilder.RegistryStub<?> stub : datapackEntriesBuilder.getEntries()) {
            net.minecraft.resources.ResourceLocation reg = stub.key().location();
            String dir = reg.m_135827_().equals("minecraft") ? reg.m_135815_() : reg.m_135827_() + "/" + reg.m_135815_();
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, dir);
            for (Holder.Reference<?> ref : entries.getOrDefault(stub.key(), Map.of()).values()) {
                net.minecraft.resources.ResourceLocation id = ref.key().location();
                if (!modIds.contains(id.m_135827_()) || !ref.isBound()) continue;
                DataProvider.m_253162_(cache, RegistryEntryJson.encode(ref.value()), paths.json(id));
            }
        }
        return CompletableFuture.completedFuture(null);
    }
    public String m_6055_() { return "Registries"; }

    private <T> void bootstrap(RegistrySetBuilder.RegistryStub<T> stub) {
        entries.computeIfAbsent(stub.key(), k -> new LinkedHashMap<>());
        stub.bootstrap().run(new BootstapContext<T>() {
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                Holder.Reference<T> ref = reference(stub.key(), key);
                ref.bindValue(value);
                return ref;
            }
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                // Any key, even one already in vanilla, gets a standalone reference stored in
                // entries here, while Forge resolves such keys against the full registry lookup.
                return key -> Optional.of(reference(registry, key));
            }
        });
    }
    @SuppressWarnings("unchecked")
    private <T> Holder.Reference<T> reference(ResourceKey<?> registry, ResourceKey<T> key) {
        return (Holder.Reference<T>) entries.computeIfAbsent(registry, k -> new LinkedHashMap<>()).computeIfAbsent(key, k -> Holder.Reference.createStandAlone(key));
    }
}
