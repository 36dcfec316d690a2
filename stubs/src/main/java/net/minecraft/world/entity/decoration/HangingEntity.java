// Stand-in for the host class net.minecraft.world.entity.decoration.HangingEntity.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
    protected BlockPos f_31698_;
    protected Direction f_31699_;

    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }
    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level, BlockPos pos) { this(type, level); this.f_31698_ = pos; }

    public BlockPos m_31748_() { return getPos(); }
    public BlockPos getPos() { return f_31698_; }
    public Direction m_6350_() { return f_31699_; }
    public boolean m_7088_() { return survives(); }
    /**
     * Always true here; the real check needs support behind the frame and no overlapping hanging
     * entity.
     */
    public boolean survives() { return true; }
}
