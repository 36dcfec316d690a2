/*
 * Links perpendicularity blocks in this level to copies placed in the oathgate destination level,
 * storing each partner's position as mirrorPos. tryCreateMirror gathers the horizontally connected
 * group, places a mirror at each converted position and records the link on both sides. getMirror
 * later resolves the stored position back to the partner entity. The link is saved under Mirror.
 */
package us.garlevia.stormward.blockentity;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.pairedfabrial.OathgateBlock;
import us.garlevia.stormward.block.worldgen.PerpendicularityBlock;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class PerpendicularityBlockEntity extends BlockEntity {

    /**
     * Partner position in the other level; null means unlinked.
     */
    private BlockPos mirrorPos;

    public PerpendicularityBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.PERPENDICULARITY.get(), pPos, pBlockState);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        // A missing Mirror key resets the link to null.
        this.mirrorPos = pTag.m_128441_("Mirror") ? NbtUtils.m_129239_(pTag.m_128469_("Mirror")) : null;
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        if (mirrorPos != null) pTag.m_128365_("Mirror", NbtUtils.m_129224_(mirrorPos));
    }

    public boolean hasMirror() {
        return mirrorPos != null;
    }

    public BlockPos getMirrorPos() {
        return mirrorPos;
    }

    /**
     * Marks the entity changed so the new link is saved.
     */
    public void setMirrorPos(BlockPos pMirrorPos) {
        this.mirrorPos = pMirrorPos;
        m_6596_();
    }

    /**
     * Resolves the partner in the destination level; null on the client, without a destination or
     * without a link.
     */
    public PerpendicularityBlockEntity getMirror() {
        if (hasMirror() && m_58904_() instanceof ServerLevel serverLevel && OathgateBlock.hasDestination(serverLevel)) {
            return (PerpendicularityBlockEntity) OathgateBlock.getDestination(serverLevel).m_7702_(mirrorPos);
        }
        return null;
    }

    public boolean tryCreateMirror(ServerLevel pLevel) {
        if (!OathgateBlock.hasDestination(pLevel)) return false;
        ServerLevel destination = OathgateBlock.getDestination(pLevel);
        // Already linked to an existing partner, so nothing is built.
        if (hasMirror() && getMirror() != null) return true;

        // Collect all horizontally connected perpendicularity blocks
        Stack<BlockPos> stack = new Stack<>();
        stack.push(this.m_58899_());
        Set<BlockPos> seen = new HashSet<>();
        seen.add(this.m_58899_());
        // Depth-first flood fill over the four horizontal neighbours at the same height; positions
        // are marked seen when pushed, so none is visited twice. A 3 by 3 floor yields nine
        // positions.
        while (!stack.isEmpty()) {
            BlockPos pos = stack.pop();
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos relative = pos.m_121945_(direction);
                if (!seen.contains(relative) && pLevel.m_8055_(relative).m_60713_(StormwardBlocks.PERPENDICULARITY.get())) {
                    stack.push(relative);
                    seen.add(relative);
                }
            }
        }

        for (BlockPos pos : seen) {
            // Blocks that already have a partner keep it.
            if (pLevel.m_7702_(pos) instanceof PerpendicularityBlockEntity perpendicularity && !perpendicularity.hasMirror()) {
                BlockPos mirrorPos = StormwardDimensions.convert(pos, destination.m_46472_());
                // The mirror copies this block's state, with WATERLOGGED true only where the
                // destination already holds water.
                BlockState state = perpendicularity.m_58900_().m_61124_(PerpendicularityBlock.WATERLOGGED, destination.m_6425_(mirrorPos).m_76152_() == Fluids.f_76193_);
                // Links are recorded only when placement succeeds, and on the mirror side only if
                // it has a perpendicularity entity.
                if (destination.m_7731_(mirrorPos, state, 3)) {
                    perpendicularity.setMirrorPos(mirrorPos);
                    if (destination.m_7702_(mirrorPos) instanceof PerpendicularityBlockEntity mirror) {
                        mirror.setMirrorPos(pos);
                    }
                }
            }
        }

        // Reports this block's link only; other members of the group may have failed.
        return hasMirror();
    }
}
