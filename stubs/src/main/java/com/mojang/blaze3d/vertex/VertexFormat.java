// Stand-in for the host class com.mojang.blaze3d.vertex.VertexFormat.
package com.mojang.blaze3d.vertex;

import com.google.common.collect.ImmutableMap;
import java.util.List;

public class VertexFormat {
    private final ImmutableMap<String, VertexFormatElement> elementMapping;

    public VertexFormat(ImmutableMap<String, VertexFormatElement> elements) { this.elementMapping = elements; }

    public ImmutableMap<String, VertexFormatElement> getElementMapping() { return elementMapping; }
    public List<String> m_166911_() { return elementMapping.keySet().asList(); }
    public List<VertexFormatElement> m_86023_() { return elementMapping.values().asList(); }
    public int m_86020_() { return elementMapping.values().stream().mapToInt(VertexFormatElement::m_86050_).sum(); }

    /**
     * Each mode keeps only its vertices per primitive; the game's enum also holds its GL mode and
     * stride.
     */
    public enum Mode {
        LINES(2), LINE_STRIP(2), DEBUG_LINES(2), DEBUG_LINE_STRIP(2), TRIANGLES(3), TRIANGLE_STRIP(3), TRIANGLE_FAN(3), QUADS(4);

        public final int f_166947_;

        Mode(int primitiveLength) { this.f_166947_ = primitiveLength; }
    }
}
