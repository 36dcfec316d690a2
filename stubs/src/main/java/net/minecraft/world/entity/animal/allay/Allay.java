// Stand-in for the host class net.minecraft.world.entity.animal.allay.Allay.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Allay extends net.minecraft.world.entity.PathfinderMob {
    public Allay(EntityType<? extends Allay> type, Level level) { super(type, level); }

    private long duplicationCooldown;

    public void aiStep() { super.aiStep(); if (duplicationCooldown > 0) duplicationCooldown--; }
    public boolean canDuplicate() { return duplicationCooldown == 0L; }

    /** Splits off a second allay at the same spot; both must then wait 6000 ticks before duplicating again. */
    public void duplicateAllay() {
        net.minecraft.world.entity.Entity copy = m_6095_().m_20615_(level());
        if (copy instanceof Allay allay) {
            allay.m_7678_(getX(), getY(), getZ(), getYRot(), getXRot());
            allay.m_21530_();
            allay.duplicationCooldown = 6000L;
            level().addFreshEntity(allay);
        }
        duplicationCooldown = 6000L;
    }
}
