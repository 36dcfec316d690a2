// Stand-in for the host class net.minecraft.advancements.critereon.TagPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class TagPredicate<T> {
    private final TagKey<T> tag;
    private final boolean expected;
    public TagPredicate(TagKey<T> tag, boolean expected) { this.tag = tag; this.expected = expected; }
    public static <T> TagPredicate<T> m_269314_(TagKey<T> tag) { return new TagPredicate<>(tag, true); }
    public static <T> TagPredicate<T> m_269412_(TagKey<T> tag) { return new TagPredicate<>(tag, false); }
    public TagKey<T> tag() { return tag; }
    public boolean expected() { return expected; }
    public boolean matches(Holder<T> holder) { return holder.is(tag) == expected; }
    public JsonObject m_269390_() {
        JsonObject json = new JsonObject();
        json.addProperty("id", tag.location().toString());
        json.addProperty("expected", expected);
        return json;
    }
    public static <T> TagPredicate<T> fromJson(JsonElement json, ResourceKey<? extends Registry<T>> registry) {
        JsonObject o = json.getAsJsonObject();
        return new TagPredicate<>(TagKey.create(registry, new ResourceLocation(o.get("id").getAsString())), o.get("expected").getAsBoolean());
    }
}
