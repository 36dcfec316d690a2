// Stand-in for the host class net.minecraft.world.level.CollisionGetter.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface CollisionGetter extends BlockGetter {
    default Iterable<VoxelShape> m_186434_(Entity entity, AABB box) { return () -> new BlockCollisions<>(this, entity, box, false, (pos, shape) -> shape); }
    default boolean m_186437_(Entity entity, AABB box) { return new BlockCollisions<>(this, entity, box, true, (pos, shape) -> shape).hasNext(); }
    default Iterable<VoxelShape> m_186431_(Entity entity, AABB box) { return m_186434_(entity, box); }
    default boolean m_45784_(Entity entity) { return true; }
    default boolean noCollision(Entity entity, AABB box) {
        for (VoxelShape s : m_186434_(entity, box)) if (s != null && !s.m_83281_()) return false;
        // Unlike Minecraft's check, entity collision shapes and the world border never block here.
        return !m_186437_(entity, box);
    }
    default boolean m_45756_(Entity entity, AABB box) { return noCollision(entity, box); }
    default boolean noCollision(AABB box) { return noCollision(null, box); }
    default boolean m_45772_(AABB box) { return noCollision(box); }
}
