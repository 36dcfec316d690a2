// Stand-in for the host class net.minecraft.world.Nameable.
package net.minecraft.world;

public interface Nameable {
}
