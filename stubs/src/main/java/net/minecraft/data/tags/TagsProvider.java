// Stand-in for the host class net.minecraft.data.tags.TagsProvider.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public class TagsProvider<T> implements DataProvider {
    protected final PackOutput f_254716_;
    protected final ResourceKey<? extends Registry<T>> f_254736_;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> parentProvider;
    protected final Map<ResourceLocation, List<String>> f_126543_ = new LinkedHashMap<>();
    private final CompletableFuture<Void> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper efh) {
        this(output, registry, lookup, CompletableFuture.completedFuture(TagLookup.m_274566_()), modId, efh);
    }
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup,
                           CompletableFuture<TagLookup<T>> parent, String modId, ExistingFileHelper efh) {
        this.f_254716_ = output; this.f_254736_ = registry; this.lookupProvider = lookup; this.parentProvider = parent; this.modId = modId; this.existingFileHelper = efh;
    }
    /**
     * Empty body in this stub, whereas in the public class this method is abstract and every
     * subclass must supply its tags.
     */
    protected void m_6577_(HolderLookup.Provider provider) { }
    public Map<ResourceLocation, List<String>> tags() { return f_126543_; }
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(f_126543_.computeIfAbsent(tag.location(), k -> new ArrayList<>()), modId);
    }
    protected List<String> m_236451_(TagKey<T> tag) { return f_126543_.computeIfAbsent(tag.location(), k -> new ArrayList<>()); }
    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone.thenApply(v -> new TagLookup<T>() {
            public boolean test(TagKey<T> tag) { return f_126543_.containsKey(tag.location()); }
            public List<String> entries(TagKey<T> tag) { return f_126543_.get(tag.location()); }
        });
    }
    /**
     * Nothing is checked before writing, and the helper and parent lookup are never read, unlike
     * the public class, which fails the run when a required element or tag reference is missing.
     */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            f_126543_.clear();
            m_6577_(provider);
            afterContents();
            contentsDone.complete(null);
            String path = f_254736_.location().m_135815_();
            String dir = switch (path) { case "block", "item", "entity_type", "fluid", "game_event" -> "tags/" + path + "s"; default -> "tags/" + path; };
            PackOutput.PathProvider paths = f_254716_.m_245269_(PackOutput.Target.DATA_PACK, dir);
            f_126543_.forEach((id, values) -> DataProvider.m_253162_(cache, tagJson(values), paths.json(id)));
        });
    }
    private static com.google.gson.JsonObject tagJson(List<String> entries) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        com.google.gson.JsonArray values = new com.google.gson.JsonArray();
        com.google.gson.JsonArray remove = new com.google.gson.JsonArray();
        for (String e : entries) {
            if (e.startsWith("!")) { remove.add(e.substring(1)); continue; }
            if (e.endsWith("?")) {
                com.google.gson.JsonObject o = new com.google.gson.JsonObject();
                o.addProperty("id", e.substring(0, e.length() - 1));
                o.addProperty("required", false);
                values.add(o);
            } else values.add(e);
        }
        json.addProperty("replace", false);
        json.add("values", values);
        if (remove.size() > 0) json.add("remove", remove);
        return json;
    }
    protected void afterContents() { }
    public String m_6055_() { return "Tags for " + f_254736_ + " mod id " + modId; }

    public static class TagAppender<T> {
        protected final List<String> builder;
        protected final String modId;
        protected TagAppender(List<String> builder, String modId) { this.builder = builder; this.modId = modId; }
        public TagAppender<T> m_255204_(ResourceKey<T> key) { builder.add(String.valueOf(key.location())); return this; }
        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) { for (ResourceKey<T> k : keys) m_255204_(k); return this; }
        public TagAppender<T> m_176839_(ResourceLocation id) { builder.add(id + "?"); return this; }
        public TagAppender<T> m_206428_(TagKey<T> tag) { builder.add("#" + tag.location()); return this; }
        public TagAppender<T> m_176841_(ResourceLocation id) { builder.add("#" + id + "?"); return this; }
        public TagAppender<T> remove(ResourceLocation id) { builder.add("!" + id); return this; }
        public TagAppender<T> remove(TagKey<T> tag) { builder.add("!#" + tag.location()); return this; }
        public TagAppender<T> remove(ResourceKey<T> key) { return remove(key.location()); }
        public List<String> entries() { return builder; }
    }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {
        static <T> TagLookup<T> m_274566_() { return tag -> false; }
        default boolean m_274572_(TagKey<T> tag) { return test(tag); }
        default List<String> entries(TagKey<T> tag) { return null; }
    }
}
