// Stand-in for the host class net.minecraft.world.entity.OwnableEntity.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
    UUID m_21805_();
    default Entity m_269323_() { return null; }
}
