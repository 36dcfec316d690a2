/*
 * Types blocks for pathfinding so that blocks StoneshapedEffect.canPhaseThroughBlock accepts
 * become PHASEABLE instead of BLOCKED, and lets the search step into them. m_77643_ types one
 * block, and m_77604_ turns an open cell into WALKABLE when the cell below is any type other than
 * OPEN, WATER, LAVA or PHASEABLE, so a phaseable block is not a floor. m_264561_ rewrites
 * PHASEABLE to PHASE_BREACH when it shares a scan with OPEN. m_6065_ adds vertical phase
 * neighbours after the superclass's own, each built through the overridden m_164725_, which
 * returns a phaseable cell directly. m_7171_ picks the start cell by dropping down through open
 * cells.
 */
package us.garlevia.stormward.entity.navigation;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;

public class StoneshapedNodeEvaluator extends ShardbearerNodeEvaluator {

    @Override
    public @NotNull Node m_7171_() {
        int x = Mth.m_14107_(f_77313_.m_20191_().f_82288_);
        int y = Mth.m_14107_(f_77313_.m_20191_().f_82289_);
        int z = Mth.m_14107_(f_77313_.m_20191_().f_82290_);
        BlockPathTypes pathType = m_77567_(this.f_77313_, x, y, z);
        // Steps y down one cell at a time while the type is OPEN and y is above
        // f_77312_.m_141937_(); e.g. cells typed OPEN at 70 and 69 and another type at 68 stop the
        // loop at 68, which becomes the start node with that type.
        while (pathType == BlockPathTypes.OPEN && y > this.f_77312_.m_141937_()) {
            --y;
            pathType = m_77567_(this.f_77313_, x, y, z);
        }

        Node node = this.m_5676_(x, y, z);
        node.f_77282_ = pathType;

        return node;
    }

    @Override
    public int m_6065_(Node @NotNull [] pOutputArray, @NotNull Node pNode) {
        // i is the count filled so far and each added node is written at index i, so pOutputArray
        // needs room for up to three entries beyond what the superclass wrote.
        int i = super.m_6065_(pOutputArray, pNode);
        // Type of the current cell, passed as the last argument to each m_164725_ call below.
        BlockPathTypes blockPathTypes = m_77567_(this.f_77313_, pNode.f_77271_, pNode.f_77272_, pNode.f_77273_);
        // Candidate one cell straight up, added only if it passes m_77626_ and its block can be
        // phased through.
        i = this.findAndAddPhaseNode(pNode.f_77271_, pNode.f_77272_ + 1, pNode.f_77273_, pOutputArray, i, pNode,  blockPathTypes);
        // Candidate above the current node by an offset of Mth.m_14143_ applied to
        // f_77313_.m_20206_() + 1.
        Node phaseNode = this.m_164725_(pNode.f_77271_, pNode.f_77272_ + Mth.m_14143_(f_77313_.m_20206_() + 1), pNode.f_77273_, 0, 0, Direction.UP, blockPathTypes);
        // Accepted only if it passes m_77626_, its block is phaseable, and getCeilingLevel of that
        // cell minus m_142213_ of the cell above the current node is at most m_20206_() plus a 0.1
        // margin.
        if (m_77626_(phaseNode, pNode) && StoneshapedEffect.canPhaseThroughBlock(this.f_77312_, phaseNode.m_77288_()) && getCeilingLevel(phaseNode.m_77288_()) - m_142213_(pNode.m_77288_().m_7494_()) <= f_77313_.m_20206_() + 0.1F) {
            // Scales the f_77281_ value that m_164725_ stored by 4, e.g. 2.0 becomes 8.0.
            phaseNode.f_77281_ *= 4F;
            pOutputArray[i++] = phaseNode;
        }
        // A cell straight down is only tried when the current node's own block can be phased
        // through.
        if (StoneshapedEffect.canPhaseThroughBlock(this.f_77312_, pNode.m_77288_())) {
            i = this.findAndAddPhaseNode(pNode.f_77271_, pNode.f_77272_ - 1, pNode.f_77273_, pOutputArray, i, pNode,  blockPathTypes);
        }
        return i;
    }

    /**
     * Builds the node through m_164725_ and writes it at pI only if it passes m_77626_ against
     * pNode and is phaseable; returns the next free index, unchanged when nothing is added.
     */
    private int findAndAddPhaseNode(int pX, int pY, int pZ, Node @NotNull [] pOutputArray, int pI, @NotNull Node pNode, BlockPathTypes pPathType) {
        Node phaseNode = this.m_164725_(pX, pY, pZ, 0, 0, Direction.UP, pPathType);
        if (this.m_77626_(phaseNode, pNode) && StoneshapedEffect.canPhaseThroughBlock(this.f_77312_, phaseNode.m_77288_())) {
            pOutputArray[pI++] = phaseNode;
        }
        return pI;
    }

    /**
     * The block's y plus the Y-axis value m_83288_ gives for the shape from m_60812_; reads the
     * level through f_77313_.m_9236_() rather than f_77312_.
     */
    protected double getCeilingLevel(BlockPos pBlockPos) {
        return pBlockPos.m_123342_() + this.f_77313_.m_9236_().m_8055_(pBlockPos).m_60812_(this.f_77313_.m_9236_(), pBlockPos).m_83288_(Direction.Axis.Y);
    }

    @Override
    @Nullable
    protected Node m_164725_(int pX, int pY, int pZ, int pVerticalDeltaLimit, double pNodeFloorLevel, @NotNull Direction pDirection, @NotNull BlockPathTypes pPathType) {
        // Types the exact target cell; pVerticalDeltaLimit, pNodeFloorLevel and pDirection only
        // reach the superclass call.
        BlockPathTypes blockPathTypes = m_77567_(this.f_77313_, pX, pY, pZ);
        float priority = this.f_77313_.m_21439_(blockPathTypes);
        // A negative m_21439_ result skips the phase branch; a phaseable cell with a zero or
        // positive result is returned at once with that value as f_77281_.
        if (priority >= 0.0F) {
            Node node = this.m_5676_(pX, pY, pZ);
            if (StoneshapedEffect.canPhaseThroughBlock(this.f_77312_, node.m_77288_())) {
                node.f_77282_ = blockPathTypes;
                node.f_77281_ = priority;
                return node;
            }
        }

        // Cells that are not phaseable, or whose type gets a negative value, take the superclass
        // result, which may be null.
        return super.m_164725_(pX, pY, pZ, pVerticalDeltaLimit, pNodeFloorLevel, pDirection, pPathType);
    }

    @SuppressWarnings("ConstantValue")
    @Override
    public BlockPathTypes m_264561_(BlockGetter pLevel, int pXOffset, int pYOffset, int pZOffset, EnumSet<BlockPathTypes> pOutput, BlockPathTypes pFallbackPathType, BlockPos pPos) {
        BlockPathTypes blockpathtypes = super.m_264561_(pLevel, pXOffset, pYOffset, pZOffset, pOutput, pFallbackPathType, pPos);
        // When one scan collected both PHASEABLE and OPEN, PHASEABLE is swapped for PHASE_BREACH
        // in the set, and in the returned type too if it was PHASEABLE.
        if (pOutput.contains(StormwardBlockPathTypes.PHASEABLE) && pOutput.contains(BlockPathTypes.OPEN)) {
            pOutput.remove(StormwardBlockPathTypes.PHASEABLE);
            pOutput.add(StormwardBlockPathTypes.PHASE_BREACH);
            //noinspection ConstantValue,EqualsBetweenInconvertibleTypes
            if (blockpathtypes == StormwardBlockPathTypes.PHASEABLE) {
                blockpathtypes = StormwardBlockPathTypes.PHASE_BREACH;
            }
        }
        return blockpathtypes;
    }

    @Override
    public @NotNull BlockPathTypes m_8086_(@NotNull BlockGetter pLevel, int pX, int pY, int pZ) {
        // A fresh MutableBlockPos is needed because m_77604_ moves the position it is given.
        return m_77604_(pLevel, new BlockPos.MutableBlockPos(pX, pY, pZ));
    }

    public static @NotNull BlockPathTypes m_77604_(BlockGetter pLevel, BlockPos.MutableBlockPos pMutableBlockPos) {
        int x = pMutableBlockPos.m_123341_();
        int y = pMutableBlockPos.m_123342_();
        int z = pMutableBlockPos.m_123343_();
        BlockPathTypes blockPathTypes = m_77643_(pLevel, pMutableBlockPos);
        // Only an open cell above pLevel.m_141937_() takes its type from the cell below; one at or
        // below that value stays OPEN.
        if (blockPathTypes == BlockPathTypes.OPEN && y > pLevel.m_141937_()) {
            BlockPathTypes blockPathBelow = m_77643_(pLevel, pMutableBlockPos.m_122178_(x, y - 1, z));
            // The checks after this replace the result with the lower cell's hazard type, e.g.
            // DAMAGE_FIRE below gives DAMAGE_FIRE and POWDER_SNOW below gives DANGER_POWDER_SNOW.
            blockPathTypes = blockPathBelow != BlockPathTypes.OPEN && blockPathBelow != BlockPathTypes.WATER && blockPathBelow != BlockPathTypes.LAVA && blockPathBelow != StormwardBlockPathTypes.PHASEABLE ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
            if (blockPathBelow == BlockPathTypes.DAMAGE_FIRE) {
                blockPathTypes = BlockPathTypes.DAMAGE_FIRE;
            }

            if (blockPathBelow == BlockPathTypes.DAMAGE_OTHER) {
                blockPathTypes = BlockPathTypes.DAMAGE_OTHER;
            }

            if (blockPathBelow == BlockPathTypes.STICKY_HONEY) {
                blockPathTypes = BlockPathTypes.STICKY_HONEY;
            }

            if (blockPathBelow == BlockPathTypes.POWDER_SNOW) {
                blockPathTypes = BlockPathTypes.DANGER_POWDER_SNOW;
            }

            if (blockPathBelow == BlockPathTypes.DAMAGE_CAUTIOUS) {
                blockPathTypes = BlockPathTypes.DAMAGE_CAUTIOUS;
            }
        }

        if (blockPathTypes == BlockPathTypes.WALKABLE) {
            // m_122178_ moves the position back up to y, since the lookup below left it one cell
            // lower, before passing WALKABLE to WalkNodeEvaluator.m_77607_ as its fallback.
            blockPathTypes = WalkNodeEvaluator.m_77607_(pLevel, pMutableBlockPos.m_122178_(x, y, z), blockPathTypes);
        }

        return blockPathTypes;
    }

    /**
     * The first matching check decides: m_60795_ states are OPEN, then listed blocks map to hazard
     * types, then lava and water fluids, and otherwise the m_60647_ LAND check; only a block
     * failing that check can be PHASEABLE, else BLOCKED.
     */
    protected static @NotNull BlockPathTypes m_77643_(BlockGetter pLevel, @NotNull BlockPos pPos) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        if (blockstate.m_60795_()) {
            return BlockPathTypes.OPEN;
        } else if (blockstate.m_60713_(Blocks.f_152499_)) {
            return BlockPathTypes.POWDER_SNOW;
        } else if (blockstate.m_60713_(Blocks.f_50128_) || blockstate.m_60713_(Blocks.f_50685_)) {
            return BlockPathTypes.DAMAGE_OTHER;
        } else if (blockstate.m_60713_(Blocks.f_50719_)) {
            return BlockPathTypes.STICKY_HONEY;
        } else if (blockstate.m_60713_(Blocks.f_50070_) || blockstate.m_60713_(Blocks.f_152588_)) {
            return BlockPathTypes.DAMAGE_CAUTIOUS;
        } else if (m_77622_(blockstate)) {
            return BlockPathTypes.DAMAGE_FIRE;
        } else {
            FluidState fluidstate = pLevel.m_6425_(pPos);
            if (fluidstate.m_205070_(FluidTags.f_13132_)) {
                return BlockPathTypes.LAVA;
            } else if (fluidstate.m_205070_(FluidTags.f_13131_)) {
                return BlockPathTypes.WATER;
            } else {
                return !blockstate.m_60647_(pLevel, pPos, PathComputationType.LAND) ?
                        (StoneshapedEffect.canPhaseThroughBlock(pLevel, pPos, blockstate) ? StormwardBlockPathTypes.PHASEABLE : BlockPathTypes.BLOCKED) : BlockPathTypes.OPEN;
            }
        }
    }
}
