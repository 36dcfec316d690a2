// Stand-in for the host class net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

public class Entity {
    public static class MovementEmission {
    }
    public static class RemovalReason {
    }
}
