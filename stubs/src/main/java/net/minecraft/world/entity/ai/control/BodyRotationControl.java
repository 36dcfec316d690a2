// Stand-in for the host class net.minecraft.world.entity.ai.control.BodyRotationControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class BodyRotationControl implements Control {
    private final Mob mob;

    public BodyRotationControl(Mob m) { this.mob = m; }

    public void m_8121_() { clientTick(); }
    public void clientTick() { }
}
