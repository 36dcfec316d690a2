// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BlockPosTracker.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BlockPosTracker implements PositionTracker {
    private final BlockPos pos;
    private final Vec3 centerPosition;

    public BlockPosTracker(BlockPos pos) { this.pos = pos.m_7949_(); this.centerPosition = Vec3.m_82512_(pos); }
    public BlockPosTracker(Vec3 v) { this.pos = BlockPos.m_274446_(v); this.centerPosition = v; }

    public Vec3 m_7024_() { return centerPosition; }
    public BlockPos m_6675_() { return pos; }
    public boolean m_6826_(LivingEntity e) { return true; }
    public String toString() { return "BlockPosTracker{pos=" + pos + ", centerPosition=" + centerPosition + "}"; }
}
