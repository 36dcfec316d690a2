// Stand-in for the host class com.mojang.blaze3d.vertex.BufferBuilder.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private boolean building;
    private int vertices;

    public BufferBuilder(int capacity) { }

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        this.building = true;
        this.vertices = 0;
    }
    public boolean m_85732_() { return building; }
    /**
     * Ignores the position here; the game's builder writes it into its byte buffer, while this
     * stub counts vertices only.
     */
    @Override public VertexConsumer m_5483_(double x, double y, double z) { return this; }
    @Override public void m_5752_() { vertices++; }
    public RenderedBuffer m_231175_() {
        building = false;
        return new RenderedBuffer(mode, format, vertices);
    }
    public RenderedBuffer m_231168_() { return m_231175_(); }

    public static class RenderedBuffer {
        private final VertexFormat.Mode mode;
        private final VertexFormat format;
        private final int vertexCount;

        public RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, int vertexCount) {
            this.mode = mode; this.format = format; this.vertexCount = vertexCount;
        }
        public VertexFormat.Mode mode() { return mode; }
        public VertexFormat format() { return format; }
        public int vertexCount() { return vertexCount; }
        public void m_231200_() { }
    }
}
