// Stand-in for the host class net.minecraft.world.level.GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();

    /**
     * Only these rules are registered in this stub, so any other game rule of the game has no key
     * here.
     */
    public static final Key<BooleanValue> f_46124_ = m_46189_("doPatrolSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46125_ = m_46189_("doTraderSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46126_ = m_46189_("forgiveDeadPlayers", Category.MOBS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46127_ = m_46189_("universalAnger", Category.MOBS, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46142_ = m_46189_("showDeathMessages", Category.CHAT, BooleanValue.m_46250_(true));
    public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));
    public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<IntegerValue> f_151486_ = m_46189_("playersSleepingPercentage", Category.PLAYER, IntegerValue.m_46312_(100));

    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    public GameRules() {
        synchronized (GAME_RULE_TYPES) {
            for (Map.Entry<Key<?>, Type<?>> e : GAME_RULE_TYPES.entrySet()) rules.put(e.getKey(), e.getValue().m_46352_());
        }
    }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        synchronized (GAME_RULE_TYPES) {
            if (GAME_RULE_TYPES.put(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }
    public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) { return m_46189_(name, category, type); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        Value<?> v = rules.get(key);
        if (v == null) {
            Type<?> type;
            synchronized (GAME_RULE_TYPES) { type = GAME_RULE_TYPES.get(key); }
            if (type == null) throw new IllegalArgumentException("Unknown game rule " + key);
            v = type.m_46352_();
            rules.put(key, v);
        }
        return (T) v;
    }
    public <T extends Value<T>> T getRule(Key<T> key) { return m_46170_(key); }

    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }
    public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_46288_(); }

    public enum Category {
        PLAYER,
        MOBS,
        SPAWNING,
        DROPS,
        UPDATES,
        CHAT,
        MISC
    }

    public static final class Key<T extends Value<T>> {
        final String id;
        private final Category category;

        public Key(String id, Category category) {
            this.id = id;
            this.category = category;
        }

        public String m_46328_() { return id; }
        public String getId() { return id; }
        public Category m_46332_() { return category; }

        @Override
        public boolean equals(Object o) { return this == o || o instanceof Key<?> k && k.id.equals(id); }

        @Override
        public int hashCode() { return id.hashCode(); }

        @Override
        public String toString() { return id; }
    }

    public static class Type<T extends Value<T>> {
        private final Function<Type<T>, T> constructor;

        Type(Function<Type<T>, T> constructor) {
            this.constructor = constructor;
        }

        public T m_46352_() { return constructor.apply(this); }
    }

    public abstract static class Value<T extends Value<T>> {
        protected final Type<T> f_46360_;

        public Value(Type<T> type) {
            this.f_46360_ = type;
        }

        public abstract String m_5831_();
        public abstract int m_6855_();
        protected abstract void m_7377_(String value);
        protected abstract T m_5590_();
        public abstract void m_5614_(T value, MinecraftServer server);

        @Override
        public String toString() { return m_5831_(); }
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(Type<BooleanValue> type, boolean value) {
            super(type);
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) { return new Type<>(t -> new BooleanValue(t, defaultValue)); }
        public static Type<BooleanValue> create(boolean defaultValue) { return m_46250_(defaultValue); }

        public boolean m_46223_() { return value; }
        public boolean get() { return m_46223_(); }
        /**
         * The server argument is ignored, here and in m_151489_ and both m_5614_ overrides, so no
         * change callback runs; the game's setters notify on change.
         */
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }

        @Override public String m_5831_() { return Boolean.toString(value); }
        @Override public int m_6855_() { return value ? 1 : 0; }
        @Override protected void m_7377_(String v) { this.value = Boolean.parseBoolean(v); }
        @Override protected BooleanValue m_5590_() { return this; }
        @Override public void m_5614_(BooleanValue other, MinecraftServer server) { this.value = other.value; }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public IntegerValue(Type<IntegerValue> type, int value) {
            super(type);
            this.value = value;
        }

        public static Type<IntegerValue> m_46312_(int defaultValue) { return new Type<>(t -> new IntegerValue(t, defaultValue)); }
        public static Type<IntegerValue> create(int defaultValue) { return m_46312_(defaultValue); }

        public int m_46288_() { return value; }
        public int get() { return m_46288_(); }
        public void m_151489_(int value, MinecraftServer server) { this.value = value; }

        @Override public String m_5831_() { return Integer.toString(value); }
        @Override public int m_6855_() { return value; }
        /**
         * Text that is not a number keeps the old value here, where the game sets the rule to 0.
         */
        @Override protected void m_7377_(String v) { try { this.value = Integer.parseInt(v); } catch (NumberFormatException e) { } }
        @Override protected IntegerValue m_5590_() { return this; }
        @Override public void m_5614_(IntegerValue other, MinecraftServer server) { this.value = other.value; }
    }
}
