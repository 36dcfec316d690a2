package us.garlevia.stormward.shader;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexFormatElement;

/**
 * Vertex formats the game does not provide.
 */
public class StormwardVertexFormat {
    /**
     * Position, texture and lightmap, in that order. The element names must match the inputs of
     * the position_tex_lightmap shader.
     */
    public static final VertexFormat POSITION_TEX_LIGHTMAP = new VertexFormat(
            ImmutableMap.<String, VertexFormatElement>builder()
                    .put("Position", DefaultVertexFormat.f_85804_)
                    .put("UV0", DefaultVertexFormat.f_85806_)
                    .put("UV2", DefaultVertexFormat.f_85808_)
                    .build()
    );
}
