// Stand-in for the host class net.minecraft.client.renderer.RenderStateShard.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    protected final String f_110133_;
    protected Runnable f_110131_;
    private final Runnable clearState;

    protected static final TransparencyStateShard f_110134_ = new TransparencyStateShard("no_transparency", RenderSystem::disableBlend, () -> { });
    /**
     * These shards only switch blending on and off here, whereas the game's also set a blend
     * function for each.
     */
    protected static final TransparencyStateShard f_110135_ = new TransparencyStateShard("additive_transparency", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final TransparencyStateShard f_110136_ = new TransparencyStateShard("lightning_transparency", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final TransparencyStateShard f_110137_ = new TransparencyStateShard("glint_transparency", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final TransparencyStateShard f_110138_ = new TransparencyStateShard("crumbling_transparency", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final CullStateShard f_110110_ = new CullStateShard(false);
    protected static final CullStateShard f_110158_ = new CullStateShard(true);
    protected static final DepthTestStateShard f_110111_ = new DepthTestStateShard("always", 519);
    protected static final DepthTestStateShard f_110112_ = new DepthTestStateShard("==", 514);
    protected static final DepthTestStateShard f_110113_ = new DepthTestStateShard("<=", 515);
    protected static final LightmapStateShard f_110152_ = new LightmapStateShard(true);
    protected static final LightmapStateShard f_110153_ = new LightmapStateShard(false);
    protected static final OverlayStateShard f_110154_ = new OverlayStateShard(true);
    protected static final OverlayStateShard f_110155_ = new OverlayStateShard(false);
    protected static final LayeringStateShard f_110117_ = new LayeringStateShard("no_layering", () -> { }, () -> { });
    /**
     * Both offset layerings do nothing here, whereas the game's offset the polygons or the view.
     */
    protected static final LayeringStateShard f_110118_ = new LayeringStateShard("polygon_offset_layering", () -> { }, () -> { });
    protected static final LayeringStateShard f_110119_ = new LayeringStateShard("view_offset_z_layering", () -> { }, () -> { });
    protected static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard(true, true);
    protected static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard(true, false);
    protected static final WriteMaskStateShard f_110116_ = new WriteMaskStateShard(false, true);
    protected static final ShaderStateShard f_173096_ = new ShaderStateShard();
    /**
     * These shaders all supply null here, whereas the game's each name a shader.
     */
    protected static final ShaderStateShard f_173085_ = new ShaderStateShard(() -> null);
    protected static final ShaderStateShard f_173111_ = new ShaderStateShard(() -> null);
    protected static final ShaderStateShard f_173066_ = new ShaderStateShard(() -> null);
    protected static final ShaderStateShard f_173067_ = new ShaderStateShard(() -> null);
    protected static final ShaderStateShard f_173068_ = new ShaderStateShard(() -> null);
    protected static final EmptyTextureStateShard f_110147_ = new EmptyTextureStateShard();

    public RenderStateShard(String name, Runnable setup, Runnable clear) {
        this.f_110133_ = name;
        this.f_110131_ = setup;
        this.clearState = clear;
    }

    public void m_110185_() { f_110131_.run(); }
    public void m_110188_() { clearState.run(); }
    @Override public String toString() { return f_110133_; }

    public static class BooleanStateShard extends RenderStateShard {
        private final boolean enabled;

        public BooleanStateShard(String name, Runnable setup, Runnable clear, boolean enabled) {
            super(name, setup, clear);
            this.enabled = enabled;
        }
        public boolean enabled() { return enabled; }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setup, Runnable clear) { super(name, setup, clear); }
    }

    public static class CullStateShard extends BooleanStateShard {
        public CullStateShard(boolean cull) { super("cull", cull ? RenderSystem::enableCull : RenderSystem::disableCull, RenderSystem::enableCull, cull); }
    }

    public static class DepthTestStateShard extends RenderStateShard {
        private final int function;

        public DepthTestStateShard(String name, int function) {
            // Setup here enables the depth test for every function and never sets that function,
            // whereas the game skips the test for always and sets the others.
            super("depth_test", RenderSystem::enableDepthTest, RenderSystem::disableDepthTest);
            this.function = function;
        }
        public int function() { return function; }
    }

    public static class LightmapStateShard extends BooleanStateShard {
        /**
         * The lightmap and overlay shards do nothing here, whereas the game's turn those layers on
         * and off.
         */
        public LightmapStateShard(boolean lightmap) { super("lightmap", () -> { }, () -> { }, lightmap); }
    }

    public static class OverlayStateShard extends BooleanStateShard {
        public OverlayStateShard(boolean overlay) { super("overlay", () -> { }, () -> { }, overlay); }
    }

    public static class LayeringStateShard extends RenderStateShard {
        public LayeringStateShard(String name, Runnable setup, Runnable clear) { super(name, setup, clear); }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        private final boolean writeColor;
        private final boolean writeDepth;

        public WriteMaskStateShard(boolean color, boolean depth) {
            // The colour flag is ignored here, whereas the game's shard turns colour writes off
            // when it is false.
            super("write_mask_state", () -> RenderSystem.depthMask(depth), () -> RenderSystem.depthMask(true));
            this.writeColor = color;
            this.writeDepth = depth;
        }
    }

    public static class ShaderStateShard extends RenderStateShard {
        private final Optional<Supplier<ShaderInstance>> shader;

        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader", () -> RenderSystem.setShader(shader), () -> { });
            this.shader = Optional.of(shader);
        }
        public ShaderStateShard() {
            super("shader", () -> RenderSystem.setShader(() -> null), () -> { });
            this.shader = Optional.empty();
        }
        public Optional<Supplier<ShaderInstance>> shader() { return shader; }
    }

    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard(Runnable setup, Runnable clear) { super("texture", setup, clear); }
        EmptyTextureStateShard() { super("texture", () -> { }, () -> { }); }

        protected Optional<ResourceLocation> m_142706_() { return Optional.empty(); }
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        private final Optional<ResourceLocation> texture;
        private final boolean blur;
        private final boolean mipmap;

        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            // Blur and mipmap are stored but never applied here, whereas the game's shard sets the
            // texture's filter from them.
            super(() -> RenderSystem.setShaderTexture(0, texture), () -> { });
            this.texture = Optional.of(texture);
            this.blur = blur;
            this.mipmap = mipmap;
        }

        @Override protected Optional<ResourceLocation> m_142706_() { return texture; }
    }

    public static class MultiTextureStateShard extends EmptyTextureStateShard {
        private final List<ResourceLocation> textures;

        MultiTextureStateShard(List<ResourceLocation> textures) {
            super(() -> { for (int i = 0; i < textures.size(); i++) RenderSystem.setShaderTexture(i, textures.get(i)); }, () -> { });
            this.textures = List.copyOf(textures);
        }

        public static Builder m_173127_() { return new Builder(); }
        @Override protected Optional<ResourceLocation> m_142706_() { return textures.isEmpty() ? Optional.empty() : Optional.of(textures.get(0)); }

        public static final class Builder {
            private final List<ResourceLocation> textures = new ArrayList<>();

            /**
             * Blur and mipmap are dropped here, whereas the game's builder keeps them for each
             * texture.
             */
            public Builder m_173132_(ResourceLocation texture, boolean blur, boolean mipmap) { textures.add(texture); return this; }
            public MultiTextureStateShard m_173131_() { return new MultiTextureStateShard(textures); }
        }
    }
}
