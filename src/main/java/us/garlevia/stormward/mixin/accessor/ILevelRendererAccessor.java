/*
 * Gives read access to LevelRenderer's sky and dark vertex buffers, with the field names taken
 * from the getter names by Mixin's accessor convention.
 */
package us.garlevia.stormward.mixin.accessor;

import com.mojang.blaze3d.vertex.VertexBuffer;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LevelRenderer.class)
public interface ILevelRendererAccessor {
    @Accessor
    VertexBuffer getSkyBuffer();

    @Accessor
    VertexBuffer getDarkBuffer();
}
