// Stand-in for the host class net.minecraft.client.animation.Keyframe.
package net.minecraft.client.animation;

public class Keyframe {
}
