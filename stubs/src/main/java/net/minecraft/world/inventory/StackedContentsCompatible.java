// Stand-in for the host class net.minecraft.world.inventory.StackedContentsCompatible.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

public interface StackedContentsCompatible {
    void m_5809_(StackedContents contents);
}
