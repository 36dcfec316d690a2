// Stand-in for the host class net.minecraft.data.tags.IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup,
                                       Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper efh) {
        super(output, registry, lookup, modId, efh); this.keyExtractor = keyExtractor;
    }
    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup,
                                       CompletableFuture<TagLookup<T>> parent, Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper efh) {
        super(output, registry, lookup, parent, modId, efh); this.keyExtractor = keyExtractor;
    }
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(m_236451_(tag), keyExtractor, modId);
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;
        IntrinsicTagAppender(List<String> builder, Function<T, ResourceKey<T>> keyExtractor, String modId) { super(builder, modId); this.keyExtractor = keyExtractor; }
        public IntrinsicTagAppender<T> m_255245_(T value) {
            // When the extractor is null or gives null, this stub records the value's toString
            // instead, unlike the public class, which always adds the key its extractor returns.
            ResourceKey<T> key = keyExtractor == null ? null : keyExtractor.apply(value);
            builder.add(key != null ? String.valueOf(key.location()) : String.valueOf(value));
            return this;
        }
        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) { for (T v : values) m_255245_(v); return this; }
        public IntrinsicTagAppender<T> remove(T value) {
            ResourceKey<T> key = keyExtractor == null ? null : keyExtractor.apply(value);
            builder.add("!" + (key != null ? String.valueOf(key.location()) : String.valueOf(value)));
            return this;
        }
        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) { super.m_206428_(tag); return this; }
        public IntrinsicTagAppender<T> m_176839_(ResourceLocation id) { super.m_176839_(id); return this; }
        public IntrinsicTagAppender<T> m_255204_(ResourceKey<T> key) { super.m_255204_(key); return this; }
    }
}
