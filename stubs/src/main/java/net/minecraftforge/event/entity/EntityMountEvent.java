// Stand-in for the host class net.minecraftforge.event.entity.EntityMountEvent.
package net.minecraftforge.event.entity;

public class EntityMountEvent {
}
