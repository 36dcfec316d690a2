// Stand-in for the host class net.minecraft.world.damagesource.DamageScaling.
package net.minecraft.world.damagesource;

public class DamageScaling {
}
