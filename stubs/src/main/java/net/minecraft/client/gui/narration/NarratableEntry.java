// Stand-in for the host class net.minecraft.client.gui.narration.NarratableEntry.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    default boolean m_142518_() { return true; }
}
