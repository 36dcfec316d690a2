// Stand-in for the host class net.minecraft.world.entity.ai.control.BodyRotationControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class BodyRotationControl implements Control {
    private final Mob mob;

    public BodyRotationControl(Mob m) { this.mob = m; }

    public void m_8121_() { clientTick(); }
    /** A moving mob's body faces the way it goes, its head kept within reach of it; a standing one's body turns after a head turned beyond its reach. */
    public void clientTick() {
        double dx = mob.getX() - mob.f_19854_, dz = mob.getZ() - mob.f_19856_;
        if (dx * dx + dz * dz > 2.5000003E-7) { mob.m_5618_(mob.m_146908_()); mob.m_5616_(Mth.rotateIfNecessary(mob.m_6080_(), mob.f_20883_, mob.m_8085_())); }
        else mob.m_5618_(Mth.rotateIfNecessary(mob.f_20883_, mob.m_6080_(), mob.m_8085_()));
    }
}
