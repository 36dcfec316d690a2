// Stand-in for the host class net.minecraft.core.Holder.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    default T m_203334_() { return value(); }
    default T get() { return value(); }
    default boolean isBound() { return value() != null; }
    default boolean m_203633_() { return isBound(); }
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default Optional<ResourceKey<T>> m_203543_() { return unwrapKey(); }
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    default boolean m_203565_(ResourceKey<T> key) { return is(key); }
    default boolean is(ResourceLocation id) { return unwrapKey().map(k -> k.location().equals(id)).orElse(false); }
    default boolean m_203373_(ResourceLocation id) { return is(id); }
    default boolean is(TagKey<T> tag) { return false; }
    default boolean m_203656_(TagKey<T> tag) { return is(tag); }
    default Stream<TagKey<T>> tags() { return Stream.empty(); }
    default Stream<TagKey<T>> m_203616_() { return tags(); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }
    static <T> Holder<T> m_205709_(T value) { return direct(value); }

    /**
     * With no body, a Direct takes isBound from the default above, so a Direct made with null
     * reports false here; Minecraft's Direct always reports true.
     */
    record Direct<T>(T value) implements Holder<T> {
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        /**
         * Tags start as an empty set, so tags() and is(TagKey) work before any binding here;
         * Minecraft's Reference throws "Tags not bound" until tags are bound.
         */
        private Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

        public static <T> Reference<T> createStandAlone(ResourceKey<T> key) { return new Reference<>(key, null); }
        public ResourceKey<T> key() { return key; }
        public ResourceKey<T> m_205785_() { return key(); }
        @Override public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            return value;
        }
        @Override public boolean isBound() { return value != null; }
        public void bindValue(T v) { this.value = v; }
        public void bindTags(java.util.Collection<TagKey<T>> t) { this.tags = new HashSet<>(t); }
        public void addTag(TagKey<T> t) { tags.add(t); }
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        /**
         * Besides its own tags, this also asks standin.DataLoader.inDataTag, so a holder can match
         * a tag it was never bound to; Minecraft checks only the bound tags.
         */
        @Override public boolean is(TagKey<T> tag) { return tags.contains(tag) || standin.DataLoader.inDataTag(tag, key.location()); }
        @Override public Stream<TagKey<T>> tags() { return tags.stream(); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
