// Stand-in for the host class net.minecraft.world.entity.item.FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState;
    public int f_31942_;
    public boolean f_31943_ = true;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }

    /** A block starts to fall: it leaves its place (to the fluid it held) and an entity carrying it falls from the place's centre. */
    public static FallingBlockEntity fall(Level level, net.minecraft.core.BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        entity.blockState = state;
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        entity.setOldPosAndRot();
        level.m_7731_(pos, state.m_60819_().m_76188_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    public BlockState m_31980_() { return getBlockState(); }
    public BlockState getBlockState() { return blockState; }

    /** Falls; on landing the block is placed where it came to rest (or dropped as an item if it cannot be), and the block is told it landed. */
    public void tick() {
        if (blockState == null || blockState.m_60795_()) { discard(); return; }
        net.minecraft.world.level.block.Block block = blockState.m_60734_();
        f_31942_++;
        if (!isNoGravity()) m_20256_(m_20184_().add(0.0, -0.04, 0.0));
        m_6478_(net.minecraft.world.entity.MoverType.SELF, m_20184_());
        if (level().isClientSide) return;
        net.minecraft.core.BlockPos blockpos = blockPosition();
        boolean canFall = level().getBlockState(blockpos.m_7495_()).m_60795_();
        boolean hasLanded = m_20096_();
        double landY = m_20184_().f_82480_;
        if (!hasLanded) {
            // A block that falls too long or out of the world drops as an item.
            if (f_31942_ > 600 || blockpos.getY() < level().m_141937_()) {
                if (f_31943_) m_19998_(block);
                discard();
            }
            return;
        }
        BlockState fallingState = level().getBlockState(blockpos);
        m_20256_(new net.minecraft.world.phys.Vec3(m_20184_().f_82479_ * 0.7, landY * -0.5, m_20184_().f_82481_ * 0.7));
        boolean wasDropped = !(fallingState.m_60795_() || fallingState.canBeReplaced());
        boolean hitGround = !canFall;
        boolean replaced = !wasDropped && hitGround && level().m_7731_(blockpos, blockState, 3);
        if (replaced) {
            if (block instanceof net.minecraft.world.level.block.Fallable) ((net.minecraft.world.level.block.Fallable) block).onLand(level(), blockpos, blockState, fallingState, this);
            discard();
        } else if (wasDropped) {
            if (f_31943_) m_19998_(block);
            discard();
        }
    }
}
