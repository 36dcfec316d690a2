// Stand-in for the host class net.minecraft.client.renderer.blockentity.PistonHeadRenderer.
package net.minecraft.client.renderer.blockentity;

public class PistonHeadRenderer {
}
