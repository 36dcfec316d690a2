// Stand-in for the host class net.minecraft.world.level.ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();

    /**
     * This adds only the entity itself, unlike the game's method, which also adds its passengers.
     */
    default void m_47205_(Entity entity) { m_7967_(entity); }
    default ServerLevel getLevel() { return m_6018_(); }
}
