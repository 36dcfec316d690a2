// Stand-in for the host interface net.minecraft.world.Nameable.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
    Component getName();
    default Component m_7755_() { return getName(); }
    default boolean hasCustomName() { return getCustomName() != null; }
    default boolean m_8077_() { return hasCustomName(); }
    default Component getDisplayName() { return getName(); }
    default Component m_5446_() { return getDisplayName(); }
    default Component getCustomName() { return null; }
    default Component m_7770_() { return getCustomName(); }
}
