// Stand-in for the host class net.minecraft.client.renderer.MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    static BufferSource m_109898_(BufferBuilder builder) { return new BufferSource(builder, new HashMap<>()); }
    static BufferSource m_109900_(Map<RenderType, BufferBuilder> map, BufferBuilder builder) { return new BufferSource(builder, map); }

    class BufferSource implements MultiBufferSource {
        protected final BufferBuilder f_109904_;
        protected final Map<RenderType, BufferBuilder> f_109905_;

        protected BufferSource(BufferBuilder builder, Map<RenderType, BufferBuilder> fixed) {
            this.f_109904_ = builder;
            this.f_109905_ = fixed;
        }

        @Override
        public VertexConsumer m_6299_(RenderType type) { return f_109905_.getOrDefault(type, f_109904_); }
        /**
         * The batch-ending methods draw nothing here, whereas the game's end and upload the filled
         * builders.
         */
        public void m_109911_() { }
        public void m_109912_(RenderType type) { }
        public void m_173043_() { }
    }
}
