// Stand-in for the host class net.minecraft.world.entity.ai.Brain.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.ExpirableValue;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> memories = new HashMap<>();
    private final Map<SensorType<? extends Sensor<? super E>>, Sensor<? super E>> sensors = new LinkedHashMap<>();
    private final Map<Integer, Map<Activity, Set<BehaviorControl<? super E>>>> availableBehaviorsByPriority = new TreeMap<>();
    private final Map<Activity, Set<Pair<MemoryModuleType<?>, MemoryStatus>>> activityRequirements = new HashMap<>();
    private final Map<Activity, Set<MemoryModuleType<?>>> activityMemoriesToEraseWhenStopped = new HashMap<>();
    private Set<Activity> coreActivities = new HashSet<>();
    private final Set<Activity> activeActivities = new HashSet<>();
    private Activity defaultActivity = Activity.f_37979_;
    private long lastScheduleUpdate = -9999L;

    public Brain(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        for (MemoryModuleType<?> m : memoryTypes) memories.put(m, Optional.empty());
        for (SensorType<? extends Sensor<? super E>> t : sensorTypes) {
            Sensor<? super E> s = t.m_26827_();
            if (s == null) continue;
            sensors.put(t, s);
            for (MemoryModuleType<?> m : s.m_7163_()) memories.put(m, Optional.empty());
        }
    }

    public static <E extends LivingEntity> Provider<E> m_21923_(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) { return provider(memoryTypes, sensorTypes); }
    public static <E extends LivingEntity> Provider<E> provider(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) { return new Provider<>(memoryTypes, sensorTypes); }

    public boolean m_21874_(MemoryModuleType<?> t) { return hasMemoryValue(t); }
    public boolean hasMemoryValue(MemoryModuleType<?> t) { return checkMemory(t, MemoryStatus.VALUE_PRESENT); }
    public void m_21936_(MemoryModuleType<?> t) { eraseMemory(t); }
    public <U> void eraseMemory(MemoryModuleType<U> t) { setMemory(t, Optional.empty()); }
    public <U> void m_21879_(MemoryModuleType<U> t, U v) { setMemory(t, v); }
    public <U> void setMemory(MemoryModuleType<U> t, U v) { setMemory(t, Optional.ofNullable(v)); }
    public <U> void m_21882_(MemoryModuleType<U> t, U v, long ttl) { setMemoryWithExpiry(t, v, ttl); }
    public <U> void setMemoryWithExpiry(MemoryModuleType<U> t, U v, long ttl) { setMemoryInternal(t, Optional.of(ExpirableValue.m_26311_(v, ttl))); }
    public <U> void m_21886_(MemoryModuleType<U> t, Optional<? extends U> v) { setMemory(t, v); }
    public <U> void setMemory(MemoryModuleType<U> t, Optional<? extends U> v) { setMemoryInternal(t, v.map(ExpirableValue::m_26309_)); }
    <U> void setMemoryInternal(MemoryModuleType<U> t, Optional<? extends ExpirableValue<?>> v) {
        if (memories.containsKey(t)) {
            if (v.isPresent() && v.get().m_26319_() instanceof Collection<?> c && c.isEmpty()) memories.put(t, Optional.empty());
            else memories.put(t, v);
        }
    }
    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> t) { return getMemory(t); }
    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> t) {
        Optional<? extends ExpirableValue<?>> o = memories.get(t);
        if (o == null) throw new IllegalStateException("Unregistered memory fetched: " + t);
        return o.map(v -> (U) v.m_26319_());
    }
    public <U> Optional<U> getMemoryInternal(MemoryModuleType<U> t) { Optional<? extends ExpirableValue<?>> o = memories.get(t); return o == null ? null : getMemory(t); }
    public <U> long m_147341_(MemoryModuleType<U> t) { return getTimeUntilExpiry(t); }
    public <U> long getTimeUntilExpiry(MemoryModuleType<U> t) { Optional<? extends ExpirableValue<?>> o = memories.get(t); return o == null ? 0L : o.map(ExpirableValue::m_148192_).orElse(0L); }
    public <U> boolean m_21938_(MemoryModuleType<U> t, U v) { return isMemoryValue(t, v); }
    public <U> boolean isMemoryValue(MemoryModuleType<U> t, U v) { return hasMemoryValue(t) && getMemory(t).filter(x -> x.equals(v)).isPresent(); }
    public boolean m_21876_(MemoryModuleType<?> t, MemoryStatus s) { return checkMemory(t, s); }
    public boolean checkMemory(MemoryModuleType<?> t, MemoryStatus s) {
        Optional<? extends ExpirableValue<?>> o = memories.get(t);
        if (o == null) return false;
        return s == MemoryStatus.REGISTERED || s == MemoryStatus.VALUE_PRESENT && o.isPresent() || s == MemoryStatus.VALUE_ABSENT && o.isEmpty();
    }
    public Map<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> m_148214_() { return memories; }
    public void m_21933_() { clearMemories(); }
    public void clearMemories() { memories.replaceAll((k, v) -> Optional.empty()); }

    public void m_21930_(Set<Activity> s) { setCoreActivities(s); }
    public void setCoreActivities(Set<Activity> s) { coreActivities = new HashSet<>(s); }
    public void m_21944_(Activity a) { setDefaultActivity(a); }
    public void setDefaultActivity(Activity a) { defaultActivity = a; }
    public void m_21889_(Activity a) { setActiveActivityIfPossible(a); }
    public void setActiveActivityIfPossible(Activity a) { if (activityRequirementsAreMet(a)) setActiveActivity(a); else useDefaultActivity(); }
    private void setActiveActivity(Activity a) {
        if (!isActive(a)) {
            // Erase lists of core activities are skipped here, while the game erases the lists of
            // every active activity other than the new one.
            for (Activity old : activeActivities) if (!coreActivities.contains(old)) { Set<MemoryModuleType<?>> e = activityMemoriesToEraseWhenStopped.get(old); if (e != null) e.forEach(this::eraseMemory); }
            activeActivities.clear();
            activeActivities.addAll(coreActivities);
            activeActivities.add(a);
        }
    }
    public void m_21962_() { useDefaultActivity(); }
    public void useDefaultActivity() { setActiveActivity(defaultActivity); }
    public void m_21926_(List<Activity> l) { setActiveActivityToFirstValid(l); }
    public void setActiveActivityToFirstValid(List<Activity> l) { for (Activity a : l) if (activityRequirementsAreMet(a)) { setActiveActivity(a); break; } }
    public boolean m_21954_(Activity a) { return isActive(a); }
    public boolean isActive(Activity a) { return activeActivities.contains(a); }
    public Optional<Activity> m_21968_() { return getActiveNonCoreActivity(); }
    public Optional<Activity> getActiveNonCoreActivity() { for (Activity a : activeActivities) if (!coreActivities.contains(a)) return Optional.of(a); return Optional.empty(); }
    public Set<Activity> m_147339_() { return activeActivities; }
    public void m_21960_() { }
    private boolean activityRequirementsAreMet(Activity a) {
        if (!activityRequirements.containsKey(a)) return false;
        for (Pair<MemoryModuleType<?>, MemoryStatus> p : activityRequirements.get(a)) if (!checkMemory(p.getFirst(), p.getSecond())) return false;
        return true;
    }
    @SuppressWarnings("rawtypes")
    public void m_21891_(Activity a, int priority, ImmutableList<? extends BehaviorControl> tasks) { addActivity(a, priority, tasks); }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addActivity(Activity a, int priority, ImmutableList<? extends BehaviorControl> tasks) { addActivityAndRemoveMemoriesWhenStopped(a, createPriorityPairs(priority, (ImmutableList<? extends BehaviorControl<? super E>>) tasks), ImmutableList.of(), new HashSet<>()); }
    @SuppressWarnings("rawtypes")
    public void m_21895_(Activity a, int priority, ImmutableList<? extends BehaviorControl> tasks, MemoryModuleType<?> required) { addActivityAndRemoveMemoryWhenStopped(a, priority, tasks, required); }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addActivityAndRemoveMemoryWhenStopped(Activity a, int priority, ImmutableList<? extends BehaviorControl> tasks, MemoryModuleType<?> required) {
        Set<MemoryModuleType<?>> erase = new HashSet<>(); erase.add(required);
        addActivityAndRemoveMemoriesWhenStopped(a, createPriorityPairs(priority, (ImmutableList<? extends BehaviorControl<? super E>>) tasks), ImmutableList.of(Pair.of(required, MemoryStatus.VALUE_PRESENT)), erase);
    }
    public void m_21900_(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks) { addActivity(a, tasks); }
    public void addActivity(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks) { addActivityAndRemoveMemoriesWhenStopped(a, tasks, ImmutableList.of(), new HashSet<>()); }
    public void m_21903_(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Set<Pair<MemoryModuleType<?>, MemoryStatus>> req) { addActivityWithConditions(a, tasks, req); }
    public void addActivityWithConditions(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Set<Pair<MemoryModuleType<?>, MemoryStatus>> req) { addActivityAndRemoveMemoriesWhenStopped(a, tasks, req, new HashSet<>()); }
    public void m_21907_(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Set<Pair<MemoryModuleType<?>, MemoryStatus>> req, Set<MemoryModuleType<?>> erase) { addActivityAndRemoveMemoriesWhenStopped(a, tasks, req, erase); }
    public void addActivityAndRemoveMemoriesWhenStopped(Activity a, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Collection<Pair<MemoryModuleType<?>, MemoryStatus>> req, Set<MemoryModuleType<?>> erase) {
        activityRequirements.put(a, new HashSet<>(req));
        if (!erase.isEmpty()) activityMemoriesToEraseWhenStopped.put(a, erase);
        for (Pair<Integer, ? extends BehaviorControl<? super E>> p : tasks)
            availableBehaviorsByPriority.computeIfAbsent(p.getFirst(), k -> new HashMap<>()).computeIfAbsent(a, k -> new java.util.LinkedHashSet<>()).add(p.getSecond());
    }
    private ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> createPriorityPairs(int priority, ImmutableList<? extends BehaviorControl<? super E>> tasks) {
        ImmutableList.Builder<Pair<Integer, ? extends BehaviorControl<? super E>>> b = ImmutableList.builder();
        int i = priority;
        for (BehaviorControl<? super E> t : tasks) b.add(Pair.of(i++, t));
        return b.build();
    }
    public void m_21912_(long dayTime, long gameTime) { updateActivityFromSchedule(dayTime, gameTime); }
    /**
     * Only records gameTime here; the game, at most once every 20 ticks, looks up the schedule's
     * activity for the day time and switches to it when its requirements allow.
     */
    public void updateActivityFromSchedule(long dayTime, long gameTime) { lastScheduleUpdate = gameTime; }

    public void m_21865_(ServerLevel l, E e) { tick(l, e); }
    public void tick(ServerLevel l, E e) {
        forgetOutdatedMemories();
        for (Sensor<? super E> s : sensors.values()) s.m_26806_(l, e);
        // A null level is taken as time 0 here, where the game reads the time from the level
        // without a check.
        long time = l == null ? 0L : l.m_46467_();
        for (Map<Activity, Set<BehaviorControl<? super E>>> byActivity : availableBehaviorsByPriority.values())
            for (Map.Entry<Activity, Set<BehaviorControl<? super E>>> en : byActivity.entrySet())
                if (activeActivities.contains(en.getKey()))
                    for (BehaviorControl<? super E> b : en.getValue()) if (b.m_22536_() == net.minecraft.world.entity.ai.behavior.Behavior.Status.STOPPED) b.m_22554_(l, e, time);
        for (BehaviorControl<? super E> b : getRunningBehaviors()) b.m_22558_(l, e, time);
    }
    public List<BehaviorControl<? super E>> m_21956_() { return getRunningBehaviors(); }
    public List<BehaviorControl<? super E>> getRunningBehaviors() {
        List<BehaviorControl<? super E>> l = new ArrayList<>();
        for (Map<Activity, Set<BehaviorControl<? super E>>> byActivity : availableBehaviorsByPriority.values())
            for (Set<BehaviorControl<? super E>> s : byActivity.values())
                for (BehaviorControl<? super E> b : s) if (b.m_22536_() == net.minecraft.world.entity.ai.behavior.Behavior.Status.RUNNING) l.add(b);
        return l;
    }
    public void m_21931_(ServerLevel l, E e) { stopAll(l, e); }
    public void stopAll(ServerLevel l, E e) { long t = l == null ? 0L : l.m_46467_(); for (BehaviorControl<? super E> b : getRunningBehaviors()) b.m_22562_(l, e, t); }
    private void forgetOutdatedMemories() {
        for (Map.Entry<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> en : memories.entrySet()) {
            if (en.getValue().isPresent()) {
                ExpirableValue<?> v = en.getValue().get();
                if (v.m_26320_()) en.setValue(Optional.empty());
                v.m_26301_();
            }
        }
    }
    @SuppressWarnings("unchecked")
    public Brain<E> m_21973_() { Brain<E> b = new Brain<>(memories.keySet(), (Collection<? extends SensorType<? extends Sensor<? super E>>>) (Collection<?>) sensors.keySet()); for (Map.Entry<MemoryModuleType<?>, Optional<? extends ExpirableValue<?>>> en : memories.entrySet()) if (en.getValue().isPresent()) b.memories.put(en.getKey(), en.getValue()); return b; }
    public Brain<E> copyWithoutBehaviors() { return m_21973_(); }

    public static final class Provider<E extends LivingEntity> {
        private final Collection<? extends MemoryModuleType<?>> memoryTypes;
        private final Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes;

        Provider(Collection<? extends MemoryModuleType<?>> m, Collection<? extends SensorType<? extends Sensor<? super E>>> s) { this.memoryTypes = m; this.sensorTypes = s; }

        public Brain<E> m_22073_(Dynamic<?> d) { return makeBrain(d); }
        /**
         * Ignores d, so no saved memories come back; the game decodes the saved memory values from
         * it through the brain codec.
         */
        public Brain<E> makeBrain(Dynamic<?> d) { return new Brain<>(memoryTypes, sensorTypes); }
    }
}
