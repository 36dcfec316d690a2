// Stand-in for the host class net.minecraft.world.level.gameevent.GameEventListener.
package net.minecraft.world.level.gameevent;

public interface GameEventListener {
}
