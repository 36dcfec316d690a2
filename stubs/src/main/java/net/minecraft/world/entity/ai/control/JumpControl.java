// Stand-in for the host class net.minecraft.world.entity.ai.control.JumpControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean f_24897_;

    public JumpControl(Mob m) { this.mob = m; }

    public void m_24901_() { jump(); }
    public void jump() { f_24897_ = true; }
    public void m_8124_() { tick(); }
    public void tick() { mob.setJumping(f_24897_); f_24897_ = false; }
}
