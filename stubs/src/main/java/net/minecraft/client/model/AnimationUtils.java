// Stand-in for the host class net.minecraft.client.model.AnimationUtils.
package net.minecraft.client.model;

public class AnimationUtils {
}
