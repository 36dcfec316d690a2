// Stand-in for the host class net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class BehaviorBuilder {
    private BehaviorBuilder() { }

    public static <E extends LivingEntity> OneShot<E> m_258034_(Function<Instance<E>, Built<E>> f) { return create(f); }
    public static <E extends LivingEntity> OneShot<E> create(Function<Instance<E>, Built<E>> f) {
        Built<E> built = f.apply(new Instance<>());
        return new OneShot<E>() {
            public boolean m_257808_(ServerLevel l, E e, long t) { return built.run(l, e, t); }
            // This stub always reports the bare "OneShot"; the game's builder wraps the built
            // trigger's own debug string as "OneShot[...]".
            public String m_22566_() { return "OneShot"; }
        };
    }
    public static <E extends LivingEntity> OneShot<E> m_257845_(Predicate<E> p, BehaviorControl<? super E> b) { return triggerIf(p, b); }
    public static <E extends LivingEntity> OneShot<E> triggerIf(Predicate<E> p, BehaviorControl<? super E> b) {
        return new OneShot<E>() {
            public boolean m_257808_(ServerLevel l, E e, long t) { return p.test(e) && b.m_22554_(l, e, t); }
        };
    }
    public static <E extends LivingEntity> OneShot<E> m_258090_(Predicate<E> p) { return triggerIf(p); }
    public static <E extends LivingEntity> OneShot<E> triggerIf(Predicate<E> p) {
        return new OneShot<E>() {
            public boolean m_257808_(ServerLevel l, E e, long t) { return p.test(e); }
        };
    }

    public static final class Condition<V> {
        final MemoryModuleType<V> type;
        final MemoryStatus status;
        Condition(MemoryModuleType<V> type, MemoryStatus status) { this.type = type; this.status = status; }
        boolean test(Brain<?> b) { return b.checkMemory(type, status); }
        MemoryAccessor<V> bind(Brain<?> b) { return new MemoryAccessor<>(b, type); }
    }

    public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public static final class Built<E extends LivingEntity> {
        private final List<Condition<?>> conditions;
        private final Function<Brain<?>, Trigger<E>> factory;
        Built(List<Condition<?>> conditions, Function<Brain<?>, Trigger<E>> factory) { this.conditions = conditions; this.factory = factory; }
        boolean run(ServerLevel l, E e, long t) {
            Brain<?> b = e.getBrain();
            for (Condition<?> c : conditions) if (!c.test(b)) return false;
            return factory.apply(b).m_257808_(l, e, t);
        }
    }

    public static final class Instance<E extends LivingEntity> {
        public <V> Condition<V> m_257495_(MemoryModuleType<V> t) { return present(t); }
        public <V> Condition<V> present(MemoryModuleType<V> t) { return new Condition<>(t, MemoryStatus.VALUE_PRESENT); }
        public <V> Condition<V> m_258080_(MemoryModuleType<V> t) { return absent(t); }
        public <V> Condition<V> absent(MemoryModuleType<V> t) { return new Condition<>(t, MemoryStatus.VALUE_ABSENT); }
        public <V> Condition<V> m_257492_(MemoryModuleType<V> t) { return registered(t); }
        public <V> Condition<V> registered(MemoryModuleType<V> t) { return new Condition<>(t, MemoryStatus.REGISTERED); }
        public <V> V m_258051_(MemoryAccessor<V> a) { return get(a); }
        public <V> V get(MemoryAccessor<V> a) { return a.value().orElseThrow(); }
        public <V> Optional<V> m_257828_(MemoryAccessor<V> a) { return tryGet(a); }
        public <V> Optional<V> tryGet(MemoryAccessor<V> a) { return a.value(); }

        public <A> P1<E, A> group(Condition<A> a) { return new P1<>(a); }
        public <A, B> P2<E, A, B> group(Condition<A> a, Condition<B> b) { return new P2<>(a, b); }
        public <A, B, C> P3<E, A, B, C> group(Condition<A> a, Condition<B> b, Condition<C> c) { return new P3<>(a, b, c); }
        public <A, B, C, D> P4<E, A, B, C, D> group(Condition<A> a, Condition<B> b, Condition<C> c, Condition<D> d) { return new P4<>(a, b, c, d); }
    }

    public record P1<E extends LivingEntity, A>(Condition<A> a) {
        public Built<E> apply(Instance<E> i, Function<MemoryAccessor<A>, Trigger<E>> f) { return new Built<>(List.of(a), b -> f.apply(a.bind(b))); }
    }
    public record P2<E extends LivingEntity, A, B>(Condition<A> a, Condition<B> b) {
        public Built<E> apply(Instance<E> i, BiFunction<MemoryAccessor<A>, MemoryAccessor<B>, Trigger<E>> f) { return new Built<>(List.of(a, b), br -> f.apply(a.bind(br), b.bind(br))); }
    }
    public record P3<E extends LivingEntity, A, B, C>(Condition<A> a, Condition<B> b, Condition<C> c) {
        public Built<E> apply(Instance<E> i, F3<MemoryAccessor<A>, MemoryAccessor<B>, MemoryAccessor<C>, Trigger<E>> f) { return new Built<>(List.of(a, b, c), br -> f.apply(a.bind(br), b.bind(br), c.bind(br))); }
    }
    public record P4<E extends LivingEntity, A, B, C, D>(Condition<A> a, Condition<B> b, Condition<C> c, Condition<D> d) {
        public Built<E> apply(Instance<E> i, F4<MemoryAccessor<A>, MemoryAccessor<B>, MemoryAccessor<C>, MemoryAccessor<D>, Trigger<E>> f) { return new Built<>(List.of(a, b, c, d), br -> f.apply(a.bind(br), b.bind(br), c.bind(br), d.bind(br))); }
    }
}
