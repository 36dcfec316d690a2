// Stand-in for the host class net.minecraft.client.renderer.item.ClampedItemPropertyFunction.
package net.minecraft.client.renderer.item;

public interface ClampedItemPropertyFunction {
}
