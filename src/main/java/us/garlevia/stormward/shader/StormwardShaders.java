/*
 * Loads three core shaders when the shader registration event fires and keeps each in a static
 * field for render code to read. The fields are set by the callbacks handed to the event, so the
 * getters return null until those callbacks have run.
 */
package us.garlevia.stormward.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterShadersEvent;

public class StormwardShaders {
    private static ShaderInstance entityCutoutUnlitShader;
    private static ShaderInstance highsprenShader;
    private static ShaderInstance positionTexLightmapShader;

    public static ShaderInstance getEntityCutoutUnlitShader() {
        return entityCutoutUnlitShader;
    }

    public static ShaderInstance getHighsprenShader() {
        return highsprenShader;
    }

    public static ShaderInstance getPositionTexLightmapShader() {
        return positionTexLightmapShader;
    }

    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        // Each shader is built from its stormward resource with a vertex format that must match
        // the render type drawing with it; a missing or broken resource surfaces as the declared
        // IOException.
        event.registerShader(new ShaderInstance(event.getResourceProvider(), new ResourceLocation("stormward", "rendertype_entity_cutout_unlit"), DefaultVertexFormat.f_85812_), shaderInstance -> entityCutoutUnlitShader = shaderInstance);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), new ResourceLocation("stormward", "rendertype_highspren"), DefaultVertexFormat.f_85814_), shaderInstance -> highsprenShader = shaderInstance);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), new ResourceLocation("stormward", "position_tex_lightmap"), StormwardVertexFormat.POSITION_TEX_LIGHTMAP), shaderInstance -> positionTexLightmapShader = shaderInstance);
    }
}
