/*
 * Works out which blocks a push from a start position would move, and which it would break, using
 * PistonBaseBlock's pushability check. The start block is treated as the first block to push. From
 * it, a line runs forward along the push direction, a chain runs backward through mutually sticky
 * blocks, and sticky blocks branch to their side neighbours. resolve clears both lists before
 * filling them and must run before the getters. toPush ends up ordered from the rearmost block to
 * the frontmost, with at most MAX_PUSH_DEPTH entries.
 */
package us.garlevia.stormward.block.pairedfabrial;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class PairedMovementStructureResolver {
    
    /**
     * Caps the size of toPush: a forward line that would need an eighth block makes the push fail.
     */
    public static final int MAX_PUSH_DEPTH = 7;
    private final Level level;
    private final BlockPos blockPos;
    /**
     * The facing as passed in; used only for the start block's pushability check.
     */
    private final Direction blockDirection;
    private final boolean extending;
    private final BlockPos startPos;
    /**
     * The actual travel direction: the facing when extending, its opposite when retracting.
     */
    private final Direction pushDirection;
    private final List<BlockPos> toPush = Lists.newArrayList();
    private final List<BlockPos> toDestroy = Lists.newArrayList();

    public PairedMovementStructureResolver(Level level, BlockPos pos, Direction facing, boolean extend) {
        this.level = level;
        this.blockPos = pos;
        this.blockDirection = facing;
        this.extending = extend;
        this.startPos = this.blockPos;
        if (extend) {
           this.pushDirection = facing;
        } else {
           this.pushDirection = facing.m_122424_();
        }

    }

    public boolean resolve() {
        this.toPush.clear();
        this.toDestroy.clear();
        BlockState blockstate = this.level.m_8055_(this.startPos);
        // If the start block cannot be pushed, the push still succeeds when extending and the
        // block breaks on push. In that case it goes into toDestroy and nothing is moved.
        if (!PistonBaseBlock.m_60204_(blockstate, this.level, this.startPos, this.pushDirection, false, this.blockDirection)) {
           if (this.extending && blockstate.m_60811_() == PushReaction.DESTROY) {
              this.toDestroy.add(this.startPos);
              return true;
           } else {
              return false;
           }
        } else if (!this.addBlockLine(this.startPos, this.pushDirection)) {
           return false;
        } else {
            // size() is re-read on each pass, so blocks appended by branching are also visited for
            // their own sticky neighbours.
            for (int i = 0; i < this.toPush.size(); ++i) {
                BlockPos pos = this.toPush.get(i);
                if (this.level.m_8055_(pos).isStickyBlock() && !this.addBranchingBlocks(pos)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns true without adding anything for empty, unpushable or already listed cells. It
     * returns false when the cap would be exceeded or a block in the forward line cannot move.
     */
    private boolean addBlockLine(BlockPos originPos, Direction facing) {
        BlockState blockstate = this.level.m_8055_(originPos);
        if (this.level.m_46859_(originPos)) {
           return true;
        } else if (!PistonBaseBlock.m_60204_(blockstate, this.level, originPos, this.pushDirection, false, facing)) {
           return true;
        } else if (this.toPush.contains(originPos)) {
           return true;
        } else {
           int i = 1;
           if (i + this.toPush.size() > MAX_PUSH_DEPTH) {
              return false;
           } else {
              // Walks against the push while each next block is non-air, sticks both ways and is
              // pushable. i ends as the chain length including originPos, e.g. 2 for one stuck
              // block behind.
              while(blockstate.isStickyBlock()) {
                 BlockPos blockpos = originPos.m_5484_(this.pushDirection.m_122424_(), i);
                 BlockState blockstate1 = blockstate;
                 blockstate = this.level.m_8055_(blockpos);
                 if (blockstate.m_60795_() || !blockstate1.canStickTo(blockstate) || !blockstate.canStickTo(blockstate1) || !PistonBaseBlock.m_60204_(blockstate, this.level, blockpos, this.pushDirection, false, this.pushDirection.m_122424_()) || blockpos.equals(this.blockPos)) {
                    break;
                 }

                 ++i;
                 if (i + this.toPush.size() > MAX_PUSH_DEPTH) {
                    return false;
                 }
              }

              int k = 0;

              // Adds the chain farthest back first, keeping the rear-to-front order; k counts
              // blocks added by this call.
              for(int l = i - 1; l >= 0; --l) {
                 this.toPush.add(originPos.m_5484_(this.pushDirection.m_122424_(), l));
                 ++k;
              }

              int j1 = 1;

              while(true) {
                 BlockPos blockpos1 = originPos.m_5484_(this.pushDirection, j1);
                 int k1 = this.toPush.indexOf(blockpos1);
                 // The line has run into a block that is already listed; the new blocks are
                 // spliced in ahead of it.
                 if (k1 > -1) {
                    this.reorderListAtCollision(k, k1);
                    
                    // Re-scans every entry up to the collided block so sticky ones pull their
                    // neighbours; neighbours that are already listed return early.
                    for(int l1 = 0; l1 <= k1 + k; ++l1) {
                       BlockPos blockpos2 = this.toPush.get(l1);
                       if (this.level.m_8055_(blockpos2).isStickyBlock() && !this.addBranchingBlocks(blockpos2)) {
                          return false;
                       }
                    }
                    
                    return true;
                 }

                 blockstate = this.level.m_8055_(blockpos1);
                 if (blockstate.m_60795_()) {
                    return true;
                 }

                 // Running into the start position, or a block that cannot move, fails the whole
                 // push.
                 if (!PistonBaseBlock.m_60204_(blockstate, this.level, blockpos1, this.pushDirection, true, this.pushDirection) || blockpos1.equals(this.blockPos)) {
                    return false;
                 }

                 // A block that breaks on push ends the line: it is destroyed, not moved.
                 if (blockstate.m_60811_() == PushReaction.DESTROY) {
                    this.toDestroy.add(blockpos1);
                    return true;
                 }

                 if (this.toPush.size() >= MAX_PUSH_DEPTH) {
                    return false;
                 }

                 this.toPush.add(blockpos1);
                 ++k;
                 ++j1;
              }
           }
        }
    }

    /**
     * Keeps entries before pFromIndex, then the last pCount entries, then the rest. Example:
     * [A,B,C,X,Y] with count 2 and index 1 becomes [A,X,Y,B,C].
     */
    private void reorderListAtCollision(int pCount, int pFromIndex) {
        List<BlockPos> list = Lists.newArrayList();
        List<BlockPos> list1 = Lists.newArrayList();
        List<BlockPos> list2 = Lists.newArrayList();
        list.addAll(this.toPush.subList(0, pFromIndex));
        list1.addAll(this.toPush.subList(this.toPush.size() - pCount, this.toPush.size()));
        list2.addAll(this.toPush.subList(pFromIndex, this.toPush.size() - pCount));
        this.toPush.clear();
        this.toPush.addAll(list);
        this.toPush.addAll(list1);
        this.toPush.addAll(list2);
    }

    private boolean addBranchingBlocks(BlockPos fromPos) {
        BlockState blockstate = this.level.m_8055_(fromPos);

        for(Direction direction : Direction.values()) {
           // Only sides off the push axis are tried, since addBlockLine already covers the front
           // and back.
           if (direction.m_122434_() != this.pushDirection.m_122434_()) {
              BlockPos blockpos = fromPos.m_121945_(direction);
              BlockState blockstate1 = this.level.m_8055_(blockpos);
              if (blockstate1.canStickTo(blockstate) && blockstate.canStickTo(blockstate1) && !this.addBlockLine(blockpos, direction)) {
                 return false;
              }
           }
        }

        return true;
     }

     public Direction getPushDirection() {
        return this.pushDirection;
     }

    /**
     * Returns the live list rather than a copy, and it is cleared if resolve runs again. Callers
     * index their own lists in parallel with it.
     */
    public List<BlockPos> getToPush() {
       return this.toPush;
    }

    public List<BlockPos> getToDestroy() {
       return this.toDestroy;
    }
}
