// Stand-in for the host class net.minecraft.world.phys.shapes.EntityCollisionContext.
package net.minecraft.world.phys.shapes;

public class EntityCollisionContext {
}
