// Stand-in for the host class net.minecraft.client.renderer.entity.layers.StuckInBodyLayer.
package net.minecraft.client.renderer.entity.layers;

public class StuckInBodyLayer<T, U> {
}
