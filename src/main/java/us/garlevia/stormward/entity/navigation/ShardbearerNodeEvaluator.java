/*
 * A walking node evaluator that lets a mob climb according to one block plus its
 * JUMP_HEIGHT_ADDITION attribute. m_6065_ builds up to eight neighbours: four cardinal and four
 * diagonal. Each neighbour comes from m_164725_, which rejects rises above the jump height, steps
 * upward recursively, sinks through water and drops through open space. Box-collision results are
 * memoised in a map shared by every call and emptied in m_6802_. maybeFindJump hands back its
 * neighbour unchanged.
 */
package us.garlevia.stormward.entity.navigation;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.attribute.StormwardAttributes;

public class ShardbearerNodeEvaluator extends WalkNodeEvaluator {

    /**
     * Maps a tested box to the result of m_77634_, so repeated checks of equal boxes within one
     * run skip the level query.
     */
    private final Object2BooleanMap<AABB> collisionCache = new Object2BooleanOpenHashMap<>();

    /**
     * Emptying the cache before the superclass step limits entries to the span between calls of
     * m_6802_. Without it, results from an earlier level state would be reused.
     */
    public void m_6802_() {
        this.collisionCache.clear();
        super.m_6802_();
    }

    /**
     * Jump height is one block plus the mob's jump height addition attribute, if present.
     */
    @Override
    protected double m_255203_() {
        AttributeInstance jumpHeight = this.f_77313_.m_21051_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get());
        // A missing attribute gives 1.0. An attribute value of 0.5 gives 1.5, which m_164725_
        // compares directly against floor-height rises.
        return 1 + (jumpHeight != null ? jumpHeight.m_22135_() : 0);
    }

    /**
     * Does not actually check if a jump can be done. Instead, it just returns the node, making the evaluator
     * think that a jump was done
     */
    protected Node maybeFindJump(Node pNeighbor, Node pNode, Direction pDirection) {
        return pNeighbor;
    }

    /**
     * Fills pOutputArray, which must have room for eight entries, and returns how many neighbours
     * it wrote.
     */
    @Override
    public int m_6065_(Node @NotNull [] pOutputArray, @NotNull Node pNode) {
        int i = 0;
        int j = 0;
        // j is the number of one-block upward retries m_164725_ may make. It stays 0 when the
        // mob's malus for the type above the node is negative, or when the node itself is
        // STICKY_HONEY.
        BlockPathTypes blockpathtypes = this.m_77567_(this.f_77313_, pNode.f_77271_, pNode.f_77272_ + 1, pNode.f_77273_);
        BlockPathTypes blockpathtypes1 = this.m_77567_(this.f_77313_, pNode.f_77271_, pNode.f_77272_, pNode.f_77273_);
        if (this.f_77313_.m_21439_(blockpathtypes) >= 0.0F && blockpathtypes1 != BlockPathTypes.STICKY_HONEY) {
            // For example, with a step height of 0.6 and a jump height of 2.5, max(1, 0.6, 2.5) =
            // 2.5, which floors to 2, so a neighbour may be searched up to two blocks higher.
            j = Mth.m_14107_(Math.max(Math.max(1.0F, this.f_77313_.getStepHeight()), this.m_255203_()));
        }

        // The current node's floor height is passed to every neighbour so that each one can reject
        // rises larger than m_255203_.
        double d0 = this.m_142213_(new BlockPos(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_));
        Node node = this.m_164725_(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        // Because maybeFindJump returns its first argument, southNode is the same object as node.
        Node southNode = this.maybeFindJump(node, pNode, Direction.SOUTH);

        if (this.m_77626_(southNode, pNode)) {
            pOutputArray[i++] = southNode;
        }

        Node node1 = this.m_164725_(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_, j, d0, Direction.WEST, blockpathtypes1);
        Node westNode = this.maybeFindJump(node1, pNode, Direction.WEST);

        if (this.m_77626_(westNode, pNode)) {
            pOutputArray[i++] = westNode;
        }

        Node node2 = this.m_164725_(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_, j, d0, Direction.EAST, blockpathtypes1);
        Node eastNode = this.maybeFindJump(node2, pNode, Direction.EAST);

        if (this.m_77626_(eastNode, pNode)) {
            pOutputArray[i++] = eastNode;
        }

        Node node3 = this.m_164725_(pNode.f_77271_, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        Node northNode = this.maybeFindJump(node3, pNode, Direction.NORTH);

        if (this.m_77626_(northNode, pNode)) {
            pOutputArray[i++] = northNode;
        }

        // Diagonals are tested against the cardinal nodes node1 to node3. These are the same
        // objects the cardinal checks used, because maybeFindJump returns them unchanged.
        Node node4 = this.m_164725_(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        if (this.m_77629_(pNode, node1, node3, node4)) {
            pOutputArray[i++] = node4;
        }

        Node node5 = this.m_164725_(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_ - 1, j, d0, Direction.NORTH, blockpathtypes1);
        if (this.m_77629_(pNode, node2, node3, node5)) {
            pOutputArray[i++] = node5;
        }

        Node node6 = this.m_164725_(pNode.f_77271_ - 1, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        if (this.m_77629_(pNode, node1, node, node6)) {
            pOutputArray[i++] = node6;
        }

        Node node7 = this.m_164725_(pNode.f_77271_ + 1, pNode.f_77272_, pNode.f_77273_ + 1, j, d0, Direction.SOUTH, blockpathtypes1);
        if (this.m_77629_(pNode, node2, node, node7)) {
            pOutputArray[i++] = node7;
        }

        return i;
    }

    /**
     * Returns null when the floor at the target sits more than m_255203_ above pNodeFloorLevel.
     * For example, a floor at 66.0 against 64.0 is a rise of 2.0, which exceeds a jump height of
     * 1.5.
     */
    @Override
    protected Node m_164725_(int pX, int pY, int pZ, int pVerticalDeltaLimit, double pNodeFloorLevel, @NotNull Direction pDirection, @NotNull BlockPathTypes pPathType) {
        Node node = null;
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();
        double d0 = this.m_142213_(blockpos$mutableblockpos.m_122178_(pX, pY, pZ));
        if (d0 - pNodeFloorLevel > this.m_255203_()) {
            return null;
        } else {
            BlockPathTypes blockpathtypes = this.m_77567_(this.f_77313_, pX, pY, pZ);
            float f = this.f_77313_.m_21439_(blockpathtypes);
            // d1 is half the mob's width, used for the clearance box below.
            double d1 = (double) this.f_77313_.m_20205_() / 2.0;
            if (f >= 0.0F) {
                node = this.m_230619_(pX, pY, pZ, blockpathtypes, f);
            }

            // When the origin's type is a fence or closed door, a node with a non-negative malus
            // is kept only if m_77624_ accepts the sweep toward it.
            if (m_230625_(pPathType) && node != null && node.f_77281_ >= 0.0F && !this.m_77624_(node)) {
                node = null;
            }

            // A WALKABLE target, or WATER when m_141974_ is true, skips every adjustment and
            // returns the node as is.
            if (blockpathtypes != BlockPathTypes.WALKABLE && (!this.m_141974_() || blockpathtypes != BlockPathTypes.WATER)) {
                if ((node == null || node.f_77281_ < 0.0F) && pVerticalDeltaLimit > 0 && (blockpathtypes != BlockPathTypes.FENCE || this.m_255100_()) && blockpathtypes != BlockPathTypes.UNPASSABLE_RAIL && blockpathtypes != BlockPathTypes.TRAPDOOR && blockpathtypes != BlockPathTypes.POWDER_SNOW) {
                    // Each recursion moves one block up and lowers the limit by one, so it stops
                    // when the limit reaches 0. The origin floor level is kept, so the rise check
                    // still measures from the starting node.
                    node = this.m_164725_(pX, pY + 1, pZ, pVerticalDeltaLimit - 1, pNodeFloorLevel, pDirection, pPathType);
                    // Only mobs narrower than one block get this test. For a width of 0.6, d1 is
                    // 0.3, so the box is 0.6 wide, centred on the cell the step came from, and
                    // reaches up to the raised node's floor plus the mob's height. The raised node
                    // is dropped when m_77634_ is true for that box.
                    if (node != null && (node.f_77282_ == BlockPathTypes.OPEN || node.f_77282_ == BlockPathTypes.WALKABLE) && this.f_77313_.m_20205_() < 1.0F) {
                        double d3 = (double) (pX - pDirection.m_122429_()) + 0.5;
                        double d4 = (double) (pZ - pDirection.m_122431_()) + 0.5;
                        AABB aabb = new AABB(d3 - d1, this.m_142213_(blockpos$mutableblockpos.m_122169_(d3, pY + 1, d4)) + 0.001, d4 - d1, d3 + d1, (double) this.f_77313_.m_20206_() + this.m_142213_(blockpos$mutableblockpos.m_122169_(node.f_77271_, node.f_77272_, node.f_77273_)) - 0.002, d4 + d1);
                        if (this.m_77634_(aabb)) {
                            node = null;
                        }
                    }
                }

                // The search sinks through a column of water, replacing the node at each water
                // cell. It stops at the first non-water cell, or at the level's m_141937_ bound.
                if (!this.m_141974_() && blockpathtypes == BlockPathTypes.WATER && !this.m_77361_()) {
                    if (this.m_77567_(this.f_77313_, pX, pY - 1, pZ) != BlockPathTypes.WATER) {
                        return node;
                    }

                    while (pY > this.f_77313_.m_9236_().m_141937_()) {
                        --pY;
                        blockpathtypes = this.m_77567_(this.f_77313_, pX, pY, pZ);
                        if (blockpathtypes != BlockPathTypes.WATER) {
                            return node;
                        }

                        node = this.m_230619_(pX, pY, pZ, blockpathtypes, this.f_77313_.m_21439_(blockpathtypes));
                    }
                }

                // The search falls through open cells. With m_6056_ returning 3, it examines up to
                // three cells below and returns a BLOCKED node at the fourth. Going below
                // m_141937_ instead gives a BLOCKED node at the starting height i. The first
                // non-open cell with a non-negative malus becomes the result, and a negative malus
                // ends in BLOCKED.
                if (blockpathtypes == BlockPathTypes.OPEN) {
                    int k = 0;
                    int i = pY;

                    do {
                        if (blockpathtypes != BlockPathTypes.OPEN) {
                            return node;
                        }

                        --pY;
                        if (pY < this.f_77313_.m_9236_().m_141937_()) {
                            return this.m_230627_(pX, i, pZ);
                        }

                        if (k++ >= this.f_77313_.m_6056_()) {
                            return this.m_230627_(pX, pY, pZ);
                        }

                        blockpathtypes = this.m_77567_(this.f_77313_, pX, pY, pZ);
                        f = this.f_77313_.m_21439_(blockpathtypes);
                        if (blockpathtypes != BlockPathTypes.OPEN && f >= 0.0F) {
                            node = this.m_230619_(pX, pY, pZ, blockpathtypes, f);
                            return node;
                        }
                    } while (!(f < 0.0F));

                    return this.m_230627_(pX, pY, pZ);
                }

                // A fence or closed door with no node yet gets a node carrying that type's own
                // m_77124_ malus, marked through f_77279_.
                if (m_230625_(blockpathtypes) && node == null) {
                    node = this.m_5676_(pX, pY, pZ);
                    node.f_77279_ = true;
                    node.f_77282_ = blockpathtypes;
                    node.f_77281_ = blockpathtypes.m_77124_();
                }

                return node;
            } else {
                return node;
            }
        }
    }

    /**
     * True for FENCE and both closed door types.
     */
    private static boolean m_230625_(BlockPathTypes pBlockPathType) {
        return pBlockPathType == BlockPathTypes.FENCE || pBlockPathType == BlockPathTypes.DOOR_WOOD_CLOSED || pBlockPathType == BlockPathTypes.DOOR_IRON_CLOSED;
    }

    /**
     * Moves the mob's box toward the node in i equal steps, where each step is at most the box's
     * m_82309_ length. It returns false at the first step for which m_77634_ is true. For example,
     * a distance of 1.5 with m_82309_ equal to 0.6 gives ceil(2.5) = 3 steps of 0.5. A zero
     * distance gives no steps and returns true.
     */
    private boolean m_77624_(Node pNode) {
        AABB aabb = this.f_77313_.m_20191_();
        Vec3 vec3 = new Vec3((double) pNode.f_77271_ - this.f_77313_.m_20185_() + aabb.m_82362_() / 2.0, (double) pNode.f_77272_ - this.f_77313_.m_20186_() + aabb.m_82376_() / 2.0, (double) pNode.f_77273_ - this.f_77313_.m_20189_() + aabb.m_82385_() / 2.0);
        int i = Mth.m_14165_(vec3.m_82553_() / aabb.m_82309_());
        vec3 = vec3.m_82490_(1.0F / (float) i);

        for (int j = 1; j <= i; ++j) {
            aabb = aabb.m_82383_(vec3);
            if (this.m_77634_(aabb)) {
                return false;
            }
        }

        return true;
    }

    private boolean m_77634_(AABB pBoundingBox) {
        return this.collisionCache.computeIfAbsent(pBoundingBox, p_192973_ -> !this.f_77312_.m_45756_(this.f_77313_, pBoundingBox));
    }

    /**
     * Keeps the larger of the node's existing f_77281_ and pCostMalus, so this call never lowers
     * an earlier malus.
     */
    private Node m_230619_(int pX, int pY, int pZ, BlockPathTypes pType, float pCostMalus) {
        Node node = this.m_5676_(pX, pY, pZ);
        node.f_77282_ = pType;
        node.f_77281_ = Math.max(node.f_77281_, pCostMalus);
        return node;
    }

    /**
     * Marks the cell BLOCKED with a malus of -1.0.
     */
    private Node m_230627_(int pX, int pY, int pZ) {
        Node node = this.m_5676_(pX, pY, pZ);
        node.f_77282_ = BlockPathTypes.BLOCKED;
        node.f_77281_ = -1.0F;
        return node;
    }
}
