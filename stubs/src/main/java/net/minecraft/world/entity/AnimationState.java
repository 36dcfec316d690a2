// Stand-in for the host class net.minecraft.world.entity.AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
}
