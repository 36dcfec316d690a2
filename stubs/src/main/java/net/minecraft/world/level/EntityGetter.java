// Stand-in for the host class net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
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
    default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) { return m_6443_(clazz, box, e -> true); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) { return m_45976_(clazz, box); }
    default List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }
    default List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) { return m_6249_(except, box, predicate); }
}
