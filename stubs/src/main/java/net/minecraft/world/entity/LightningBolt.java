// Stand-in for the host class net.minecraft.world.entity.LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;
    private ServerPlayer cause;

    /**
     * Has no tick of its own, so none of Minecraft's fire, damage or expiry.
     */
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_20874_(boolean b) { setVisualOnly(b); }
    public void setVisualOnly(boolean b) { visualOnly = b; }
    public void m_20879_(ServerPlayer p) { setCause(p); }
    public void setCause(ServerPlayer p) { cause = p; }
    public ServerPlayer m_20870_() { return getCause(); }
    public ServerPlayer getCause() { return cause; }
}
