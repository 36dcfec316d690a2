// Stand-in for the host class net.minecraft.world.level.gameevent.DynamicGameEventListener.
package net.minecraft.world.level.gameevent;

public class DynamicGameEventListener<T> {
}
