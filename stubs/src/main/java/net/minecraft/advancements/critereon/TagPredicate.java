// Stand-in for the host class net.minecraft.advancements.critereon.TagPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;

public class TagPredicate<T> {
    private final TagKey<T> tag;
    private final boolean expected;
    public TagPredicate(TagKey<T> tag, boolean expected) { this.tag = tag; this.expected = expected; }
    public static <T> TagPredicate<T> m_269314_(TagKey<T> tag) { return new TagPredicate<>(tag, true); }
    public static <T> TagPredicate<T> m_269412_(TagKey<T> tag) { return new TagPredicate<>(tag, false); }
    public TagKey<T> tag() { return tag; }
    public boolean expected() { return expected; }
    public JsonObject m_269390_() {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(tag));
        json.addProperty("expected", expected);
        return json;
    }
}
