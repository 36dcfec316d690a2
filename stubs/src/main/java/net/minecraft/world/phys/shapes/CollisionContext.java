// Stand-in for the host interface net.minecraft.world.phys.shapes.CollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

public interface CollisionContext {
    static CollisionContext empty() { return EntityCollisionContext.EMPTY; }
    static CollisionContext m_82749_() { return empty(); }
    static CollisionContext of(Entity entity) { return new EntityCollisionContext(entity); }
    static CollisionContext m_82750_(Entity entity) { return of(entity); }

    default boolean isDescending() { return false; }
    default boolean m_6226_() { return isDescending(); }
    /**
     * Always false here, even for of(entity); the game's entity contexts answer from the entity.
     */
    default boolean isAbove(VoxelShape shape, BlockPos pos, boolean canAscend) { return false; }
    default boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend) { return isAbove(shape, pos, canAscend); }
    default boolean isHoldingItem(Item item) { return false; }
    default boolean m_7142_(Item item) { return isHoldingItem(item); }
}
