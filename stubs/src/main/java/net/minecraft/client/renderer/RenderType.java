// Stand-in for the host class net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

/**
 * Each fixed render type is built once as a static field, and each textured one is cached by name
 * and then by texture, so repeated calls return the same object. Setup and clear walk the
 * composite's shard list in order.
 */
public abstract class RenderType extends RenderStateShard {
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;

    private static final RenderType SOLID = m_173215_("solid", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 2097152, true, false, CompositeState.m_110628_().m_110691_(true));
    private static final RenderType CUTOUT = m_173215_("cutout", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 131072, true, false, CompositeState.m_110628_().m_110691_(true));
    private static final RenderType CUTOUT_MIPPED = m_173215_("cutout_mipped", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 131072, true, false, CompositeState.m_110628_().m_110691_(true));
    private static final RenderType TRANSLUCENT = m_173215_("translucent", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 2097152, true, true, CompositeState.m_110628_().m_110685_(f_110139_).m_110691_(true));
    private static final RenderType ARMOR_ENTITY_GLINT = m_173215_("armor_entity_glint", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, CompositeState.m_110628_().m_110685_(f_110137_).m_110661_(f_110110_).m_110691_(false));
    private static final RenderType LIGHTNING = m_173215_("lightning", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, true, CompositeState.m_110628_().m_110685_(f_110136_).m_110691_(false));
    private static final RenderType GUI_OVERLAY = m_173215_("gui_overlay", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false, CompositeState.m_110628_().m_110685_(f_110139_).m_110691_(false));
    private static final Map<String, Function<ResourceLocation, RenderType>> TEXTURED = new HashMap<>();

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setup, Runnable clear) {
        super(name, setup, clear);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }

    public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }
    public static CompositeRenderType m_173209_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, CompositeState state) {
        return m_173215_(name, format, mode, bufferSize, false, false, state);
    }

    // One render type a name and texture, made once, so the buffers that key on it find it again.
    private static RenderType textured(String name, ResourceLocation tex, boolean translucent) {
        // Every textured type here uses buffer size 256, one shared vertex format and the
        // builder's default shader shard. The real entity, armor and eyes types each set their own
        // shader.
        return TEXTURED.computeIfAbsent(name, n -> net.minecraft.Util.m_143827_(rl -> m_173215_(n, DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, translucent,
                CompositeState.m_110628_().m_173290_(new TextureStateShard(rl, false, false)).m_110685_(translucent ? f_110139_ : f_110134_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(true)))).apply(tex);
    }

    public static RenderType m_110451_() { return SOLID; }
    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }
    public static RenderType m_110466_() { return TRANSLUCENT; }
    public static RenderType m_110484_() { return ARMOR_ENTITY_GLINT; }
    public static RenderType m_110502_() { return LIGHTNING; }
    public static RenderType m_286086_() { return GUI_OVERLAY; }
    public static RenderType m_110431_(ResourceLocation tex) { return textured("armor_cutout_no_cull", tex, false); }
    public static RenderType m_110446_(ResourceLocation tex) { return textured("entity_cutout", tex, false); }
    public static RenderType m_110458_(ResourceLocation tex) { return textured("entity_cutout_no_cull", tex, false); }
    public static RenderType m_110452_(ResourceLocation tex) { return textured("entity_solid", tex, false); }
    public static RenderType m_110473_(ResourceLocation tex) { return textured("entity_translucent", tex, true); }
    public static RenderType m_110488_(ResourceLocation tex) { return textured("eyes", tex, true); }
    /**
     * Lists four chunk layers. The real list also ends with the tripwire layer.
     */
    public static List<RenderType> m_110506_() { return List.of(SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT); }

    public VertexFormat m_110508_() { return format; }
    public VertexFormat.Mode m_173186_() { return mode; }
    public int m_110507_() { return bufferSize; }
    public boolean m_110405_() { return affectsCrumbling; }
    public boolean sortOnUpload() { return sortOnUpload; }

    public static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload,
                    () -> state.states.forEach(RenderStateShard::m_110185_), () -> state.states.forEach(RenderStateShard::m_110188_));
            this.state = state;
        }

        public CompositeState state() { return state; }
    }

    public static final class CompositeState {
        final List<RenderStateShard> states;
        final boolean outline;

        CompositeState(List<RenderStateShard> states, boolean outline) {
            this.states = states;
            this.outline = outline;
        }

        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }
        public List<RenderStateShard> states() { return states; }

        public static class CompositeStateBuilder {
            private EmptyTextureStateShard textureState = f_110147_;
            private ShaderStateShard shaderState = f_173096_;
            private TransparencyStateShard transparencyState = f_110134_;
            private DepthTestStateShard depthTestState = f_110113_;
            private CullStateShard cullState = f_110158_;
            private LightmapStateShard lightmapState = f_110153_;
            private OverlayStateShard overlayState = f_110155_;
            private LayeringStateShard layeringState = f_110117_;
            private WriteMaskStateShard writeMaskState = f_110114_;

            public CompositeStateBuilder m_173290_(EmptyTextureStateShard s) { textureState = s; return this; }
            public CompositeStateBuilder m_173292_(ShaderStateShard s) { shaderState = s; return this; }
            public CompositeStateBuilder m_110685_(TransparencyStateShard s) { transparencyState = s; return this; }
            public CompositeStateBuilder m_110663_(DepthTestStateShard s) { depthTestState = s; return this; }
            public CompositeStateBuilder m_110661_(CullStateShard s) { cullState = s; return this; }
            public CompositeStateBuilder m_110671_(LightmapStateShard s) { lightmapState = s; return this; }
            public CompositeStateBuilder m_110677_(OverlayStateShard s) { overlayState = s; return this; }
            public CompositeStateBuilder m_110669_(LayeringStateShard s) { layeringState = s; return this; }
            public CompositeStateBuilder m_110687_(WriteMaskStateShard s) { writeMaskState = s; return this; }
            /**
             * This stub builder keeps nine shards. The real one also carries output, texturing and
             * line shards, so those states are never set up or cleared here.
             */
            public CompositeState m_110691_(boolean outline) {
                return new CompositeState(List.of(textureState, shaderState, transparencyState, depthTestState, cullState, lightmapState, overlayState, layeringState, writeMaskState), outline);
            }
        }
    }
}
