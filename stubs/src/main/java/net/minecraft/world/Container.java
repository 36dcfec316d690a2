// Stand-in for the host class net.minecraft.world.Container.
package net.minecraft.world;

public interface Container {
}
