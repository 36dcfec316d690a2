// Stand-in for the host class net.minecraftforge.event.entity.EntityAttributeModificationEvent.
package net.minecraftforge.event.entity;

public class EntityAttributeModificationEvent {
}
