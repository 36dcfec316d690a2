// Stand-in for the host class net.minecraft.world.level.gameevent.EntityPositionSource.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityPositionSource implements PositionSource {
    private final Entity entity;
    private final float yOffset;

    public EntityPositionSource(Entity entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    @Override
    public Optional<Vec3> m_142502_(Level level) {
        // Ignores level, where the real class can resolve the entity by UUID.
        return entity == null || entity.isRemoved() ? Optional.empty() : Optional.of(entity.position().add(0.0, yOffset, 0.0));
    }
}
