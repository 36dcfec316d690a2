// Stand-in for the host class net.minecraft.world.level.pathfinder.WalkNodeEvaluator.
package net.minecraft.world.level.pathfinder;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.PathNavigationRegion;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class WalkNodeEvaluator extends NodeEvaluator {
    public static final double f_164723_ = 0.5;

    @Override
    public void prepare(PathNavigationRegion region, Mob mob) {
        super.prepare(region, mob);
    }

    @Override
    public void done() {
        super.done();
    }

    @Override
    public Node getStart() {
        // The search starts at the mob's block position unchanged, whereas Minecraft's
        // WalkNodeEvaluator first adjusts the start, lifting it to the surface for a mob in water
        // and moving it down to solid ground for a mob in the air.
        BlockPos pos = mob.blockPosition();
        return getStartNode(pos);
    }

    protected Node getStartNode(BlockPos pos) {
        Node node = getNode(pos.getX(), pos.getY(), pos.getZ());
        node.f_77282_ = getBlockPathType(level, pos.getX(), pos.getY(), pos.getZ());
        node.type = node.f_77282_;
        node.f_77281_ = mob.getPathfindingMalus(node.f_77282_);
        node.cost = node.f_77281_;
        return node;
    }
    protected Node m_7171_(BlockPos pos) { return getStartNode(pos); }

    protected boolean canStartAt(BlockPos pos) {
        BlockPathTypes type = getBlockPathType(level, pos.getX(), pos.getY(), pos.getZ());
        return type != BlockPathTypes.OPEN && mob.getPathfindingMalus(type) >= 0.0F;
    }
    protected boolean m_262825_(BlockPos pos) { return canStartAt(pos); }

    @Override
    public Target m_7568_(double x, double y, double z) { return m_230615_(getNode((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))); }

    public int getNeighbors(Node[] out, Node node) {
        int count = 0;
        BlockPathTypes here = getCachedBlockType(mob, node.x, node.y, node.z);
        double floor = getFloorLevel(new BlockPos(node.x, node.y, node.z));
        // Only the four horizontal neighbours are offered, each with a fixed vertical limit of 1;
        // Minecraft's WalkNodeEvaluator also adds the four diagonals, checked through
        // isDiagonalValid, and takes the vertical limit from the mob's step height.
        for (Direction d : Direction.Plane.HORIZONTAL) {
            Node n = findAcceptedNode(node.x + d.getStepX(), node.y, node.z + d.getStepZ(), 1, floor, d, here);
            if (isNeighborValid(n, node)) out[count++] = n;
        }
        return count;
    }
    @Override
    public int m_6065_(Node[] out, Node node) { return getNeighbors(out, node); }

    protected boolean isNeighborValid(Node neighbor, Node node) {
        return neighbor != null && !neighbor.f_77279_ && (neighbor.f_77281_ >= 0.0F || node.f_77281_ < 0.0F);
    }
    protected boolean m_77626_(Node neighbor, Node node) { return isNeighborValid(neighbor, node); }

    protected boolean isDiagonalValid(Node root, Node xNode, Node zNode, Node diagonal) {
        if (diagonal == null || xNode == null || zNode == null || diagonal.f_77279_) return false;
        if (xNode.y > root.y || zNode.y > root.y) return false;
        return diagonal.f_77281_ >= 0.0F && xNode.f_77281_ >= 0.0F && zNode.f_77281_ >= 0.0F;
    }
    protected boolean m_77629_(Node root, Node xNode, Node zNode, Node diagonal) { return isDiagonalValid(root, xNode, zNode, diagonal); }

    protected double getFloorLevel(BlockPos pos) { return m_77611_(level, pos); }
    protected double m_142213_(BlockPos pos) { return getFloorLevel(pos); }

    public static double m_77611_(BlockGetter level, BlockPos pos) {
        BlockPos below = pos.below();
        // Always a whole block coordinate, whereas Minecraft adds the top of the collision shape
        // of the block below, so slabs, stairs and similar blocks give fractional floor levels
        // there.
        return level.m_8055_(below).m_60795_() ? below.getY() : pos.getY();
    }

    protected boolean isAmphibious() { return false; }
    protected boolean m_141974_() { return isAmphibious(); }

    protected double m_255203_() { return Math.max(1.125, mob.getStepHeight()); }

    protected Node findAcceptedNode(int x, int y, int z, int verticalDeltaLimit, double nodeFloorLevel, Direction direction, BlockPathTypes pathType) {
        BlockPathTypes type = getCachedBlockType(mob, x, y, z);
        float malus = mob.getPathfindingMalus(type);
        Node node = null;
        if (malus >= 0.0F) {
            node = getNode(x, y, z);
            node.f_77282_ = type;
            node.type = type;
            node.f_77281_ = Math.max(node.f_77281_, malus);
            node.cost = node.f_77281_;
        }
        if (type == BlockPathTypes.WALKABLE) return node;
        if ((node == null || node.f_77281_ < 0.0F) && verticalDeltaLimit > 0 && type != BlockPathTypes.FENCE && type != BlockPathTypes.UNPASSABLE_RAIL && type != BlockPathTypes.TRAPDOOR) {
            return findAcceptedNode(x, y + 1, z, verticalDeltaLimit - 1, nodeFloorLevel, direction, pathType);
        }
        if (type == BlockPathTypes.OPEN) {
            int drop = 0;
            int y1 = y;
            while (type == BlockPathTypes.OPEN) {
                if (--y1 < level.m_141937_()) return null;
                // The drop is capped at a fixed 3 blocks, whereas Minecraft's WalkNodeEvaluator
                // caps it at the mob's own maximum fall distance.
                if (drop++ >= 3) return null;
                type = getCachedBlockType(mob, x, y1, z);
                malus = mob.getPathfindingMalus(type);
                if (type != BlockPathTypes.OPEN && malus >= 0.0F) {
                    node = getNode(x, y1, z);
                    node.f_77282_ = type;
                    node.type = type;
                    node.f_77281_ = Math.max(node.f_77281_, malus);
                    node.cost = node.f_77281_;
                    break;
                }
                if (malus < 0.0F) return null;
            }
        }
        return node;
    }
    protected Node m_164725_(int x, int y, int z, int verticalDeltaLimit, double nodeFloorLevel, Direction direction, BlockPathTypes pathType) {
        return findAcceptedNode(x, y, z, verticalDeltaLimit, nodeFloorLevel, direction, pathType);
    }

    /**
     * No cache is kept, so every call recomputes the type; Minecraft's WalkNodeEvaluator stores
     * the type for each position during a search and reuses it.
     */
    protected BlockPathTypes getCachedBlockType(Mob mob, int x, int y, int z) { return m_7209_(level, x, y, z, mob); }
    protected BlockPathTypes m_77567_(Mob mob, int x, int y, int z) { return getCachedBlockType(mob, x, y, z); }

    @Override
    public BlockPathTypes m_264561_(BlockGetter level, int x, int y, int z, EnumSet<BlockPathTypes> output, BlockPathTypes fallback, BlockPos origin) {
        for (int dx = 0; dx < f_77315_; dx++) for (int dy = 0; dy < f_77316_; dy++) for (int dz = 0; dz < f_77317_; dz++) {
            BlockPathTypes t = getBlockPathType(level, x + dx, y + dy, z + dz);
            if (dx == 0 && dy == 0 && dz == 0) fallback = t;
            output.add(t);
        }
        return fallback;
    }

    @Override
    public BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z, Mob mob) {
        EnumSet<BlockPathTypes> set = EnumSet.noneOf(BlockPathTypes.class);
        BlockPathTypes main = m_264561_(level, x, y, z, set, BlockPathTypes.BLOCKED, mob.blockPosition());
        if (set.contains(BlockPathTypes.FENCE)) return BlockPathTypes.FENCE;
        if (set.contains(BlockPathTypes.UNPASSABLE_RAIL)) return BlockPathTypes.UNPASSABLE_RAIL;
        BlockPathTypes worst = BlockPathTypes.BLOCKED;
        for (BlockPathTypes t : set) {
            if (mob.getPathfindingMalus(t) < 0.0F) return t;
            if (mob.getPathfindingMalus(t) >= mob.getPathfindingMalus(worst)) worst = t;
        }
        return main == BlockPathTypes.OPEN && mob.getPathfindingMalus(worst) == 0.0F && f_77315_ <= 1 ? BlockPathTypes.OPEN : worst;
    }

    @Override
    public BlockPathTypes getBlockPathType(BlockGetter level, int x, int y, int z) {
        return getBlockPathTypeStatic(level, new BlockPos.MutableBlockPos(x, y, z));
    }
    @Override
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { return getBlockPathType(level, x, y, z); }

    public static BlockPathTypes getBlockPathTypeStatic(BlockGetter level, BlockPos.MutableBlockPos pos) {
        int x = pos.getX(), y = pos.getY(), z = pos.getZ();
        BlockPathTypes type = getBlockPathTypeRaw(level, pos);
        if (type == BlockPathTypes.OPEN && y >= level.m_141937_() + 1) {
            BlockPathTypes below = getBlockPathTypeRaw(level, pos.set(x, y - 1, z));
            type = below != BlockPathTypes.WALKABLE && below != BlockPathTypes.OPEN && below != BlockPathTypes.WATER && below != BlockPathTypes.LAVA ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
            if (below == BlockPathTypes.DAMAGE_FIRE) type = BlockPathTypes.DAMAGE_FIRE;
            if (below == BlockPathTypes.DAMAGE_OTHER) type = BlockPathTypes.DAMAGE_OTHER;
            if (below == BlockPathTypes.STICKY_HONEY) type = BlockPathTypes.STICKY_HONEY;
            if (below == BlockPathTypes.POWDER_SNOW) type = BlockPathTypes.DANGER_POWDER_SNOW;
        }
        if (type == BlockPathTypes.WALKABLE) type = checkNeighbourBlocks(level, pos.set(x, y, z), type);
        return type;
    }
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) { return getBlockPathTypeStatic(level, pos); }

    /**
     * Returns the type unchanged, whereas Minecraft's WalkNodeEvaluator looks at the surrounding
     * blocks here and turns a walkable node next to fire, cactus and similar hazards into a danger
     * type.
     */
    public static BlockPathTypes checkNeighbourBlocks(BlockGetter level, BlockPos.MutableBlockPos pos, BlockPathTypes type) { return type; }
    public static BlockPathTypes m_77607_(BlockGetter level, BlockPos.MutableBlockPos pos, BlockPathTypes type) { return checkNeighbourBlocks(level, pos, type); }

    protected static BlockPathTypes getBlockPathTypeRaw(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        FluidState fluid = level.m_6425_(pos);
        // This stub can only produce open, water, lava, fire damage or blocked; Minecraft also
        // classifies doors, fences, rails, leaves, honey, powder snow and other blocks. As a
        // result, several of the types tested in getBlockPathTypeStatic and m_7209_ never appear
        // here.
        if (state.m_60795_()) return BlockPathTypes.OPEN;
        if (fluid.m_192917_(Fluids.f_76193_) || fluid.m_192917_(Fluids.f_76192_)) return BlockPathTypes.WATER;
        if (fluid.m_192917_(Fluids.f_76195_) || fluid.m_192917_(Fluids.f_76194_)) return BlockPathTypes.LAVA;
        if (isBurningBlock(state)) return BlockPathTypes.DAMAGE_FIRE;
        return state.m_60647_(level, pos, PathComputationType.LAND) ? BlockPathTypes.OPEN : BlockPathTypes.BLOCKED;
    }

    public static boolean isBurningBlock(BlockState state) { return state.m_60734_() instanceof net.minecraft.world.level.block.BaseFireBlock || state.m_60713_(net.minecraft.world.level.block.Blocks.f_49991_); }
    public static boolean m_77622_(BlockState state) { return isBurningBlock(state); }
}
