// Stand-in for the host class net.minecraft.world.entity.HasCustomInventoryScreen.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public interface HasCustomInventoryScreen {
    void m_213583_(Player p);
}
