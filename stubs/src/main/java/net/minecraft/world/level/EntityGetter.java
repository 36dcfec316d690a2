// Stand-in for the host class net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);
    List<? extends Player> m_6907_();

    default List<? extends Player> players() { return m_6907_(); }

    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : m_6249_(null, box, e -> clazz.isInstance(e))) {
            T t = clazz.cast(e);
            if (predicate.test(t)) out.add(t);
        }
        return out;
    }
    default <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate) { return getEntitiesOfClass(clazz, box, predicate); }
    /**
     * Spectators are included here, unlike Minecraft, whose two-argument form excludes them.
     */
    default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) { return m_6443_(clazz, box, e -> true); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) { return m_45976_(clazz, box); }
    /**
     * Spectators are included here too, while Minecraft excludes them.
     */
    default List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }
    default List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) { return m_6249_(except, box, predicate); }

    default <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : m_6249_(null, box, e -> true)) {
            T t = test.m_141992_(e);
            if (t != null && predicate.test(t)) out.add(t);
        }
        return out;
    }
    default <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) { return getEntities(test, box, predicate); }

    /**
     * Always an empty list, so other entities never collide; Minecraft returns the bounding-box
     * shapes of entities that can collide with the given one.
     */
    default List<VoxelShape> m_183134_(Entity entity, AABB box) { return new ArrayList<>(); }

    default <T extends LivingEntity> List<T> getNearbyEntities(Class<T> clazz, TargetingConditions conditions, LivingEntity source, AABB box) {
        List<T> out = new ArrayList<>();
        for (T t : m_6443_(clazz, box, e -> true)) if (conditions.test(source, t)) out.add(t);
        return out;
    }
    default <T extends LivingEntity> List<T> m_45971_(Class<T> clazz, TargetingConditions conditions, LivingEntity source, AABB box) { return getNearbyEntities(clazz, conditions, source, box); }

    default Player getNearestPlayer(TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        Player best = null;
        double bestDist = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (!conditions.test(source, p)) continue;
            double d = p.distanceToSqr(x, y, z);
            if (d < bestDist) { bestDist = d; best = p; }
        }
        return best;
    }
    default Player m_45949_(TargetingConditions conditions, LivingEntity source, double x, double y, double z) { return getNearestPlayer(conditions, source, x, y, z); }

    default Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        Player best = null;
        double bestDist = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (predicate != null && !predicate.test(p)) continue;
            double d = p.distanceToSqr(x, y, z);
            if ((distance < 0.0 || d < distance * distance) && d < bestDist) { bestDist = d; best = p; }
        }
        return best;
    }
    default Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) { return getNearestPlayer(x, y, z, distance, predicate); }
    /**
     * Spectators count here, while Minecraft's version leaves them out.
     */
    default Player m_45930_(Entity entity, double distance) { return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), distance, e -> true); }

    default <T extends LivingEntity> T getNearestEntity(List<? extends T> entities, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        T best = null;
        double bestDist = Double.MAX_VALUE;
        for (T t : entities) {
            if (!conditions.test(source, t)) continue;
            double d = t.distanceToSqr(x, y, z);
            if (d < bestDist) { bestDist = d; best = t; }
        }
        return best;
    }
    default <T extends LivingEntity> T m_45982_(List<? extends T> entities, TargetingConditions conditions, LivingEntity source, double x, double y, double z) { return getNearestEntity(entities, conditions, source, x, y, z); }

    default Player getPlayerByUUID(java.util.UUID uuid) {
        for (Player p : m_6907_()) if (uuid.equals(p.getUUID())) return p;
        return null;
    }
    default Player m_46003_(java.util.UUID uuid) { return getPlayerByUUID(uuid); }
}
