// Stand-in for the host class net.minecraft.client.animation.AnimationDefinition.
package net.minecraft.client.animation;

public class AnimationDefinition {
    public static class Builder {
    }
}
