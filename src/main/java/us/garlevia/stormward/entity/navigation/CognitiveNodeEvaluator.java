/*
 * Walking pathfinding that uses the height from CognitiveFlame.getOverworldHeight as a floor for
 * each column. getBlockPathType marks open cells at that height as walkable and open cells below
 * it as blocked. getStart picks the starting row by rising through standable fluid or water,
 * rounding the feet when on the ground, or, in the air, falling through passable blocks no lower
 * than that height.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.CognitiveFlame;

public class CognitiveNodeEvaluator extends WalkNodeEvaluator {

    @Override
    public @NotNull Node getStart() {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        int y = this.mob.getBlockY();

        BlockState blockstate = this.level.getBlockState(mutablePos.set(this.mob.getX(), (double)y, this.mob.getZ()));
        if (!this.mob.canStandOnFluid(blockstate.getFluidState())) {
            if (this.canFloat() && this.mob.isInWater()) {
                // Rises through the water column; the decrement after the loop leaves y on the top
                // water block.
                while(blockstate.is(Blocks.WATER) || blockstate.getFluidState() == Fluids.WATER.getSource(false)) {
                    ++y;
                    blockstate = this.level.getBlockState(mutablePos.set(this.mob.getX(), (double)y, this.mob.getZ()));
                }

                --y;
            } else {
                if (this.mob.onGround()) {
                    // Adding 0.5 before flooring moves feet at 64.5, such as on a slab, up to row
                    // 65.
                    y = Mth.floor(this.mob.getY() + 0.5D);
                } else {
                    int overworldHeight = CognitiveFlame.getOverworldHeight(this.mob.level(), mutablePos.getX(), mutablePos.getZ());

                    // Drop down through passable blocks, but never below the overworld surface
                    BlockPos checkPos = this.mob.blockPosition();
                    // With height 64, the loop passes air at 64, steps to 63 and stops there
                    // because 63 < 64; y then becomes 64.
                    while((this.level.getBlockState(checkPos).isAir() ||
                            this.level.getBlockState(checkPos).isPathfindable(this.level, checkPos, PathComputationType.LAND)
                    ) && checkPos.getY() >= overworldHeight && checkPos.getY() > this.mob.level().getMinBuildHeight()) {
                        checkPos = checkPos.below();
                    }

                    y = checkPos.above().getY();
                }
            }
        } else {
            // Climbs while the fluid stays standable; the decrement after the loop returns to the
            // last standable block.
            while(this.mob.canStandOnFluid(blockstate.getFluidState())) {
                ++y;
                blockstate = this.level.getBlockState(mutablePos.set(this.mob.getX(), (double)y, this.mob.getZ()));
            }

            --y;
        }

        BlockPos playerPos = this.mob.blockPosition();
        // If the mob's own column cannot start, each box corner is tried; the first that passes
        // leaves mutablePos there, and if none passes the mob's column is used anyway.
        if (!this.canStartAt(mutablePos.set(playerPos.getX(), y, playerPos.getZ()))) {
            AABB aabb = this.mob.getBoundingBox();
            if (this.canStartAt(mutablePos.set(aabb.minX, (double)y, aabb.minZ)) || this.canStartAt(mutablePos.set(aabb.minX, (double)y, aabb.maxZ)) || this.canStartAt(mutablePos.set(aabb.maxX, (double)y, aabb.minZ)) || this.canStartAt(mutablePos.set(aabb.maxX, (double)y, aabb.maxZ))) {
                return this.getStartNode(mutablePos);
            }
        }
        return this.getStartNode(new BlockPos(playerPos.getX(), y, playerPos.getZ()));
    }

    @Override
    public @NotNull BlockPathTypes getBlockPathType(@NotNull BlockGetter pLevel, int pX, int pY, int pZ) {
        BlockPathTypes type = getBlockPathTypeStatic(pLevel, new BlockPos.MutableBlockPos(pX, pY, pZ));
        // With height 64, open air at 64 becomes WALKABLE, open air at 63 becomes BLOCKED, and
        // open air at 65 stays OPEN.
        if (type == BlockPathTypes.OPEN) {
            int overworld = CognitiveFlame.getOverworldHeight(mob.level(), pX, pZ);
            if (pY == overworld) {
                return BlockPathTypes.WALKABLE;
            } else if (pY < overworld) {
                return BlockPathTypes.BLOCKED;
            }
        }
        return type;
    }
}
