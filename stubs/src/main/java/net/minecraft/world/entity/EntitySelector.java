// Stand-in for the host class net.minecraft.world.entity.EntitySelector.
package net.minecraft.world.entity;

public class EntitySelector {
}
