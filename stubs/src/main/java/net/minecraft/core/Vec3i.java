// Stand-in for the host class net.minecraft.core.Vec3i.
package net.minecraft.core;

public class Vec3i {
}
