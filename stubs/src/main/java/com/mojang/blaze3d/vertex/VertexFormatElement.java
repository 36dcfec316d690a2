// Stand-in for the host class com.mojang.blaze3d.vertex.VertexFormatElement.
package com.mojang.blaze3d.vertex;

public class VertexFormatElement {
    private final int index;
    private final Type type;
    private final Usage usage;
    private final int count;

    /**
     * No check here; the game throws IllegalStateException when a non-UV element has a nonzero
     * index.
     */
    public VertexFormatElement(int index, Type type, Usage usage, int count) {
        this.index = index; this.type = type; this.usage = usage; this.count = count;
    }

    public int m_86049_() { return index; }
    public Type m_86041_() { return type; }
    public Usage m_86048_() { return usage; }
    public int m_166969_() { return count; }
    public int m_86050_() { return type.f_86062_ * count; }

    public enum Type {
        FLOAT(4), UBYTE(1), BYTE(1), USHORT(2), SHORT(2), UINT(4), INT(4);

        public final int f_86062_;

        Type(int size) { this.f_86062_ = size; }
    }

    public enum Usage { POSITION, NORMAL, COLOR, UV, PADDING, GENERIC }
}
