/*
 * Builds the mod's custom render types and wraps a translucent entity type for two callers. The
 * public static methods delegate to the nested CustomRenderTypes, whose static fields build the
 * types when that class is first initialized, so nothing is created until the first call reaches
 * it. The cutout unlit and highspren types fetch their shader through StormwardShaders getters, so
 * they depend on the shader event having filled those fields before anything renders with them.
 */
package us.garlevia.stormward.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.client.renderer.HighsprenShadesmarRenderer;

public class StormwardRenderTypes {
    /**
     * Goes through the ENTITY_CUTOUT_UNLIT function, which Util.m_143827_ wraps around
     * CustomRenderTypes.entityCutoutUnlit, so the type is built from the given texture.
     */
    public static RenderType entityCutoutUnlit(ResourceLocation locationIn) {
        return CustomRenderTypes.ENTITY_CUTOUT_UNLIT.apply(locationIn);
    }

    /**
     * Returns the instance built once during CustomRenderTypes initialization, so every call gives
     * the same object.
     */
    public static RenderType highspren() {
        return CustomRenderTypes.HIGHSPREN;
    }

    public static RenderType shardplateCrumbling(ResourceLocation locationIn) {
        return CustomRenderTypes.SHARDPLATE_CRUMBLING.apply(locationIn);
    }

    public static RenderType shardplateTrim() {
        return CustomRenderTypes.SHARDPLATE_TRIM;
    }

    /**
     * The game's translucent entity type: the vertex alpha fades the whole model. Null for a null
     * texture.
     */
    public static RenderType entitySpirit(ResourceLocation locationIn) {
        return locationIn == null ? null : RenderType.m_110473_(locationIn);
    }

    /**
     * Translucent entity type for the ashspren crack decals, which carry their heat in the red
     * channel and their fade in the alpha.
     */
    public static RenderType ashspren(ResourceLocation locationIn) {
        return RenderType.m_110473_(locationIn);
    }

    /**
     * Extends RenderType so m_173215_ and the unqualified shard constants such as f_110134_ and
     * f_173085_ resolve through inheritance; the constructor throws right after super, so the
     * class only holds static members.
     */
    private static class CustomRenderTypes extends RenderType {
        private CustomRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
            throw new IllegalStateException("This class is not meant to be constructed!");
        }

        /**
         * These shards must stay above the type fields: static initializers run top to bottom, and
         * highspren() reads RENDERTYPE_HIGHSPREN_SHADER while HIGHSPREN initializes. The method
         * reference defers the lookup, so the shader may still be null at this point.
         */
        private static final RenderStateShard.ShaderStateShard RENDERTYPE_ENTITY_CUTOUT_UNLIT_SHADER = new RenderStateShard.ShaderStateShard(StormwardShaders::getEntityCutoutUnlitShader);
        private static final RenderStateShard.ShaderStateShard RENDERTYPE_HIGHSPREN_SHADER = new RenderStateShard.ShaderStateShard(StormwardShaders::getHighsprenShader);

        public static Function<ResourceLocation, RenderType> ENTITY_CUTOUT_UNLIT = Util.m_143827_(CustomRenderTypes::entityCutoutUnlit);
        /**
         * Built once here, whereas the two Function fields build a type from the location they are
         * given.
         */
        public static RenderType HIGHSPREN = highspren();
        public static Function<ResourceLocation, RenderType> SHARDPLATE_CRUMBLING = Util.m_143827_(CustomRenderTypes::shardplateCrumbling);
        public static RenderType SHARDPLATE_TRIM = shardplateTrim();

        /**
         * f_85812_ is the same format StormwardShaders registers rendertype_entity_cutout_unlit
         * with; the two must change together or the shader's inputs stop matching the buffer
         * layout.
         */
        private static RenderType entityCutoutUnlit(ResourceLocation locationIn) {
            RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                    .m_173292_(RENDERTYPE_ENTITY_CUTOUT_UNLIT_SHADER)
                    .m_173290_(new RenderStateShard.TextureStateShard(locationIn, false, false))
                    .m_110685_(RenderStateShard.f_110134_)
                    .m_110671_(RenderStateShard.f_110152_)
                    .m_110677_(RenderStateShard.f_110154_)
                    .m_110691_(true);

            return m_173215_("stormward_entity_cutout_unlit", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }

        /**
         * Binds SKY_TEXTURE then STARS_TEXTURE in one multi-texture shard and uses f_85814_, the
         * highspren shader's registered format. Unlike the other types, it passes false to
         * m_110691_ and in the fifth argument of m_173215_.
         */
        private static RenderType highspren() {
            RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                    .m_173292_(RENDERTYPE_HIGHSPREN_SHADER)
                    .m_173290_(RenderStateShard.MultiTextureStateShard.m_173127_().m_173132_(HighsprenShadesmarRenderer.SKY_TEXTURE, false, false).m_173132_(HighsprenShadesmarRenderer.STARS_TEXTURE, false, false).m_173131_())
                    .m_110691_(false);

            return m_173215_("stormward_highspren", DefaultVertexFormat.f_85814_, VertexFormat.Mode.QUADS, 256, false, false, state);
        }

        /**
         * Same shard list as shardplateTrim except the shader shard, the caller's texture instead
         * of Sheets.f_265912_, and f_110138_ instead of f_110134_ at m_110685_.
         */
        private static RenderType shardplateCrumbling(ResourceLocation locationIn) {
            RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173085_)
                    .m_173290_(new RenderStateShard.TextureStateShard(locationIn, false, false))
                    .m_110685_(f_110138_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110677_(f_110154_)
                    .m_110669_(f_110119_)
                    .m_110663_(f_110112_)
                    .m_110691_(true);

            return RenderType.m_173215_("stormward_shardplate_crumbling", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }

        private static RenderType shardplateTrim() {
            RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173111_)
                    .m_173290_(new RenderStateShard.TextureStateShard(Sheets.f_265912_, false, false))
                    .m_110685_(f_110134_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110677_(f_110154_)
                    .m_110669_(f_110119_)
                    .m_110663_(f_110112_)
                    .m_110691_(true);

            return RenderType.m_173215_("stormward_shardplate_trim", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
        }
    }
}
