// Stand-in for the host class net.minecraft.world.entity.ai.behavior.EntityTracker.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EntityTracker implements PositionTracker {
    private final Entity entity;
    private final boolean trackEyeHeight;

    public EntityTracker(Entity e, boolean eye) { this.entity = e; this.trackEyeHeight = eye; }

    public Vec3 m_7024_() { return trackEyeHeight ? entity.position().m_82520_(0.0, entity.getEyeHeight(), 0.0) : entity.position(); }
    public BlockPos m_6675_() { return entity.blockPosition(); }
    /**
     * Ignores the viewer and checks only that the entity is alive; Minecraft's also needs it among
     * the viewer's nearest visible living entities.
     */
    public boolean m_6826_(LivingEntity e) { return entity instanceof LivingEntity l ? l.isAlive() : true; }
    public Entity m_147481_() { return getEntity(); }
    public Entity getEntity() { return entity; }
}
