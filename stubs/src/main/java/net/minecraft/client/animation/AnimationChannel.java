// Stand-in for the host class net.minecraft.client.animation.AnimationChannel.
package net.minecraft.client.animation;

public class AnimationChannel {
    public static class Interpolations {
    }
    public static class Targets {
    }
}
