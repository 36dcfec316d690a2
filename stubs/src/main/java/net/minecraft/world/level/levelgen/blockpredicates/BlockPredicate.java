// Stand-in for the host class net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * The predicates here are bare lambdas with no codec or predicate type, unlike the game's, so none
 * of them can be serialized.
 */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    BlockPredicate f_190393_ = (level, pos) -> level.m_8055_(pos).m_60795_();

    static BlockPredicate m_190404_(BlockPredicate a, BlockPredicate b) { return (level, pos) -> a.test(level, pos) && b.test(level, pos); }
    static BlockPredicate m_190417_(BlockPredicate... all) { return (level, pos) -> { for (BlockPredicate p : all) if (!p.test(level, pos)) return false; return true; }; }
    static BlockPredicate m_190412_(List<BlockPredicate> all) { return (level, pos) -> { for (BlockPredicate p : all) if (!p.test(level, pos)) return false; return true; }; }
    static BlockPredicate m_190402_(BlockPredicate a, BlockPredicate b) { return (level, pos) -> a.test(level, pos) || b.test(level, pos); }
    static BlockPredicate m_190403_(BlockPredicate p) { return (level, pos) -> !p.test(level, pos); }
    static BlockPredicate m_224768_(Vec3i offset, TagKey<Block> tag) { return (level, pos) -> level.m_8055_(pos.m_121955_(offset)).m_204336_(tag); }
    static BlockPredicate m_198894_(TagKey<Block> tag) { return m_224768_(Vec3i.f_123288_, tag); }
    static BlockPredicate m_224774_(Vec3i offset, Block... blocks) { return m_198311_(offset, List.of(blocks)); }
    static BlockPredicate m_198311_(Vec3i offset, List<Block> blocks) {
        return (level, pos) -> { var s = level.m_8055_(pos.m_121955_(offset)); for (Block b : blocks) if (s.m_60713_(b)) return true; return false; };
    }
    static BlockPredicate m_198311_(List<Block> blocks) { return m_198311_(Vec3i.f_123288_, blocks); }
    static BlockPredicate m_224777_(Vec3i offset, Fluid... fluids) {
        return (level, pos) -> { Fluid f = level.m_6425_(pos.m_121955_(offset)).m_76152_(); for (Fluid w : fluids) if (f == w) return true; return false; };
    }
    static BlockPredicate m_198308_(Vec3i offset, Direction direction) {
        return (level, pos) -> { BlockPos p = pos.m_121955_(offset); return level.m_8055_(p).m_60783_(level, p, direction); };
    }
    static BlockPredicate m_190432_() { return (level, pos) -> true; }
}
