// Stand-in for the host class net.minecraft.world.level.gameevent.PositionSource.
package net.minecraft.world.level.gameevent;

public class PositionSource {
}
