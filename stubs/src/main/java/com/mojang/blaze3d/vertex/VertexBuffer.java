// Stand-in for the host class com.mojang.blaze3d.vertex.VertexBuffer.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer implements AutoCloseable {
    private BufferBuilder.RenderedBuffer uploaded;

    public VertexBuffer() { }
    public VertexBuffer(Usage usage) { }

    public void m_85921_() { }
    public static void m_85931_() { }
    public void m_231221_(BufferBuilder.RenderedBuffer buffer) { this.uploaded = buffer; }
    public void m_166882_() { }
    /**
     * Draws nothing here; the game renders the uploaded buffer with the shader.
     */
    public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) { }
    @Override public void close() { uploaded = null; }

    public enum Usage { STATIC, DYNAMIC }
}
