// Stand-in for the host class net.minecraft.tags.TagKey.
package net.minecraft.tags;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * The host interns keys, so equal keys share one instance. Here each call makes a new record,
     * so compare keys with equals, not ==.
     */
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return create(registry, location); }
    public static <T> Codec<TagKey<T>> codec(ResourceKey<? extends Registry<T>> registry) { return ResourceLocation.CODEC.xmap(id -> create(registry, id), TagKey::location); }
    public static <T> Codec<TagKey<T>> m_203877_(ResourceKey<? extends Registry<T>> registry) { return codec(registry); }
    public boolean isFor(ResourceKey<? extends Registry<?>> r) { return registry.equals(r); }
    public boolean m_207645_(ResourceKey<? extends Registry<?>> r) { return isFor(r); }
    @SuppressWarnings("unchecked")
    public <E> Optional<TagKey<E>> cast(ResourceKey<? extends Registry<E>> r) { return isFor(r) ? Optional.of((TagKey<E>) this) : Optional.empty(); }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
