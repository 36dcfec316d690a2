/*
 * Builds custom render types for entity drawing and wires two custom shaders into them. The public
 * static methods hand out render types held by a nested subclass of RenderType, which exists so it
 * can reach RenderType's protected state shards and factory. onRegisterShaders must be given the
 * shader registration event. Its callbacks store each loaded ShaderInstance in a static field, and
 * the shader shards read those fields through lambdas each time they are asked, so render types
 * built at class load still pick up the shaders once they are loaded.
 */
package us.garlevia.stormward.entity.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterShadersEvent;

import us.garlevia.stormward.entity.client.renderer.HighsprenShadesmarRenderer;

public class StormwardRenderTypes {
    /**
     * Returns a render type for the given texture from the per-texture function; the texture is
     * the only input that varies, while the shader and the other state are the same for every
     * call.
     */
    public static RenderType entityCutoutUnlit(ResourceLocation pTexture) {
        return CustomRenderTypes.ENTITY_CUTOUT_UNLIT.apply(pTexture);
    }

    public static RenderType highspren() {
        return CustomRenderTypes.HIGHSPREN;
    }

    public static RenderType shardplateCrumbling(ResourceLocation pTexture) {
        return CustomRenderTypes.SHARDPLATE_CRUMBLING.apply(pTexture);
    }

    public static RenderType shardplateTrim() {
        return CustomRenderTypes.SHARDPLATE_TRIM;
    }

    /**
     * Both shaders are read from the "stormward" namespace through the event's resource provider;
     * constructing a ShaderInstance can throw IOException, which this method passes on to the
     * caller of the event.
     */
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        // The vertex format given here matches the one the entity cutout unlit render type below
        // is built with, so vertex data laid out for that type lines up with what this shader
        // expects.
        event.registerShader(new ShaderInstance(event.getResourceProvider(),
                        new ResourceLocation("stormward", "rendertype_entity_cutout_unlit"),
                        DefaultVertexFormat.f_85812_),
                shaderInstance -> CustomRenderTypes.entityCutoutUnlitShader = shaderInstance);
        // Same pairing for the highspren shader and render type, both using f_85814_ rather than
        // the format the other types use.
        event.registerShader(new ShaderInstance(event.getResourceProvider(),
                        new ResourceLocation("stormward", "rendertype_highspren"),
                        DefaultVertexFormat.f_85814_),
                shaderInstance -> CustomRenderTypes.highsprenShader = shaderInstance);
    }

    private static class CustomRenderTypes extends RenderType {
        // This class is never meant to be constructed; it only extends RenderType to reach its protected members
        private CustomRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
            // Java requires the super call to come first, so it has to run before the exception
            // can be thrown.
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
            throw new IllegalStateException("This class is not meant to be constructed!");
        }

        // Our shaders
        private static ShaderInstance entityCutoutUnlitShader;
        /**
         * Both fields stay null until onRegisterShaders runs its callbacks, so until then the
         * suppliers in the shader shards below return null.
         */
        private static ShaderInstance highsprenShader;

        // Shards
        private static final RenderStateShard.ShaderStateShard RENDERTYPE_ENTITY_CUTOUT_UNLIT_SHADER = new RenderStateShard.ShaderStateShard(() -> entityCutoutUnlitShader);
        // Highspren
        private static final RenderStateShard.ShaderStateShard RENDERTYPE_HIGHSPREN_SHADER = new RenderStateShard.ShaderStateShard(() -> highsprenShader);

        /**
         * Static fields initialize in textual order, so the shader shards above must stay declared
         * before these lines; highspren() runs during class load, reads
         * RENDERTYPE_HIGHSPREN_SHADER, and would otherwise get null.
         */
        public static Function<ResourceLocation, RenderType> ENTITY_CUTOUT_UNLIT = Util.m_143827_(CustomRenderTypes::entityCutoutUnlit);
        /**
         * Built once when CustomRenderTypes is first used, so highspren() always returns this same
         * instance.
         */
        public static RenderType HIGHSPREN = highspren();

        public static Function<ResourceLocation, RenderType> SHARDPLATE_CRUMBLING = Util.m_143827_(CustomRenderTypes::shardplateCrumbling);
        public static RenderType SHARDPLATE_TRIM = shardplateTrim();

        private static RenderType entityCutoutUnlit(ResourceLocation pTexture) {
            RenderType.CompositeState state =
                    RenderType.CompositeState.m_110628_()
                            .m_173292_(RENDERTYPE_ENTITY_CUTOUT_UNLIT_SHADER)
                            .m_173290_(new RenderStateShard.TextureStateShard(pTexture, false, false))
                            .m_110685_(f_110134_)
                            .m_110671_(f_110152_)
                            .m_110677_(f_110154_)
                            .m_110691_(true);
            // Every texture passed in yields a render type under the same name; only the texture
            // shard differs between them.
            return m_173215_("stormward_entity_cutout_unlit", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }

        /**
         * Binds two textures, the sky texture and then the stars texture from
         * HighsprenShadesmarRenderer, alongside the custom highspren shader.
         */
        private static RenderType highspren() {
            RenderType.CompositeState state =
                    RenderType.CompositeState.m_110628_()
                            .m_173292_(RENDERTYPE_HIGHSPREN_SHADER)
                            .m_173290_(RenderStateShard.MultiTextureStateShard.m_173127_()
                                    .m_173132_(HighsprenShadesmarRenderer.SKY_TEXTURE, false, false)
                                    .m_173132_(HighsprenShadesmarRenderer.STARS_TEXTURE, false, false)
                                    .m_173131_()
                            )
                            .m_110691_(false);
            // Passes false where the other three types pass true, both in the composite state's
            // last call and in the first boolean argument here, and uses f_85814_ to match the
            // shader registered for it.
            return m_173215_("stormward_highspren", DefaultVertexFormat.f_85814_, VertexFormat.Mode.QUADS, 256, false, false, state);
        }

        /**
         * Uses a built-in shader shard rather than one of the custom shaders, so it needs nothing
         * from onRegisterShaders; the texture again varies per call.
         */
        private static RenderType shardplateCrumbling(ResourceLocation pTexture) {
            RenderType.CompositeState state =
                    RenderType.CompositeState.m_110628_()
                            .m_173292_(f_173085_)
                            .m_173290_(new RenderStateShard.TextureStateShard(pTexture, false, false))
                            .m_110685_(f_110138_)
                            .m_110661_(f_110110_)
                            .m_110671_(f_110152_)
                            .m_110677_(f_110154_)
                            .m_110669_(f_110119_)
                            .m_110663_(f_110112_)
                            .m_110691_(true);

            return m_173215_("stormward_shardplate_crumbling", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }

        /**
         * Shares most of its state with shardplateCrumbling, but the texture is fixed from Sheets,
         * so a single instance serves every caller; the shader shard and the state passed to
         * m_110685_ also differ.
         */
        private static RenderType shardplateTrim() {
            RenderType.CompositeState state =
                    RenderType.CompositeState.m_110628_()
                            .m_173292_(f_173111_)
                            .m_173290_(new RenderStateShard.TextureStateShard(Sheets.f_265912_, false, false))
                            .m_110685_(f_110134_)
                            .m_110661_(f_110110_)
                            .m_110671_(f_110152_)
                            .m_110677_(f_110154_)
                            .m_110669_(f_110119_)
                            .m_110663_(f_110112_)
                            .m_110691_(true);

            return m_173215_("stormward_shardplate_trim", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }
    }
}
