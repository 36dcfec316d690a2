// Stand-in for the host class net.minecraft.client.renderer.RenderStateShard.
package net.minecraft.client.renderer;

public class RenderStateShard {
    public static class MultiTextureStateShard {
    }
    public static class ShaderStateShard {
    }
    public static class TextureStateShard {
    }
}
