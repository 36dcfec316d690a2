// Stand-in for the host class net.minecraft.client.renderer.entity.layers.EyesLayer.
package net.minecraft.client.renderer.entity.layers;

public class EyesLayer<T, U> {
}
