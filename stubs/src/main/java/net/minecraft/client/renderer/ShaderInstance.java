// Stand-in for the host class net.minecraft.client.renderer.ShaderInstance.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.IOException;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance implements AutoCloseable {
    private final ResourceLocation location;
    private final VertexFormat vertexFormat;

    /**
     * The provider is ignored and no shader source is read. The real class loads and compiles the
     * program here.
     */
    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        this.location = location;
        this.vertexFormat = format;
    }

    public ResourceLocation getLocation() { return location; }
    public VertexFormat m_173364_() { return vertexFormat; }
    public void m_173362_() { }
    public void m_173363_() { }
    @Override public void close() { }
}
