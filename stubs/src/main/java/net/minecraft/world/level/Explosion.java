// Stand-in for the host class net.minecraft.world.level.Explosion.
package net.minecraft.world.level;

public class Explosion {
}
