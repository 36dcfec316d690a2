// Stand-in for the host class net.minecraft.world.entity.ai.behavior.SetLookAndInteract.
package net.minecraft.world.entity.ai.behavior;

public class SetLookAndInteract {
}
