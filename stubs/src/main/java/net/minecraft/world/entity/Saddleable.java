// Stand-in for the host class net.minecraft.world.entity.Saddleable.
package net.minecraft.world.entity;

public interface Saddleable {
}
