/*
 * Classifies blocks and builds pathfinding nodes for a LargeMonster whose body spans several
 * blocks, so each node stands for a whole footprint rather than one block. m_6028_ stores the
 * monster, the footprint extents and the margin, and node expansion and typing read these, so it
 * has to run before them. m_6065_ expands a node into up to eight neighbours through
 * findAcceptedNode, which can climb, sink through water or fall through open cells, and asks
 * getCachedBlockType for each cell's type. That type comes from m_7209_, which merges the
 * per-block results of getBlockPathTypeStatic over the footprint. Two maps store types by position
 * and collision results by box until m_6802_ clears them.
 */
package us.garlevia.stormward.entity.navigation;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.PathNavigationRegion;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.pathfinder.Target;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.entity.chasmfiend.LargeMonster;

public class LargeNodeEvaluator extends NodeEvaluator {
    /**
     * Stores m_7209_ results under the long from BlockPos.m_121882_. Entries stay until m_6802_,
     * and the mob is not part of the key, so each result was computed with whichever mob asked
     * first.
     */
    private final Long2ObjectMap<BlockPathTypes> pathTypesByPosCache = new Long2ObjectOpenHashMap<>();
    /**
     * Stores hasCollisions results by box; a box at any other offset is a new key, so only exact
     * repeats within one run are answered from here.
     */
    private final Object2BooleanMap<AABB> collisionCache = new Object2BooleanOpenHashMap<>();
    protected LargeMonster monster;
    /**
     * Added to x and z, never to y, in getBlockPathTypes.
     */
    protected int margin;

    /**
     * Casts the mob to LargeMonster, so passing any other Mob throws ClassCastException here.
     */
    @Override
    public void m_6028_(@NotNull PathNavigationRegion pLevel, @NotNull Mob pMob) {
        super.m_6028_(pLevel, pMob);
        this.monster = (LargeMonster) pMob;
        // These three fields are the x, y and z loop bounds in getBlockPathTypes; x and z use the
        // same width expression, so the footprint is square.
        this.f_77315_ = Mth.m_14143_(this.monster.getBlockBBWidth() + 1);
        this.f_77316_ = Mth.m_14143_(this.monster.getBlockBBHeight() + 1);
        this.f_77317_ = Mth.m_14143_(this.monster.getBlockBBWidth() + 1);
        // offset of the block-aligned box inside the real bounding box
        this.margin = Mth.m_14107_((this.monster.m_20205_() - this.monster.getBlockBBWidth()) * 0.5);
        pMob.m_284177_();
    }

    /**
     * Clears both caches, which have no other eviction, so types and collision results from one
     * search do not carry into the next.
     */
    @Override
    public void m_6802_() {
        this.monster.m_284461_();
        this.pathTypesByPosCache.clear();
        this.collisionCache.clear();
        super.m_6802_();
    }

    @NotNull
    public Node m_7171_() {
        // Uses three components of the box from m_20191_, each passed through m_14107_, as the
        // node's x, y and z; the type comes through the cache, so the footprint merge of m_7209_
        // applies to the start node too.
        Node pathpoint = this.m_5676_(Mth.m_14107_(this.monster.m_20191_().f_82288_),
                Mth.m_14107_(this.monster.m_20191_().f_82289_),
                Mth.m_14107_(this.monster.m_20191_().f_82290_));
        pathpoint.f_77282_ = this.getBlockPathType(this.monster, pathpoint.m_77288_());
        pathpoint.f_77281_ = this.monster.m_21439_(pathpoint.f_77282_);
        return pathpoint;
    }

    @NotNull
    public Target m_7568_(double pX, double pY, double pZ) {
        return this.m_230615_(this.m_5676_(Mth.m_14107_(pX), Mth.m_14107_(pY), Mth.m_14107_(pZ)));
    }

    /**
     * Writes neighbours into pOutputArray from index 0 and returns how many were written; there
     * are four straight and four diagonal candidates, so the array needs room for eight. Order is
     * south, west, east, north, then the four diagonals.
     */
    public int m_6065_(Node @NotNull [] pOutputArray, Node pNode) {
        int i = 0;
        int j = 0;
        // The cell above the node decides whether vertical movement is allowed: if m_21439_ gives
        // a negative value for that type, or the node's own cell is STICKY_HONEY, j stays 0 and
        // findAcceptedNode cannot step up.
        BlockPathTypes blockpathtypes = this.getCachedBlockType(this.monster, pNode.f_77271_, pNode.f_77272_ + 1, pNode.f_77273_);
        BlockPathTypes blockpathtypes1 = this.getCachedBlockType(this.monster, pNode.f_77271_, pNode.f_77272_, pNode.f_77273_);
        if (this.monster.m_21439_(blockpathtypes) >= 0.0F && blockpathtypes1 != BlockPathTypes.STICKY_HONEY) {
            // E.g., a JUMP_HEIGHT_ADDITION value of 1.5 with step height 1.0 gives
            // getMobJumpHeight 2.5, which m_14107_ turns into this int limit.
            j = Mth.m_14107_(this.getMobJumpHeight());
        }

        // Source floor shared by all eight candidates; findAcceptedNode rejects any candidate
        // whose floor rises above it by more than getMobJumpHeight.
        double d0 = this.getFloorLevel(new BlockPos(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_));
        Node pathpoint = this.findAcceptedNode(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        if (this.isNeighborValid(pathpoint, pNode)) {
            pOutputArray[i++] = pathpoint;
        }

        Node pathpoint1 = this.findAcceptedNode(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_, j, d0, Direction.WEST, blockpathtypes1);
        if (this.isNeighborValid(pathpoint1, pNode)) {
            pOutputArray[i++] = pathpoint1;
        }

        Node pathpoint2 = this.findAcceptedNode(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_, j, d0, Direction.EAST, blockpathtypes1);
        if (this.isNeighborValid(pathpoint2, pNode)) {
            pOutputArray[i++] = pathpoint2;
        }

        Node pathpoint3 = this.findAcceptedNode(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        if (this.isNeighborValid(pathpoint3, pNode)) {
            pOutputArray[i++] = pathpoint3;
        }

        // Diagonals pass the direction of their z step, so the step-up box in findAcceptedNode is
        // set back along z only. Each diagonal is accepted only through isDiagonalValid with the
        // two straight neighbours it cuts between, here west and north.
        Node pathpoint4 = this.findAcceptedNode(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        if (this.isDiagonalValid(pNode, pathpoint1, pathpoint3, pathpoint4)) {
            pOutputArray[i++] = pathpoint4;
        }

        Node pathpoint5 = this.findAcceptedNode(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        if (this.isDiagonalValid(pNode, pathpoint2, pathpoint3, pathpoint5)) {
            pOutputArray[i++] = pathpoint5;
        }

        Node pathpoint6 = this.findAcceptedNode(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        if (this.isDiagonalValid(pNode, pathpoint1, pathpoint, pathpoint6)) {
            pOutputArray[i++] = pathpoint6;
        }

        Node pathpoint7 = this.findAcceptedNode(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        if (this.isDiagonalValid(pNode, pathpoint2, pathpoint, pathpoint7)) {
            pOutputArray[i++] = pathpoint7;
        }

        return i;
    }

    /**
     * A neighbour counts if it exists, lacks the f_77279_ flag given to partially blocked cells,
     * and has a non-negative f_77281_; a negative value is allowed only when the source node is
     * itself negative, so expansion from such a node is not cut off by negative neighbours.
     */
    protected boolean isNeighborValid(@Nullable Node pNeighbor, Node pNode) {
        return pNeighbor != null && !pNeighbor.f_77279_ && (pNeighbor.f_77281_ >= 0.0F || pNode.f_77281_ < 0.0F);
    }

    /**
     * Rejects when any of the three nodes is null, the diagonal carries f_77279_, either straight
     * neighbour sits higher than the root (f_77272_ holds the y given to findAcceptedNode), or any
     * of the three is WALKABLE_DOOR.
     */
    protected boolean isDiagonalValid(Node pRoot, @Nullable Node pXNode, @Nullable Node pZNode, @Nullable Node pDiagonal) {
        if (pDiagonal != null && pZNode != null && pXNode != null) {
            if (pDiagonal.f_77279_) {
                return false;
            } else if (pZNode.f_77272_ <= pRoot.f_77272_ && pXNode.f_77272_ <= pRoot.f_77272_) {
                if (pXNode.f_77282_ != BlockPathTypes.WALKABLE_DOOR && pZNode.f_77282_ != BlockPathTypes.WALKABLE_DOOR && pDiagonal.f_77282_ != BlockPathTypes.WALKABLE_DOOR) {
                    boolean flag = pZNode.f_77282_ == BlockPathTypes.FENCE && pXNode.f_77282_ == BlockPathTypes.FENCE && (double)this.monster.getBlockBBWidth() < 0.5;
                    // Each straight neighbour must be lower than the root or have a non-negative
                    // value; e.g., a root at y 64 and a west neighbour at 63 valued -1 still
                    // passes. Two FENCE neighbours are excused only when getBlockBBWidth is below
                    // 0.5.
                    return pDiagonal.f_77281_ >= 0.0F && (pZNode.f_77272_ < pRoot.f_77272_ || pZNode.f_77281_ >= 0.0F || flag) && (pXNode.f_77272_ < pRoot.f_77272_ || pXNode.f_77281_ >= 0.0F || flag);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Leaving a cell of one of these types makes findAcceptedNode run the swept-box test, and a
     * candidate of one of them with no node gets a flagged node.
     */
    private static boolean doesBlockHavePartialCollision(BlockPathTypes pBlockPathType) {
        return pBlockPathType == BlockPathTypes.FENCE || pBlockPathType == BlockPathTypes.DOOR_WOOD_CLOSED || pBlockPathType == BlockPathTypes.DOOR_IRON_CLOSED;
    }

    /**
     * Builds an offset from the node's coordinates minus the monster values m_20185_, m_20186_ and
     * m_20189_ plus half of three box measures, splits it into i equal steps with i from m_14165_
     * of offset length over m_82309_ of the box, and moves the box one step at a time; the first
     * colliding step fails the test. E.g., length 6 over 3 gives a ratio of 2.
     */
    private boolean canReachWithoutCollision(Node pNode) {
        AABB aabb = this.monster.getBlockCollisionBox();
        Vec3 vec3 = new Vec3((double)pNode.f_77271_ - this.monster.m_20185_() + aabb.m_82362_() / 2.0, (double)pNode.f_77272_ - this.monster.m_20186_() + aabb.m_82376_() / 2.0, (double)pNode.f_77273_ - this.monster.m_20189_() + aabb.m_82385_() / 2.0);
        int i = Mth.m_14165_(vec3.m_82553_() / aabb.m_82309_());
        vec3 = vec3.m_82490_(1.0F / (float)i);

        for(int j = 1; j <= i; ++j) {
            aabb = aabb.m_82383_(vec3);
            if (this.hasCollisions(aabb)) {
                return false;
            }
        }

        return true;
    }

    /**
     * When m_77361_ or isAmphibious holds, a cell whose fluid carries the tag that
     * getBlockPathTypeRaw maps to WATER has its floor at its y plus 0.5; all other cells use the
     * collision shape below.
     */
    protected double getFloorLevel(BlockPos pPos) {
        return !this.m_77361_() && !this.isAmphibious() || !this.f_77312_.m_6425_(pPos).m_205070_(FluidTags.f_13131_) ? getFloorLevel(this.f_77312_, pPos) : (double)pPos.m_123342_() + 0.5;
    }

    /**
     * Floor is the y of the block below plus m_83297_ on Y of its collision shape, or plus 0 when
     * m_83281_ reports the shape empty; e.g., a block below at 63 whose shape gives 0.5 yields
     * 63.5.
     */
    public static double getFloorLevel(BlockGetter pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        VoxelShape voxelshape = pLevel.m_8055_(blockpos).m_60812_(pLevel, blockpos);
        return (double)blockpos.m_123342_() + (voxelshape.m_83281_() ? 0.0 : voxelshape.m_83297_(Direction.Axis.Y));
    }

    /**
     * Subclasses can override this; with false, a WATER cell goes through the climb and sink steps
     * of findAcceptedNode instead of being returned at once, and getFloorLevel uses the fluid rule
     * only when m_77361_ holds.
     */
    protected boolean isAmphibious() {
        return false;
    }

    @Nullable
    protected Node findAcceptedNode(int pX, int pY, int pZ, int pVerticalDeltaLimit, double pNodeFloorLevel, Direction pDirection, BlockPathTypes pPathType) {
        Node pathpoint = null;
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();
        double d0 = this.getFloorLevel(blockpos$mutableblockpos.m_122178_(pX, pY, pZ));
        // E.g., source floor 64.0, candidate floor 66.5 and jump height 2.5: the rise equals the
        // limit, so the candidate is kept; 66.6 would be rejected.
        if (d0 - pNodeFloorLevel > this.getMobJumpHeight()) {
            return null;
        } else {
            BlockPathTypes blockpathtypes = this.getCachedBlockType(this.monster, pX, pY, pZ);
            float f = this.monster.m_21439_(blockpathtypes);
            // Half the block width, used as the half-size of the step-up box below.
            double d1 = (double)this.monster.getBlockBBWidth() / 2.0;
            if (f >= 0.0F) {
                pathpoint = this.getNodeAndUpdateCostToMax(pX, pY, pZ, blockpathtypes, f);
            }

            // Leaving a fence or closed door cell, a usable target is dropped when the swept
            // monster box collides on the way.
            if (doesBlockHavePartialCollision(pPathType) && pathpoint != null && pathpoint.f_77281_ >= 0.0F && !this.canReachWithoutCollision(pathpoint)) {
                pathpoint = null;
            }

            // A WALKABLE cell, or WATER for an amphibious mob, is a final answer and skips
            // climbing, sinking and falling.
            if (blockpathtypes != BlockPathTypes.WALKABLE && (!this.isAmphibious() || blockpathtypes != BlockPathTypes.WATER)) {
                // Tries one block higher only when there is no usable node yet and climb budget
                // remains; fences (unless m_255100_ holds), unpassable rails, trapdoors and powder
                // snow are never climbed over.
                if ((pathpoint == null || pathpoint.f_77281_ < 0.0F) && pVerticalDeltaLimit > 0 && (blockpathtypes != BlockPathTypes.FENCE || this.m_255100_()) && blockpathtypes != BlockPathTypes.UNPASSABLE_RAIL && blockpathtypes != BlockPathTypes.TRAPDOOR && blockpathtypes != BlockPathTypes.POWDER_SNOW) {
                    pathpoint = this.findAcceptedNode(pX, pY + 1, pZ, pVerticalDeltaLimit - 1, pNodeFloorLevel, pDirection, pPathType);
                    if (pathpoint != null && (pathpoint.f_77282_ == BlockPathTypes.OPEN || pathpoint.f_77282_ == BlockPathTypes.WALKABLE) && this.monster.getBlockBBWidth() < 1) {
                        // Centre of the cell the mob comes from, found by stepping back against
                        // pDirection.
                        double d2 = (double)(pX - pDirection.m_122429_()) + 0.5;
                        double d3 = (double)(pZ - pDirection.m_122431_()) + 0.5;
                        // The box spans from 0.001 above the floor of the source column at pY + 1
                        // up to the monster height over the floor at the found node, less 0.002; a
                        // collision means the mob cannot rise there.
                        AABB aabb = new AABB(d2 - d1, this.getFloorLevel(blockpos$mutableblockpos.m_122169_(d2, (double)(pY + 1), d3)) + 0.001, d3 - d1, d2 + d1, (double)this.monster.getBlockBBHeight() + this.getFloorLevel(blockpos$mutableblockpos.m_122169_(pathpoint.f_77271_, pathpoint.f_77272_, pathpoint.f_77273_)) - 0.002, d3 + d1);
                        if (this.hasCollisions(aabb)) {
                            pathpoint = null;
                        }
                    }
                }

                // A non-amphibious mob without m_77361_ sinks through water: if the cell below is
                // not water the current result stands, otherwise each water cell below gets a node
                // and the lowest one above non-water is returned.
                if (!this.isAmphibious() && blockpathtypes == BlockPathTypes.WATER && !this.m_77361_()) {
                    if (this.getCachedBlockType(this.monster, pX, pY - 1, pZ) != BlockPathTypes.WATER) {
                        return pathpoint;
                    }

                    // The level's m_141937_ bounds the descent; if reached, blockpathtypes is
                    // still WATER for the steps after this loop.
                    while(pY > this.monster.m_9236_().m_141937_()) {
                        --pY;
                        blockpathtypes = this.getCachedBlockType(this.monster, pX, pY, pZ);
                        if (blockpathtypes != BlockPathTypes.WATER) {
                            return pathpoint;
                        }

                        pathpoint = this.getNodeAndUpdateCostToMax(pX, pY, pZ, blockpathtypes, this.monster.m_21439_(blockpathtypes));
                    }
                }

                // Falls through open cells; i keeps the starting y, so running past the level
                // bound yields a blocked node there.
                if (blockpathtypes == BlockPathTypes.OPEN) {
                    int j = 0;
                    int i = pY;

                    while(blockpathtypes == BlockPathTypes.OPEN) {
                        --pY;
                        if (pY < this.monster.m_9236_().m_141937_()) {
                            return this.getBlockedNode(pX, i, pZ);
                        }

                        // Counts levels against m_6056_; e.g., with 3 the mob looks 3 cells down
                        // and the fourth step gives a blocked node at that depth.
                        if (j++ >= this.monster.m_6056_()) {
                            return this.getBlockedNode(pX, pY, pZ);
                        }

                        blockpathtypes = this.getCachedBlockType(this.monster, pX, pY, pZ);
                        f = this.monster.m_21439_(blockpathtypes);
                        // The first non-open cell with a non-negative value ends the fall with a
                        // node there; a negative one ends it with a blocked node.
                        if (blockpathtypes != BlockPathTypes.OPEN && f >= 0.0F) {
                            pathpoint = this.getNodeAndUpdateCostToMax(pX, pY, pZ, blockpathtypes, f);
                            break;
                        }

                        if (f < 0.0F) {
                            return this.getBlockedNode(pX, pY, pZ);
                        }
                    }
                }

                // A fence or closed door with no node still gets one, flagged f_77279_ and valued
                // by m_77124_ of its type, so neighbour checks see and reject it.
                if (doesBlockHavePartialCollision(blockpathtypes) && pathpoint == null) {
                    pathpoint = this.m_5676_(pX, pY, pZ);
                    pathpoint.f_77279_ = true;
                    pathpoint.f_77282_ = blockpathtypes;
                    pathpoint.f_77281_ = blockpathtypes.m_77124_();
                }

                return pathpoint;
            } else {
                return pathpoint;
            }
        }
    }

    /**
     * One block plus the JUMP_HEIGHT_ADDITION value, or plus 0 when the monster lacks the
     * attribute, but never below getStepHeight; e.g., no attribute and step 0.6 give 1.0.
     */
    private double getMobJumpHeight() {
        AttributeInstance jump = monster.m_21051_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get());
        return Math.max(1.0 + (jump != null ? jump.m_22135_() : 0.0), this.monster.getStepHeight());
    }

    /**
     * Keeps the larger of the node's existing f_77281_ and the new value, so typing a node again
     * never lowers its value.
     */
    private Node getNodeAndUpdateCostToMax(int pX, int pY, int pZ, BlockPathTypes pType, float pCostMalus) {
        Node pathpoint = this.m_5676_(pX, pY, pZ);
        pathpoint.f_77282_ = pType;
        pathpoint.f_77281_ = Math.max(pathpoint.f_77281_, pCostMalus);
        return pathpoint;
    }

    /**
     * The -1 value makes isNeighborValid reject this node unless the source node is negative too.
     */
    private Node getBlockedNode(int pX, int pY, int pZ) {
        Node pathpoint = this.m_5676_(pX, pY, pZ);
        pathpoint.f_77282_ = BlockPathTypes.BLOCKED;
        pathpoint.f_77281_ = -1.0F;
        return pathpoint;
    }

    /**
     * True when m_45756_ of the level returns false for the monster and box; the answer is kept in
     * collisionCache under the box.
     */
    private boolean hasCollisions(AABB pBoundingBox) {
        return this.collisionCache.computeIfAbsent(pBoundingBox, box -> {
            return !this.f_77312_.m_45756_(monster, pBoundingBox);
        });
    }

    /**
     * Reduces the footprint to one type: FENCE anywhere wins, then UNPASSABLE_RAIL, then the first
     * type in enum order with a negative value for pMob, else the type with the highest value,
     * ties going to the later constant because the test is >=.
     */
    public BlockPathTypes m_7209_(BlockGetter pLevel, int pX, int pY, int pZ, Mob pMob) {
        EnumSet<BlockPathTypes> enumset = EnumSet.noneOf(BlockPathTypes.class);
        BlockPathTypes blockpathtypes = BlockPathTypes.BLOCKED;
        // Every scanned block's rail check in evaluateBlockPathType uses this position, the mob's
        // m_20183_. The result is the corner cell's type; if any extent is zero no block is read
        // and BLOCKED comes back.
        blockpathtypes = this.getBlockPathTypes(pLevel, pX, pY, pZ, enumset, blockpathtypes, pMob.m_20183_());
        if (enumset.contains(BlockPathTypes.FENCE)) {
            return BlockPathTypes.FENCE;
        } else if (enumset.contains(BlockPathTypes.UNPASSABLE_RAIL)) {
            return BlockPathTypes.UNPASSABLE_RAIL;
        } else {
            BlockPathTypes blockpathtypes1 = BlockPathTypes.BLOCKED;

            for(BlockPathTypes blockpathtypes2 : enumset) {
                if (pMob.m_21439_(blockpathtypes2) < 0.0F) {
                    return blockpathtypes2;
                }

                if (pMob.m_21439_(blockpathtypes2) >= pMob.m_21439_(blockpathtypes1)) {
                    blockpathtypes1 = blockpathtypes2;
                }
            }

            // A one-wide footprint whose corner is OPEN stays OPEN when the best value is exactly
            // 0, which lets findAcceptedNode run its fall step; wider footprints keep the merged
            // type.
            if (blockpathtypes == BlockPathTypes.OPEN && pMob.m_21439_(blockpathtypes1) == 0.0F && this.f_77315_ <= 1) {
                return BlockPathTypes.OPEN;
            } else {
                return blockpathtypes1;
            }
        }
    }

    /**
     * Walks the footprint with x and z shifted by margin but y not; e.g., extents 3, 4, 3 at (10,
     * 64, 10) with margin 1 read x 11 to 13, y 64 to 67, z 11 to 13. Every type goes into pOutput,
     * and the one at offset zero replaces pFallbackPathType.
     */
    public BlockPathTypes getBlockPathTypes(BlockGetter pLevel, int pXOffset, int pYOffset, int pZOffset, EnumSet<BlockPathTypes> pOutput, BlockPathTypes pFallbackPathType, BlockPos pPos) {
        for(int i = 0; i < this.f_77315_; ++i) {
            for(int j = 0; j < this.f_77316_; ++j) {
                for(int k = 0; k < this.f_77317_; ++k) {
                    int l = i + pXOffset + this.margin;
                    int i1 = j + pYOffset;
                    int j1 = k + pZOffset + this.margin;
                    BlockPathTypes blockpathtypes = this.m_8086_(pLevel, l, i1, j1);
                    blockpathtypes = this.evaluateBlockPathType(pLevel, pPos, blockpathtypes);
                    if (i == 0 && j == 0 && k == 0) {
                        pFallbackPathType = blockpathtypes;
                    }

                    pOutput.add(blockpathtypes);
                }
            }
        }

        return pFallbackPathType;
    }

    /**
     * Closed wooden doors become WALKABLE_DOOR only when m_77360_ and m_77357_ both hold; open
     * doors become BLOCKED when m_77357_ is false; a RAIL becomes UNPASSABLE_RAIL unless pPos or
     * the block below it is a BaseRailBlock.
     */
    protected BlockPathTypes evaluateBlockPathType(BlockGetter pLevel, BlockPos pPos, BlockPathTypes pPathTypes) {
        boolean flag = this.m_77357_();
        if (pPathTypes == BlockPathTypes.DOOR_WOOD_CLOSED && this.m_77360_() && flag) {
            pPathTypes = BlockPathTypes.WALKABLE_DOOR;
        }

        if (pPathTypes == BlockPathTypes.DOOR_OPEN && !flag) {
            pPathTypes = BlockPathTypes.BLOCKED;
        }

        if (pPathTypes == BlockPathTypes.RAIL && !(pLevel.m_8055_(pPos).m_60734_() instanceof BaseRailBlock) && !(pLevel.m_8055_(pPos.m_7495_()).m_60734_() instanceof BaseRailBlock)) {
            pPathTypes = BlockPathTypes.UNPASSABLE_RAIL;
        }

        return pPathTypes;
    }

    protected BlockPathTypes getBlockPathType(Mob pEntityliving, BlockPos pPos) {
        return this.getCachedBlockType(pEntityliving, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
    }

    /**
     * All node typing goes through here, so each footprint corner is merged by m_7209_ once per
     * run; the level is always f_77312_, and pEntity matters only on the first lookup of a
     * position.
     */
    protected BlockPathTypes getCachedBlockType(Mob pEntity, int pX, int pY, int pZ) {
        return this.pathTypesByPosCache.computeIfAbsent(BlockPos.m_121882_(pX, pY, pZ), (key) -> {
            return this.m_7209_(this.f_77312_, pX, pY, pZ, pEntity);
        });
    }

    /**
     * Uses a fresh mutable position per call because getBlockPathTypeStatic and
     * checkNeighbourBlocks move it while working.
     */
    public BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ) {
        return getBlockPathTypeStatic(pLevel, new BlockPos.MutableBlockPos(pX, pY, pZ), monster);
    }

    /**
     * An OPEN cell at least one above m_141937_ takes its meaning from the cell below: any type
     * other than walkable, open, water or lava under it makes it WALKABLE, those four keep it
     * OPEN, and fire, other damage, honey, powder snow and cautious types below carry up, powder
     * snow as DANGER_POWDER_SNOW.
     */
    public static BlockPathTypes getBlockPathTypeStatic(BlockGetter pLevel, BlockPos.MutableBlockPos pPos, LargeMonster pMonster) {
        int i = pPos.m_123341_();
        int j = pPos.m_123342_();
        int k = pPos.m_123343_();
        BlockPathTypes blockpathtypes = getBlockPathTypeRaw(pLevel, pPos, pMonster);
        if (blockpathtypes == BlockPathTypes.OPEN && j >= pLevel.m_141937_() + 1) {
            BlockPathTypes blockpathtypes1 = getBlockPathTypeRaw(pLevel, pPos.m_122178_(i, j - 1, k), pMonster);
            blockpathtypes = blockpathtypes1 != BlockPathTypes.WALKABLE && blockpathtypes1 != BlockPathTypes.OPEN && blockpathtypes1 != BlockPathTypes.WATER && blockpathtypes1 != BlockPathTypes.LAVA ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
            if (blockpathtypes1 == BlockPathTypes.DAMAGE_FIRE) {
                blockpathtypes = BlockPathTypes.DAMAGE_FIRE;
            }

            if (blockpathtypes1 == BlockPathTypes.DAMAGE_OTHER) {
                blockpathtypes = BlockPathTypes.DAMAGE_OTHER;
            }

            if (blockpathtypes1 == BlockPathTypes.STICKY_HONEY) {
                blockpathtypes = BlockPathTypes.STICKY_HONEY;
            }

            if (blockpathtypes1 == BlockPathTypes.POWDER_SNOW) {
                blockpathtypes = BlockPathTypes.DANGER_POWDER_SNOW;
            }

            if (blockpathtypes1 == BlockPathTypes.DAMAGE_CAUTIOUS) {
                blockpathtypes = BlockPathTypes.DAMAGE_CAUTIOUS;
            }
        }

        if (blockpathtypes == BlockPathTypes.WALKABLE) {
            // pPos was moved to the cell below, so it is set back to the original cell before the
            // neighbour scan.
            blockpathtypes = checkNeighbourBlocks(pLevel, pPos.m_122178_(i, j, k), blockpathtypes);
        }

        return blockpathtypes;
    }

    /**
     * Scans the 3x3x3 cube around the cell except its centre column (l and j1 both 0), 24 cells in
     * x, y, z order, and returns the first hazard found, not the worst. Blocks that make their own
     * cell DAMAGE_OTHER or DAMAGE_CAUTIOUS in getBlockPathTypeRaw make neighbours DANGER_OTHER or
     * DAMAGE_CAUTIOUS here. pCenterPos is left at the last cell visited.
     */
    public static BlockPathTypes checkNeighbourBlocks(BlockGetter pLevel, BlockPos.MutableBlockPos pCenterPos, BlockPathTypes pNodeType) {
        int i = pCenterPos.m_123341_();
        int j = pCenterPos.m_123342_();
        int k = pCenterPos.m_123343_();

        for(int l = -1; l <= 1; ++l) {
            for(int i1 = -1; i1 <= 1; ++i1) {
                for(int j1 = -1; j1 <= 1; ++j1) {
                    if (l != 0 || j1 != 0) {
                        pCenterPos.m_122178_(i + l, j + i1, k + j1);
                        BlockState blockstate = pLevel.m_8055_(pCenterPos);
                        // Block and fluid hooks get first say; a non-null answer ends the scan.
                        BlockPathTypes blockPathType = blockstate.getAdjacentBlockPathType(pLevel, pCenterPos, null, pNodeType);
                        if (blockPathType != null) {
                            return blockPathType;
                        }

                        FluidState fluidState = blockstate.m_60819_();
                        BlockPathTypes fluidPathType = fluidState.getAdjacentBlockPathType(pLevel, pCenterPos, null, pNodeType);
                        if (fluidPathType != null) {
                            return fluidPathType;
                        }

                        if (blockstate.m_60713_(Blocks.f_50128_) || blockstate.m_60713_(Blocks.f_50685_)) {
                            return BlockPathTypes.DANGER_OTHER;
                        }

                        if (isBurningBlock(blockstate)) {
                            return BlockPathTypes.DANGER_FIRE;
                        }

                        if (pLevel.m_6425_(pCenterPos).m_205070_(FluidTags.f_13131_)) {
                            return BlockPathTypes.WATER_BORDER;
                        }

                        if (blockstate.m_60713_(Blocks.f_50070_) || blockstate.m_60713_(Blocks.f_152588_)) {
                            return BlockPathTypes.DAMAGE_CAUTIOUS;
                        }
                    }
                }
            }
        }

        return pNodeType;
    }

    /**
     * The block state's own getBlockPathType hook wins when it returns non-null. Otherwise the
     * cell is OPEN when m_60795_ holds or the monster reports canDestroyBlock for it, so blocks
     * the monster can destroy count as open.
     */
    protected static BlockPathTypes getBlockPathTypeRaw(BlockGetter pLevel, BlockPos pPos, LargeMonster pMonster) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        BlockPathTypes type = blockstate.getBlockPathType(pLevel, pPos, null);
        if (type != null) {
            return type;
        }
        Block block = blockstate.m_60734_();
        if (!blockstate.m_60795_() && !pMonster.canDestroyBlock(pLevel, pPos, blockstate)) {
            // Checks run in a fixed order and the first match wins; e.g., a door is reached only
            // after the fluid, lava and burning checks fail.
            if (!blockstate.m_204336_(BlockTags.f_13036_) && !blockstate.m_60713_(Blocks.f_50196_) && !blockstate.m_60713_(Blocks.f_152545_)) {
                if (blockstate.m_60713_(Blocks.f_152499_)) {
                    return BlockPathTypes.POWDER_SNOW;
                } else if (!blockstate.m_60713_(Blocks.f_50128_) && !blockstate.m_60713_(Blocks.f_50685_)) {
                    if (blockstate.m_60713_(Blocks.f_50719_)) {
                        return BlockPathTypes.STICKY_HONEY;
                    } else if (blockstate.m_60713_(Blocks.f_50262_)) {
                        return BlockPathTypes.COCOA;
                    } else if (!blockstate.m_60713_(Blocks.f_50070_) && !blockstate.m_60713_(Blocks.f_152588_)) {
                        FluidState fluidstate = pLevel.m_6425_(pPos);
                        BlockPathTypes nonLoggableFluidPathType = fluidstate.getBlockPathType(pLevel, pPos, null, false);
                        if (nonLoggableFluidPathType != null) {
                            return nonLoggableFluidPathType;
                        } else if (fluidstate.m_205070_(FluidTags.f_13132_)) {
                            return BlockPathTypes.LAVA;
                        } else if (isBurningBlock(blockstate)) {
                            return BlockPathTypes.DAMAGE_FIRE;
                        } else if (block instanceof DoorBlock doorblock) {
                            if (blockstate.m_61143_(DoorBlock.f_52727_)) {
                                return BlockPathTypes.DOOR_OPEN;
                            } else {
                                // Iron versus wooden is read from f_278463_ of the door's
                                // m_278711_.
                                return !doorblock.m_278711_().f_278463_() ? BlockPathTypes.DOOR_IRON_CLOSED : BlockPathTypes.DOOR_WOOD_CLOSED;
                            }
                        } else if (block instanceof BaseRailBlock) {
                            return BlockPathTypes.RAIL;
                        } else if (block instanceof LeavesBlock) {
                            return BlockPathTypes.LEAVES;
                        } else if (!blockstate.m_204336_(BlockTags.f_13039_) && !blockstate.m_204336_(BlockTags.f_13032_) && (!(block instanceof FenceGateBlock) || blockstate.m_61143_(FenceGateBlock.f_53341_))) {
                            // A block failing m_60647_ for LAND is BLOCKED; a passable one is
                            // typed by its fluid, WATER for the tag f_13131_, else OPEN.
                            if (!blockstate.m_60647_(pLevel, pPos, PathComputationType.LAND)) {
                                return BlockPathTypes.BLOCKED;
                            } else {
                                BlockPathTypes loggableFluidPathType = fluidstate.getBlockPathType(pLevel, pPos, null, true);
                                if (loggableFluidPathType != null) {
                                    return loggableFluidPathType;
                                }

                                return fluidstate.m_205070_(FluidTags.f_13131_) ? BlockPathTypes.WATER : BlockPathTypes.OPEN;
                            }
                        } else {
                            return BlockPathTypes.FENCE;
                        }
                    } else {
                        return BlockPathTypes.DAMAGE_CAUTIOUS;
                    }
                } else {
                    return BlockPathTypes.DAMAGE_OTHER;
                }
            } else {
                return BlockPathTypes.TRAPDOOR;
            }
        } else {
            return BlockPathTypes.OPEN;
        }
    }

    /**
     * Shared by getBlockPathTypeRaw for the cell itself, giving DAMAGE_FIRE, and by
     * checkNeighbourBlocks for neighbours, giving DANGER_FIRE.
     */
    public static boolean isBurningBlock(BlockState pState) {
        return pState.m_204336_(BlockTags.f_13076_) || pState.m_60713_(Blocks.f_49991_) || pState.m_60713_(Blocks.f_50450_) || CampfireBlock.m_51319_(pState) || pState.m_60713_(Blocks.f_152477_);
    }
}
