// Stand-in for the host class net.minecraft.client.renderer.item.ItemPropertyFunction.
package net.minecraft.client.renderer.item;

public class ItemPropertyFunction {
}
