// Stand-in for the host class net.minecraft.sounds.Music.
package net.minecraft.sounds;

public class Music {
}
