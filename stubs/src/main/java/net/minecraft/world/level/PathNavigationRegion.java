// Stand-in for the host class net.minecraft.world.level.PathNavigationRegion.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class PathNavigationRegion implements BlockGetter, CollisionGetter {
    protected final Level f_47164_;
    /**
     * The corners go unused: lookups read the level directly, whereas the library's region caches
     * the chunks between them and gives air outside.
     */
    private final BlockPos from;
    private final BlockPos to;

    public PathNavigationRegion(Level level, BlockPos from, BlockPos to) {
        this.f_47164_ = level;
        this.from = from;
        this.to = to;
    }

    public Level level() { return f_47164_; }

    @Override public BlockEntity m_7702_(BlockPos pos) { return f_47164_.m_7702_(pos); }
    @Override public BlockState m_8055_(BlockPos pos) { return f_47164_.m_8055_(pos); }
    @Override public FluidState m_6425_(BlockPos pos) { return f_47164_.m_6425_(pos); }
    @Override public int m_141928_() { return f_47164_.m_141928_(); }
    @Override public int m_141937_() { return f_47164_.m_141937_(); }
    @Override public Iterable<net.minecraft.world.phys.shapes.VoxelShape> m_186434_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) { return f_47164_.m_186434_(entity, box); }
    @Override public boolean m_186437_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) { return f_47164_.m_186437_(entity, box); }
}
