// Stand-in for the host class net.minecraft.world.entity.monster.Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    public boolean m_7593_() { return isSunSensitive(); }
    public boolean isSunSensitive() { return true; }
    public boolean m_34330_() { return isUnderWaterConverting(); }
    /**
     * Fixed false; real Zombie reads a synced flag.
     */
    public boolean isUnderWaterConverting() { return false; }
}
