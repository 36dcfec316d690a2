// Stand-in for the host class net.minecraft.world.entity.ai.memory.WalkTarget.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.behavior.PositionTracker;
import net.minecraft.world.phys.Vec3;

public class WalkTarget {
    private final PositionTracker target;
    private final float speedModifier;
    private final int closeEnoughDist;

    public WalkTarget(BlockPos p, float s, int d) { this(new BlockPosTracker(p), s, d); }
    public WalkTarget(Vec3 v, float s, int d) { this(new BlockPosTracker(BlockPos.m_274446_(v)), s, d); }
    public WalkTarget(Entity e, float s, int d) { this(new EntityTracker(e, false), s, d); }
    public WalkTarget(PositionTracker t, float s, int d) { this.target = t; this.speedModifier = s; this.closeEnoughDist = d; }

    public PositionTracker m_26420_() { return getTarget(); }
    public PositionTracker getTarget() { return target; }
    public float m_26421_() { return getSpeedModifier(); }
    public float getSpeedModifier() { return speedModifier; }
    public int m_26422_() { return getCloseEnoughDist(); }
    public int getCloseEnoughDist() { return closeEnoughDist; }
}
