// Stand-in for the host class net.minecraft.advancements.critereon.NbtPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class NbtPredicate {
    public static final NbtPredicate f_57471_ = new NbtPredicate(null);
    private final CompoundTag tag;
    public NbtPredicate(CompoundTag tag) { this.tag = tag; }
    public CompoundTag tag() { return tag; }
    /** The entity's saved data holds the tag's values. */
    public boolean matches(Entity entity) { return tag == null || entity != null && NbtUtils.compareNbt(tag, entity.saveWithoutId(new CompoundTag()), true); }
    public boolean matches(ItemStack stack) { return tag == null || stack != null && NbtUtils.compareNbt(tag, stack.m_41783_(), true); }
    /** The tag as one SNBT string. */
    public JsonElement serializeToJson() { return tag == null ? JsonNull.INSTANCE : new JsonPrimitive(tag.toString()); }
    public static NbtPredicate fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return f_57471_;
        try {
            return new NbtPredicate(TagParser.parseTag(json.getAsString()));
        } catch (CommandSyntaxException e) {
            throw new com.google.gson.JsonSyntaxException("Invalid nbt tag: " + e.getMessage());
        }
    }
}
