// Stand-in for the host class net.minecraft.world.level.SignalGetter.
package net.minecraft.world.level;

public class SignalGetter {
}
