// Stand-in for the host class net.minecraft.world.level.gameevent.EntityPositionSource.
package net.minecraft.world.level.gameevent;

public class EntityPositionSource {
}
