// Stand-in helper of the host package net.minecraftforge.common.data: writes a data-driven registry entry as JSON (a codec where the value has one, else its fields by name).
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public final class RegistryEntryJson {
    private final IdentityHashMap<Object, Boolean> path = new IdentityHashMap<>();

    public static JsonElement encode(Object value) { return new RegistryEntryJson().write(value, 0); }

    private JsonElement write(Object v, int depth) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof CharSequence || v instanceof Character) return new JsonPrimitive(v.toString());
        if (v instanceof ResourceLocation id) return new JsonPrimitive(id.toString());
        if (v instanceof ResourceKey<?> k) return new JsonPrimitive(k.location().toString());
        if (v instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
        // Enums are written as their lowercased constant name, which can differ from the
        // serialized name Minecraft's codecs write for StringRepresentable enums.
        if (v instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (v instanceof Optional<?> o) return o.isPresent() ? write(o.get(), depth) : JsonNull.INSTANCE;
        if (v instanceof java.util.OptionalInt o) return o.isPresent() ? new JsonPrimitive(o.getAsInt()) : JsonNull.INSTANCE;
        if (v instanceof java.util.OptionalLong o) return o.isPresent() ? new JsonPrimitive(o.getAsLong()) : JsonNull.INSTANCE;
        if (v instanceof java.util.OptionalDouble o) return o.isPresent() ? new JsonPrimitive(o.getAsDouble()) : JsonNull.INSTANCE;
        if (v instanceof Holder.Reference<?> r) return new JsonPrimitive(r.key().location().toString());
        if (v instanceof HolderSet.Named<?> n) return new JsonPrimitive("#" + n.key().location());
        if (v instanceof HolderSet<?> s) { JsonArray a = new JsonArray(); for (Holder<?> h : s) a.add(write(h, depth + 1)); return a; }
        if (v instanceof Holder<?> h) return write(h.value(), depth + 1);
        // Only the plain text is kept here, while Minecraft's component serializer also writes the
        // style and child components.
        if (v instanceof net.minecraft.network.chat.Component c) { JsonObject j = new JsonObject(); j.addProperty("text", c.getString()); return j; }
        if (v instanceof net.minecraft.world.level.block.state.BlockState s) return blockState(s);
        String registered = registryId(v);
        if (registered != null) return new JsonPrimitive(registered);
        if (v.getClass().isArray()) {
            JsonArray a = new JsonArray();
            int len = java.lang.reflect.Array.getLength(v);
            for (int i = 0; i < len; i++) a.add(write(java.lang.reflect.Array.get(v, i), depth + 1));
            return a;
        }
        if (v instanceof Collection<?> c) {
            java.util.List<JsonElement> out = new java.util.ArrayList<>();
            for (Object o : c) out.add(write(o, depth + 1));
            if (c instanceof java.util.Set<?> && !(c instanceof java.util.LinkedHashSet<?>) && !(c instanceof java.util.SortedSet<?>)) out.sort(java.util.Comparator.comparing(JsonElement::toString));
            JsonArray a = new JsonArray();
            out.forEach(a::add);
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            java.util.TreeMap<String, JsonElement> sorted = new java.util.TreeMap<>();
            m.forEach((k, val) -> sorted.put(key(k), write(val, depth + 1)));
            JsonObject j = new JsonObject();
            sorted.forEach(j::add);
            return j;
        }
        if (v.getClass().isSynthetic() || v.getClass().getName().contains("$$Lambda")) return new JsonPrimitive("stand_in:function");
        if (depth > 40 || path.containsKey(v)) return new JsonPrimitive("stand_in:cycle");
        path.put(v, true);
        try {
            return object(v, depth);
        } finally {
            path.remove(v);
        }
    }

    private JsonObject object(Object v, int depth) {
        JsonObject j = new JsonObject();
        String type = typeId(v);
        if (type != null) j.addProperty("type", type);
        Class<?> c = v.getClass();
        if (c.isRecord()) {
            for (RecordComponent rc : c.getRecordComponents()) {
                try {
                    rc.getAccessor().setAccessible(true);
                    j.add(name(rc.getName()), write(rc.getAccessor().invoke(v), depth + 1));
                } catch (ReflectiveOperationException | RuntimeException e) { j.addProperty(name(rc.getName()), "stand_in:unreadable"); }
            }
            return j;
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || j.has(name(f.getName()))) continue;
                try {
                    f.setAccessible(true);
                    j.add(name(f.getName()), write(f.get(v), depth + 1));
                } catch (ReflectiveOperationException | RuntimeException e) { j.addProperty(name(f.getName()), "stand_in:unreadable"); }
            }
        }
        return j;
    }

    private static String name(String field) {
        StringBuilder b = new StringBuilder();
        for (char ch : field.toCharArray()) {
            if (Character.isUpperCase(ch)) b.append('_').append(Character.toLowerCase(ch)); else b.append(ch);
        }
        return b.toString();
    }

    private static String key(Object k) {
        if (k instanceof ResourceLocation || k instanceof String) return k.toString();
        if (k instanceof ResourceKey<?> r) return r.location().toString();
        if (k instanceof Enum<?> e) return e.name().toLowerCase(Locale.ROOT);
        String id = registryId(k);
        return id != null ? id : String.valueOf(k);
    }

    private static JsonObject blockState(net.minecraft.world.level.block.state.BlockState s) {
        JsonObject j = new JsonObject();
        j.addProperty("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(s.m_60734_())));
        JsonObject props = new JsonObject();
        for (net.minecraft.world.level.block.state.properties.Property<?> p : s.m_61147_()) props.addProperty(p.m_61708_(), String.valueOf(s.m_61143_(p)).toLowerCase(Locale.ROOT));
        if (props.size() > 0) j.add("Properties", props);
        return j;
    }

    /** The id of a value that is itself an entry of a registry (a block, an item, a feature type...). */
    private static String registryId(Object v) {
        for (ForgeRegistry<?> r : RegistryManager.getRegistries()) {
            @SuppressWarnings("unchecked") ResourceLocation id = ((ForgeRegistry<Object>) r).getKey(v);
            if (id != null) return id.toString();
        }
        return null;
    }

    /** The registered type of a configured value: the first registry entry among its fields named like a type. */
    private static String typeId(Object v) {
        for (Class<?> k = v.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                String n = f.getName().toLowerCase(Locale.ROOT);
                if (!n.contains("type") && !n.equals("feature") && !n.equals("worldcarver") && !n.equals("carver")) continue;
                try {
                    f.setAccessible(true);
                    Object o = f.get(v);
                    String id = o == null ? null : registryId(o);
                    if (id != null) return id;
                } catch (ReflectiveOperationException | RuntimeException ignored) { }
            }
        }
        return null;
    }
}
