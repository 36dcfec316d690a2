// Stand-in for the host class net.minecraft.client.animation.KeyframeAnimations.
package net.minecraft.client.animation;

public class KeyframeAnimations {
}
