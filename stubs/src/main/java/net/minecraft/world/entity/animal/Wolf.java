// Stand-in for the host class net.minecraft.world.entity.animal.Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.NeutralMob;

public class Wolf extends net.minecraft.world.entity.TamableAnimal implements NeutralMob {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    /**
     * A plain field; Minecraft's wolf keeps anger time in synced entity data.
     */
    private int remainingPersistentAngerTime;
    private java.util.UUID persistentAngerTarget;
    public int getRemainingPersistentAngerTime() { return remainingPersistentAngerTime; }
    public void setRemainingPersistentAngerTime(int t) { remainingPersistentAngerTime = t; }
    public java.util.UUID getPersistentAngerTarget() { return persistentAngerTarget; }
    public void setPersistentAngerTarget(java.util.UUID u) { persistentAngerTarget = u; }
    /** Anger lasts 20 to 39 seconds. */
    public void startPersistentAngerTimer() { setRemainingPersistentAngerTime(400 + getRandom().m_188503_(380)); }
}
