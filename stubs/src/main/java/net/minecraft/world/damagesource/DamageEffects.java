// Stand-in for the host class net.minecraft.world.damagesource.DamageEffects.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    HURT, THORNS, DROWNING, BURNING, POKING, FREEZING;
}
