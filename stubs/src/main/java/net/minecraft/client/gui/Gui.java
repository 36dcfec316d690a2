// Stand-in for the host class net.minecraft.client.gui.Gui.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class Gui {
    protected final Minecraft f_92986_;
    protected int f_92989_;
    protected int f_92977_;
    protected int f_92978_;
    protected int f_92993_;

    public Gui(Minecraft mc) { this.f_92986_ = mc; }

    public int m_93079_() { return f_92989_; }
    public void m_193832_(boolean paused) { if (!paused) f_92989_++; }
    public Font m_93082_() { return f_92986_.f_91062_; }
    protected Player m_93092_() { return f_92986_.m_91288_() instanceof Player p ? p : null; }
}
