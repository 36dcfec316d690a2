// Stand-in for the host class net.minecraftforge.event.entity.EntityTravelToDimensionEvent.
package net.minecraftforge.event.entity;

public class EntityTravelToDimensionEvent {
}
