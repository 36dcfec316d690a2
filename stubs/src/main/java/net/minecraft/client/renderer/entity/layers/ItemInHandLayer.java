// Stand-in for the host class net.minecraft.client.renderer.entity.layers.ItemInHandLayer.
package net.minecraft.client.renderer.entity.layers;

public class ItemInHandLayer {
}
