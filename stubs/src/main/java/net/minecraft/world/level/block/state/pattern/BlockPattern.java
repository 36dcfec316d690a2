// Stand-in for the host class net.minecraft.world.level.block.state.pattern.BlockPattern.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

public class BlockPattern {
    private final Predicate<BlockInWorld>[][][] pattern;
    private final int depth;
    private final int height;
    private final int width;

    public BlockPattern(Predicate<BlockInWorld>[][][] pattern) {
        this.pattern = pattern;
        this.depth = pattern.length;
        this.height = pattern[0].length;
        this.width = pattern[0][0].length;
    }

    public int m_61183_() { return depth; }
    public int m_61202_() { return height; }
    public int m_61203_() { return width; }

    static BlockPos translate(BlockPos origin, Direction forwards, Direction up, int x, int y, int z) {
        Direction right = forwards.getAxis() == Direction.Axis.Y ? Direction.EAST : forwards.getClockWise();
        return origin.offset(right.getStepX() * x + up.getStepX() * -y + forwards.getStepX() * z,
                right.getStepY() * x + up.getStepY() * -y + forwards.getStepY() * z,
                right.getStepZ() * x + up.getStepZ() * -y + forwards.getStepZ() * z);
    }

    private BlockPatternMatch matches(LevelReader level, BlockPos frontTopLeft, Direction forwards, Direction up) {
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) for (int z = 0; z < depth; z++) {
            BlockInWorld b = new BlockInWorld(level, translate(frontTopLeft, forwards, up, x, y, z), false);
            if (!pattern[z][y][x].test(b)) return null;
        }
        return new BlockPatternMatch(level, frontTopLeft, forwards, up, width, height, depth);
    }

    public BlockPatternMatch m_61184_(LevelReader level, BlockPos pos) {
        int size = Math.max(Math.max(width, height), depth);
        for (Direction forwards : Direction.values()) for (Direction up : Direction.values()) {
            if (up == forwards || up == forwards.getOpposite()) continue;
            if (forwards.getAxis() == Direction.Axis.Y && up.getAxis() == Direction.Axis.Y) continue;
            for (int dx = -size + 1; dx < size; dx++) for (int dy = -size + 1; dy < size; dy++) for (int dz = -size + 1; dz < size; dz++) {
                BlockPatternMatch m = matches(level, pos.offset(dx, dy, dz), forwards, up);
                if (m != null && m.contains(pos)) return m;
            }
        }
        return null;
    }
    public BlockPatternMatch find(LevelReader level, BlockPos pos) { return m_61184_(level, pos); }

    public static class BlockPatternMatch {
        private final LevelReader level;
        private final BlockPos frontTopLeft;
        private final Direction forwards;
        private final Direction up;
        private final int width;
        private final int height;
        private final int depth;

        public BlockPatternMatch(LevelReader level, BlockPos frontTopLeft, Direction forwards, Direction up, int width, int height, int depth) {
            this.level = level;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }

        boolean contains(BlockPos pos) {
            for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) for (int z = 0; z < depth; z++) if (translate(frontTopLeft, forwards, up, x, y, z).equals(pos)) return true;
            return false;
        }

        public BlockPos m_61228_() { return frontTopLeft; }
        public Direction m_61233_() { return forwards; }
        public Direction m_61234_() { return up; }
        public int m_155970_() { return width; }
        public int m_155971_() { return height; }
        public int m_155972_() { return depth; }
        public BlockInWorld m_61229_(int x, int y, int z) { return new BlockInWorld(level, translate(frontTopLeft, forwards, up, x, y, z), false); }
    }
}
