// Stand-in for the host class net.minecraft.world.entity.projectile.AbstractHurtingProjectile.
package net.minecraft.world.entity.projectile;

public class AbstractHurtingProjectile {
}
