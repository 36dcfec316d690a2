// Stand-in for the host class net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.world.entity.LivingEntity;

public class NearestVisibleLivingEntities {
    private static final NearestVisibleLivingEntities EMPTY = new NearestVisibleLivingEntities();
    private final List<LivingEntity> nearbyEntities;
    private final Predicate<LivingEntity> lineOfSightTest;

    private NearestVisibleLivingEntities() { this.nearbyEntities = List.of(); this.lineOfSightTest = e -> false; }
    public NearestVisibleLivingEntities(LivingEntity self, List<LivingEntity> entities) {
        this.nearbyEntities = entities;
        // Only a plain line-of-sight test, run anew on each call; vanilla caches, per entity, the
        // sensor's targetable test, which also weighs range and targeting rules.
        this.lineOfSightTest = e -> self.hasLineOfSight(e);
    }

    public static NearestVisibleLivingEntities m_186106_() { return empty(); }
    public static NearestVisibleLivingEntities empty() { return EMPTY; }
    public Optional<LivingEntity> m_186116_(Predicate<LivingEntity> p) { return findClosest(p); }
    public Optional<LivingEntity> findClosest(Predicate<LivingEntity> p) { for (LivingEntity e : nearbyEntities) if (p.test(e) && lineOfSightTest.test(e)) return Optional.of(e); return Optional.empty(); }
    public Iterable<LivingEntity> m_186123_(Predicate<LivingEntity> p) { return findAll(p); }
    public Iterable<LivingEntity> findAll(Predicate<LivingEntity> p) { return () -> find(p).iterator(); }
    public Stream<LivingEntity> m_186128_(Predicate<LivingEntity> p) { return find(p); }
    public Stream<LivingEntity> find(Predicate<LivingEntity> p) { return nearbyEntities.stream().filter(e -> p.test(e) && lineOfSightTest.test(e)); }
    public boolean m_186107_(LivingEntity e) { return contains(e); }
    public boolean contains(LivingEntity e) { return nearbyEntities.contains(e) && lineOfSightTest.test(e); }
    public boolean m_186130_(Predicate<LivingEntity> p) { return contains(p); }
    public boolean contains(Predicate<LivingEntity> p) { return find(p).findAny().isPresent(); }
}
