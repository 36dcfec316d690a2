// Stand-in for the host class net.minecraft.world.entity.ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public int f_20770_;
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
    /**
     * Only the position and value are set here; Minecraft's orb also gets a random yaw and initial
     * motion.
     */
    public ExperienceOrb(Level level, double x, double y, double z, int value) { this(EntityType.EXPERIENCE_ORB, level); setPos(x, y, z); this.value = value; }

    public int m_20801_() { return getValue(); }
    public int getValue() { return value; }
}
