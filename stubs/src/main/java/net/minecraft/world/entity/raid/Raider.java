// Stand-in for the host class net.minecraft.world.entity.raid.Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Raider extends net.minecraft.world.entity.monster.PatrollingMonster {
    public Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
    public Raid m_37885_() { return getCurrentRaid(); }
    /**
     * Always null here, unlike the game's raider in a raid.
     */
    public Raid getCurrentRaid() { return null; }
}
