// Stand-in for the host class net.minecraft.client.renderer.entity.ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer {
}
