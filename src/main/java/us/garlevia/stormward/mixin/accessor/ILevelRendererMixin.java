/*
 * Exposes the level renderer's sky and dark vertex buffers through getters that Mixin generates
 * from the accessor names.
 */
package us.garlevia.stormward.mixin.accessor;

import com.mojang.blaze3d.vertex.VertexBuffer;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LevelRenderer.class)
public interface ILevelRendererMixin {
    @Accessor
    VertexBuffer getSkyBuffer();
    @Accessor
    VertexBuffer getDarkBuffer();
}
