/*
 * Extends walking pathfinding with jumps across gaps and up ledges. getNeighbors builds the usual
 * eight neighbours. For each cardinal side whose ordinary node is missing, rejected or lower, it
 * also searches farther along that direction for a landing within the mob's jump range and height.
 * Range comes from movement speed and height from a jump attribute. Each landing at or above the
 * start is checked with a swept box, and those collision results are cached until done.
 */
package us.garlevia.stormward.entity.navigation;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.attribute.StormwardAttributes;

public class JumpNodeEvaluator extends WalkNodeEvaluator {

    /**
     * Keyed by box coordinates; done clears it, so results from one path search never carry into
     * the next.
     */
    private final Object2BooleanMap<AABB> jumpCollisionCache = new Object2BooleanOpenHashMap<>();

    @Override
    public void done() {
        super.done();
        this.jumpCollisionCache.clear();
    }

    public int getNeighbors(Node @NotNull [] pOutputArray, @NotNull Node pNode) {
        int i = 0;
        int verticalLimit = 0;
        BlockPathTypes blockpathtypes = this.getCachedBlockType(this.mob, pNode.x, pNode.y + 1, pNode.z);
        BlockPathTypes node = this.getCachedBlockType(this.mob, pNode.x, pNode.y, pNode.z);
        // Vertical reach applies only when the block above is passable and the node is not honey;
        // with jump height 2.2 and step height 0.6 the limit is floor(2.2) = 2.
        if (this.mob.getPathfindingMalus(blockpathtypes) >= 0.0F && node != BlockPathTypes.STICKY_HONEY) {
            verticalLimit = Mth.floor(Math.max(Math.max(1.0F, this.mob.getStepHeight()), this.getMobJumpHeight()));
        }

        double floorLevel = this.getFloorLevel(new BlockPos(pNode.x, pNode.y, pNode.z));
        Node s = this.findAcceptedNode(pNode.x, pNode.y, pNode.z + 1, verticalLimit, floorLevel, Direction.SOUTH, node);
        Node sJump = this.findJumpNode(s, pNode, Direction.SOUTH);
        if (this.isNeighborValid(sJump, pNode)) {
            pOutputArray[i++] = sJump;
        }

        Node w = this.findAcceptedNode(pNode.x - 1, pNode.y, pNode.z, verticalLimit, floorLevel, Direction.WEST, node);
        Node wJump = this.findJumpNode(w, pNode, Direction.WEST);
        if (this.isNeighborValid(wJump, pNode)) {
            pOutputArray[i++] = wJump;
        }

        Node e = this.findAcceptedNode(pNode.x + 1, pNode.y, pNode.z, verticalLimit, floorLevel, Direction.EAST, node);
        Node eJump = this.findJumpNode(e, pNode, Direction.EAST);
        if (this.isNeighborValid(eJump, pNode)) {
            pOutputArray[i++] = eJump;
        }

        Node n = this.findAcceptedNode(pNode.x, pNode.y, pNode.z - 1, verticalLimit, floorLevel, Direction.NORTH, node);
        Node nJump = this.findJumpNode(n, pNode, Direction.NORTH);
        if (this.isNeighborValid(nJump, pNode)) {
            pOutputArray[i++] = nJump;
        }

        // Diagonals are checked against the ordinary side nodes w, n, e and s, not against the
        // jump results.
        Node nw = this.findAcceptedNode(pNode.x - 1, pNode.y, pNode.z - 1, verticalLimit, floorLevel, Direction.NORTH, node);
        if (this.isDiagonalValid(pNode, w, n, nw)) {
            pOutputArray[i++] = nw;
        }

        Node ne = this.findAcceptedNode(pNode.x + 1, pNode.y, pNode.z - 1, verticalLimit, floorLevel, Direction.NORTH, node);
        if (this.isDiagonalValid(pNode, e, n, ne)) {
            pOutputArray[i++] = ne;
        }

        Node sw = this.findAcceptedNode(pNode.x - 1, pNode.y, pNode.z + 1, verticalLimit, floorLevel, Direction.SOUTH, node);
        if (this.isDiagonalValid(pNode, w, s, sw)) {
            pOutputArray[i++] = sw;
        }

        Node se = this.findAcceptedNode(pNode.x + 1, pNode.y, pNode.z + 1, verticalLimit, floorLevel, Direction.SOUTH, node);
        if (this.isDiagonalValid(pNode, e, s, se)) {
            pOutputArray[i++] = se;
        }

        // Number of nodes written to pOutputArray, at most eight.
        return i;
    }

    private double getMobJumpHeight() {
        AttributeInstance jumpHeight = mob.getAttribute(StormwardAttributes.JUMP_HEIGHT_ADDITION.get());
        // A mob without the attribute gets height 1.
        return 1.0D + (jumpHeight != null ? jumpHeight.getValue() : 0.0D);
    }

    private double getMobJumpRange() {
        // For speed 0.25 and modifier 1 this is 2.5, which callers floor to 2.
        return mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * mob.getMoveControl().getSpeedModifier() * 10;
    }

    @Override
    protected Node findAcceptedNode(int pX, int pY, int pZ, int pVerticalDeltaLimit, double pNodeFloorLevel, @NotNull Direction pDirection, @NotNull BlockPathTypes pPathType) {
        return super.findAcceptedNode(pX, pY, pZ, pVerticalDeltaLimit, pY, pDirection, pPathType);
    }

    private Node findJumpNode(@Nullable Node shortest, Node pNode, Direction pDirection) {
        // The search begins from the column one step out, at the current node's height.
        if (this.shouldFindJump(shortest, pNode)) {
            return this.findJumpNode(shortest, pNode.x + pDirection.getStepX(), pNode.y, pNode.z + pDirection.getStepZ(), pDirection);
        }
        return shortest;
    }

    private boolean shouldFindJump(Node pNeighbor, Node pNode) {
        // Also searches when the neighbour is valid but lower, so a landing found farther out can
        // replace a drop.
        return !this.isNeighborValid(pNeighbor, pNode) || pNeighbor.y < pNode.y;
    }

    private Node findJumpNode(@Nullable Node shortest, int pX, int pY, int pZ, Direction pDirection) {
        int jumpDist = Mth.floor(this.getMobJumpRange());
        int jumpHeight = Mth.floor(this.getMobJumpHeight());

        int x = pX;
        int z = pZ;

        // The first column tried is two steps from the current node; a range of 2 runs this loop
        // once, and a range of 1 skips it.
        for(int i = 1; i < jumpDist; ++i) {
            x += pDirection.getStepX();
            z += pDirection.getStepZ();

            // The reachable height shrinks the farther the jump goes
            int height = Mth.floor(jumpHeight * (1.0 - ((double)i / jumpDist)) + 0.5);
            Node node = this.findHighestReachableBlock(x, pY, z, height);
            if (node != null) {
                // A landing at or above the start is returned as soon as its jump path is clear; a
                // blocked path moves on to the next column.
                if (node.y >= pY) {
                    // A wall or hazard at or above the start ends the search, keeping the best node found so far.
                    if (!(node.cost >= 0.0F) || node.type != BlockPathTypes.WALKABLE) {
                        return shortest;
                    }

                    if (!this.hasJumpCollision(pX, pY, pZ, node.x, node.y, node.z)) {
                        return node;
                    }
                } else if (node.cost >= 0.0F && node.type == BlockPathTypes.WALKABLE && (shortest == null || shortest.y <= node.y)) {
                    shortest = node;
                }
            }
        }

        return shortest;
    }

    private Node findHighestReachableBlock(int pX, int pY, int pZ, int jumpHeight) {
        // Scans down from the jump height to just above the fall limit and returns the first
        // non-open cell, or null if every cell is open.
        for(int i = jumpHeight; i > -this.mob.getMaxFallDistance(); --i) {
            BlockPathTypes type = this.getCachedBlockType(this.mob, pX, pY + i, pZ);
            if (type != BlockPathTypes.OPEN) {
                Node node = this.getNode(pX, pY + i, pZ);
                node.type = type;
                node.cost = this.mob.getPathfindingMalus(type);
                return node;
            }
        }

        return null;
    }

    private boolean hasJumpCollision(int pStartX, int pStartY, int pStartZ, int pEndX, int pEndY, int pEndZ) {
        BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();
        // Half the width; a 0.6-wide mob jumping from x 5 to x 8 gets a box from 5.2 to 8.8.
        double mobWidth = this.mob.getBbWidth() / 2.0;
        double minX = Math.min(pStartX, pEndX) + 0.5 - mobWidth;
        // The box starts just above the higher of the two floors and reaches jump height plus mob
        // height, trimmed by small margins so that touching the floor does not count.
        double minY = Math.max(this.getFloorLevel(checkPos.set(pStartX, pStartY, pStartZ)), this.getFloorLevel(checkPos.set(pEndX, pEndY, pEndZ))) + 0.001;
        double minZ = Math.min(pStartZ, pEndZ) + 0.5 - mobWidth;
        double maxX = Math.max(pStartX, pEndX) + 0.5 + mobWidth;
        double maxY = minY + this.getMobJumpHeight() + this.mob.getBbHeight() - 0.002;
        double maxZ = Math.max(pStartZ, pEndZ) + 0.5 + mobWidth;
        AABB box = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
        return this.hasCollisions(box);
    }

    private boolean hasCollisions(AABB pBoundingBox) {
        // Stores one result per box, so identical sweeps within one search query the world once.
        return this.jumpCollisionCache.computeIfAbsent(pBoundingBox,
                (box) -> !this.level.noCollision(this.mob, pBoundingBox));
    }
}
