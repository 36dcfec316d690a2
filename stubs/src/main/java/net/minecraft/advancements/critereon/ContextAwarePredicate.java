// Stand-in for the host class net.minecraft.advancements.critereon.ContextAwarePredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class ContextAwarePredicate {
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate(List.of());
    private final List<Predicate<LootContext>> conditions;
    private final JsonElement json;

    public ContextAwarePredicate(List<Predicate<LootContext>> conditions) { this(conditions, new JsonArray()); }
    public ContextAwarePredicate(List<Predicate<LootContext>> conditions, JsonElement json) { this.conditions = conditions; this.json = json; }
    public boolean m_285831_(LootContext context) {
        for (Predicate<LootContext> c : conditions) if (!c.test(context)) return false;
        return true;
    }
    /**
     * The context is ignored and the stored json is returned, so only f_285567_ gives JSON null;
     * the library gives null for any predicate without conditions.
     */
    public JsonElement m_286026_(SerializationContext context) { return this == f_285567_ ? JsonNull.INSTANCE : json; }
}
