// Stand-in for the host class net.minecraft.world.damagesource.DeathMessageType.
package net.minecraft.world.damagesource;

public enum DeathMessageType {
    DEFAULT, FALL_VARIANTS, INTENTIONAL_GAME_DESIGN;
}
