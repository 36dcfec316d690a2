// Stand-in for the host class net.minecraft.world.entity.decoration.ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean showArms, small, noBasePlate, marker;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
    public ArmorStand(Level level, double x, double y, double z) { this(EntityType.f_20529_, level); setPos(x, y, z); }

    public boolean m_31671_() { return isShowArms(); }
    public boolean isShowArms() { return showArms; }
    public void m_31675_(boolean b) { setShowArms(b); }
    public void setShowArms(boolean b) { showArms = b; }
    public boolean m_6162_() { return isSmall(); }
    public boolean isSmall() { return small; }
    public void m_31603_(boolean b) { setSmall(b); }
    public void setSmall(boolean b) { small = b; }
    public boolean m_31674_() { return isNoBasePlate(); }
    public boolean isNoBasePlate() { return noBasePlate; }
    public void m_31678_(boolean b) { setNoBasePlate(b); }
    public void setNoBasePlate(boolean b) { noBasePlate = b; }
    public boolean m_31677_() { return isMarker(); }
    public boolean isMarker() { return marker; }
    public void m_31681_(boolean b) { setMarker(b); }
    public void setMarker(boolean b) { marker = b; }
    public boolean isPushable() { return false; }
}
