// Stand-in for the host class net.minecraft.world.entity.ai.behavior.InteractWithDoor.
package net.minecraft.world.entity.ai.behavior;

public class InteractWithDoor {
}
