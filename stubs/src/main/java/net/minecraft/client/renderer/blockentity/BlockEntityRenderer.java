// Stand-in for the host class net.minecraft.client.renderer.blockentity.BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T> {
}
