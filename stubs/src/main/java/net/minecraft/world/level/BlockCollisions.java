// Stand-in for the host class net.minecraft.world.level.BlockCollisions.
package net.minecraft.world.level;

import java.util.function.BiFunction;

import com.google.common.collect.AbstractIterator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockCollisions<T> extends AbstractIterator<T> {
    private final AABB box;
    private final CollisionGetter collisionGetter;
    private final boolean onlySuffocatingBlocks;
    private final BiFunction<BlockPos.MutableBlockPos, VoxelShape, T> resultProvider;
    private final Entity entity;
    private final BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
    private final int x0, y0, z0, x1, y1, z1;
    private int cx, cy, cz;

    public BlockCollisions(CollisionGetter getter, Entity entity, AABB box, boolean onlySuffocatingBlocks, BiFunction<BlockPos.MutableBlockPos, VoxelShape, T> resultProvider) {
        this.collisionGetter = getter;
        this.entity = entity;
        this.box = box;
        this.onlySuffocatingBlocks = onlySuffocatingBlocks;
        this.resultProvider = resultProvider;
        this.x0 = (int) Math.floor(box.minX - 1.0E-7) - 1;
        this.x1 = (int) Math.floor(box.maxX + 1.0E-7) + 1;
        this.y0 = (int) Math.floor(box.minY - 1.0E-7) - 1;
        this.y1 = (int) Math.floor(box.maxY + 1.0E-7) + 1;
        this.z0 = (int) Math.floor(box.minZ - 1.0E-7) - 1;
        this.z1 = (int) Math.floor(box.maxZ + 1.0E-7) + 1;
        this.cx = x0;
        this.cy = y0;
        this.cz = z0;
    }

    @Override
    protected T computeNext() {
        while (cy <= y1) {
            int x = cx, y = cy, z = cz;
            if (++cx > x1) {
                cx = x0;
                if (++cz > z1) {
                    cz = z0;
                    ++cy;
                }
            }
            pos.set(x, y, z);
            BlockState state = collisionGetter.m_8055_(pos);
            if (state.m_60795_()) continue;
            if (onlySuffocatingBlocks && !state.m_60828_(collisionGetter, pos)) continue;
            // A block is skipped when its own cell misses the box, even if its shape reaches in,
            // like a fence just below; Minecraft's collision walk still checks that outer layer
            // for blocks with large collision shapes.
            if (!new AABB(pos).intersects(box)) continue;
            VoxelShape shape = state.m_60742_(collisionGetter, pos, entity == null ? CollisionContext.empty() : CollisionContext.of(entity));
            if (shape == null || shape.m_83281_()) continue;
            VoxelShape moved = shape.m_83216_(x, y, z);
            boolean hit = false;
            for (AABB a : moved.m_83299_()) if (a.intersects(box)) { hit = true; break; }
            if (!hit) continue;
            return resultProvider.apply(pos, moved);
        }
        return endOfData();
    }
}
