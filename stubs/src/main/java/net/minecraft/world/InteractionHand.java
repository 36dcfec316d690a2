// Stand-in for the host class net.minecraft.world.InteractionHand.
package net.minecraft.world;

public class InteractionHand {
}
