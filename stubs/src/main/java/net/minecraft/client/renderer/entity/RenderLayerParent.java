// Stand-in for the host class net.minecraft.client.renderer.entity.RenderLayerParent.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, U> {
}
