// Stand-in for the host class net.minecraft.advancements.critereon.SimpleCriterionTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    /**
     * The game keys listeners by a player's advancements rather than by the player.
     */
    private final Map<ServerPlayer, List<T>> listeners = new HashMap<>();
    private final Map<ServerPlayer, List<T>> met = new HashMap<>();
    // What a player's advancements do when a listened criterion is met: grant it, once.
    private final Map<T, Runnable> grants = new HashMap<>();

    /**
     * Abstract in the game; here a trigger that overrides neither this nor m_7214_ gets null from
     * both.
     */
    public ResourceLocation m_7295_() { return null; }
    protected T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return null; }
    public final T m_5868_(JsonObject json, DeserializationContext context) {
        ContextAwarePredicate player = EntityPredicate.m_285855_(json, "player", context);
        return this.m_7214_(json, player, context);
    }
    public void addPlayerListener(ServerPlayer player, T instance) { listeners.computeIfAbsent(player, p -> new ArrayList<>()).add(instance); }
    public void addPlayerListener(ServerPlayer player, T instance, Runnable grant) { addPlayerListener(player, instance); grants.put(instance, grant); }
    public void removePlayerListeners(ServerPlayer player) { listeners.remove(player); }
    // A criterion of an advancement made is listened for no more.
    public void removePlayerListener(T instance) { grants.remove(instance); listeners.values().forEach(l -> l.remove(instance)); }
    // A respawned player keeps its advancements: what the old one listened for and met is the new one's.
    public void moveListeners(ServerPlayer from, ServerPlayer to) {
        List<T> list = listeners.remove(from);
        if (list != null) listeners.put(to, list);
        List<T> done = met.remove(from);
        if (done != null) met.put(to, done);
    }
    public List<T> met(ServerPlayer player) { return met.getOrDefault(player, List.of()); }
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        List<T> list = listeners.get(player);
        if (list == null) return;
        for (T t : new ArrayList<>(list)) {
            if (!list.contains(t) || !t.m_36604_().m_285831_(EntityPredicate.m_36616_(player, player)) || !test.test(t)) continue;
            met.computeIfAbsent(player, p -> new ArrayList<>()).add(t);
            Runnable grant = grants.remove(t);
            if (grant != null) { list.remove(t); grant.run(); }
        }
    }
}
