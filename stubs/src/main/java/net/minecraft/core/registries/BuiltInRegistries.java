// Stand-in for the host class net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<Item> f_257033_ = ITEM;
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = create(Registries.BLOCK);

    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        Registry<T> r = new ForgeBacked<>(key);
        ALL.put(key.location(), r);
        return r;
    }
    public static Stream<Registry<?>> all() { return ALL.values().stream(); }
    public static Registry<?> byKey(ResourceLocation id) { return ALL.get(id); }

    /**
     * ITEM and BLOCK start empty, and any key or value they miss is asked of the Forge registry
     * with the same id, while Minecraft's fields are its own registries already filled with the
     * game's entries.
     */
    private static class ForgeBacked<T> extends Registry<T> {
        ForgeBacked(ResourceKey<? extends Registry<T>> key) { super(key); }

        private IForgeRegistry<T> forge() { return RegistryManager.getRegistry(key().location()); }
        @Override public ResourceLocation getKey(T value) {
            ResourceLocation id = super.getKey(value);
            IForgeRegistry<T> f = forge();
            return id != null || f == null ? id : f.getKey(value);
        }
        @Override public Optional<ResourceKey<T>> getResourceKey(T value) {
            ResourceLocation id = getKey(value);
            return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key(), id));
        }
        @Override public T get(ResourceLocation id) {
            T v = super.get(id);
            IForgeRegistry<T> f = forge();
            return v != null || f == null ? v : f.getValue(id);
        }
        @SuppressWarnings("unchecked")
        @Override public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
            Optional<Holder.Reference<T>> own = super.getHolder(key);
            IForgeRegistry<T> f = forge();
            if (own.isPresent() || f == null || !f.containsKey(key.location())) return own;
            return f.getHolder(f.getValue(key.location())).map(h -> (Holder.Reference<T>) h);
        }
        @Override public boolean containsKey(ResourceLocation id) {
            IForgeRegistry<T> f = forge();
            return super.containsKey(id) || f != null && f.containsKey(id);
        }
    }
}
