// Stand-in for the host class net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

public class RenderType {
    public static class CompositeState {
    }
}
