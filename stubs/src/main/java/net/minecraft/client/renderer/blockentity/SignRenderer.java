// Stand-in for the host class net.minecraft.client.renderer.blockentity.SignRenderer.
package net.minecraft.client.renderer.blockentity;

public class SignRenderer {
}
