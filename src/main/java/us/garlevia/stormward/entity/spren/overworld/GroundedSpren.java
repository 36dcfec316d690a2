/*
 * GroundedSpren is a base for spren that cannot fly. It fixes their speeds, offset chance and
 * offset range, and requires an empty origin above a block that passes m_60838_. Angerspren keeps
 * this origin check, while Coldspren and Gravitationspren replace it.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GroundedSpren extends SprenOverworld {
    public GroundedSpren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public boolean canFly() {
        return false;
    }

    @Override
    protected float getOffsetRange() {
        return 0.8f;
    }

    @Override
    protected int getOffsetChance() {
        return 40;
    }

    @Override
    protected double getMoveSpeed() {
        return 0.01;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.05;
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        BlockPos belowPos = pPos.m_7495_();
        // Both the emptiness check and the m_60838_ check on the block below use this entity's own
        // level.
        return isBlockEmpty(m_9236_(), pPos) && m_9236_().m_8055_(belowPos).m_60838_(m_9236_(), belowPos);
    }
}
