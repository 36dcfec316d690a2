/*
 * Draws the mod's full-screen HUD overlays for the entity the camera follows. These are a
 * scrolling, lit highstorm texture when the entity is exposed to a highstorm, a helmet view when a
 * shardplate helmet that is not dun is worn, and a terror texture whose opacity follows the
 * effect's strength. onRenderPre decides which overlays apply and draws them in that order, each
 * through one of two helpers. One helper is a plain blit with depth writes off; the other is a
 * hand-built quad that samples the lightmap through a custom shader and vertex format.
 */
package us.garlevia.stormward.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.joml.Matrix4f;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.shader.StormwardShaders;
import us.garlevia.stormward.shader.StormwardVertexFormat;
import us.garlevia.stormward.weather.Highstorm;

public class StormwardGui {
    protected static final ResourceLocation HIGHSTORM_OVERLAY = new ResourceLocation("stormward", "textures/misc/highstorm_overlay.png");
    private static final ResourceLocation SHARDHELM_OVERLAY = new ResourceLocation("stormward", "textures/misc/shardplate_helmet.png");
    private static final ResourceLocation TERROR_OVERLAY = new ResourceLocation("stormward", "textures/misc/terror.png");

    public static void onRenderPre(GuiGraphics pGuiGraphics, float pPartialTick) {
        ForgeGui gui = (ForgeGui) Minecraft.m_91087_().f_91065_;
        Entity entity = gui.getMinecraft().m_91288_();

        // No overlays are drawn when there is no camera entity, or when this camera check on the
        // game renderer is true.
        if (entity != null && !Minecraft.m_91087_().f_91063_.m_109153_().m_90594_()) {
            Level level = entity.m_9236_();

            if (Highstorm.isEntityExposedToHighstorm(entity)) {
                // The overlay render state is reapplied before each overlay, since each helper
                // changes depth and colour state as it draws.
                gui.setupOverlayRenderState(true, false);
                // Alpha is the level's f_46438_ field. The scroll tick is the gui's tick counter
                // plus the partial tick, and the light value is computed for the entity's block
                // position.
                renderHighstormOverlay(pGuiGraphics, level.f_46438_, pGuiGraphics.m_280182_(), pGuiGraphics.m_280206_(), gui.m_93079_() + pPartialTick, LevelRenderer.m_109541_(level, entity.m_20183_()));
            }

            if (entity instanceof LivingEntity) {
                ItemStack stack = ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD);

                // Non-shardplate helmets and empty slots show nothing, and a dun helmet shows
                // nothing either.
                if (stack.m_41720_() instanceof ShardplateItem && !StormlightStorageHelper.isDun(stack)) {
                    gui.setupOverlayRenderState(true, false);
                    renderShardhelmOverlay(pGuiGraphics, pGuiGraphics.m_280182_(), pGuiGraphics.m_280206_());
                }

                MobEffectInstance terror = ((LivingEntity) entity).m_21124_(StormwardEffects.TERROR.get());

                if (terror != null) {
                    gui.setupOverlayRenderState(true, false);
                    // Alpha is one more than the effect's m_19564_ value, divided by four: 0 gives
                    // 0.25, 3 gives 1.0, and larger values exceed 1.
                    renderTerrorOverlay(pGuiGraphics, (terror.m_19564_() + 1) / 4f, pGuiGraphics.m_280182_(), pGuiGraphics.m_280206_());
                }
            }
        }
    }

    public static void onRenderPost(GuiGraphics pGuiGraphics, float pPartialTick) {

    }

    /**
     * Blits the texture across the whole screen at depth -90 with depth testing and writing
     * disabled. It then restores both and resets the shader colour to opaque white, so later GUI
     * drawing is not tinted. Texture size equals screen size, so one copy of the texture spans the
     * screen and the offsets shift it the opposite way.
     */
    protected static void renderTextureOverlay(GuiGraphics pGuiGraphics, ResourceLocation pTextureLocation, float pAlpha, int screenWidth, int screenHeight, float offsetX, float offsetY) {
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, pAlpha);
        pGuiGraphics.m_280398_(pTextureLocation, 0, 0, -90, -offsetX, -offsetY, screenWidth, screenHeight, screenWidth, screenHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
    }

    protected static void renderTextureOverlayLightmap(GuiGraphics pGuiGraphics, ResourceLocation pTextureLocation, float pAlpha, int screenWidth, int screenHeight, float offsetX, float offsetY, int uv2) {
        LightTexture lightTexture = Minecraft.m_91087_().f_91063_.m_109154_();

        //Bind the lightmap texture
        lightTexture.m_109896_();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, pAlpha);

        // Texture coordinates span one texture width, shifted by the offset: with width 480 and
        // offsetX 96, u runs from -0.2 to 0.8.
        float uMin = (-offsetX + 0.0F) / (float) screenWidth;
        float uMax = (-offsetX + (float) screenWidth) / (float) screenWidth;
        float vMin = (-offsetY + 0.0F) / (float) screenHeight;
        float vMax = (-offsetY + (float) screenHeight) / (float) screenHeight;

        //Custom Lightmap Position Texture Shader
        RenderSystem.setShaderTexture(0, pTextureLocation);
        RenderSystem.setShader(StormwardShaders::getPositionTexLightmapShader);
        Matrix4f matrix4f = pGuiGraphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        // The four vertices go top-left, bottom-left, bottom-right, top-right, and each carries
        // the same packed light value uv2 for the shader's lightmap lookup.
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, StormwardVertexFormat.POSITION_TEX_LIGHTMAP);
        bufferbuilder.m_252986_(matrix4f, 0.0f, 0.0f, 0.0f).m_7421_(uMin, vMin).m_85969_(uv2).m_5752_();
        bufferbuilder.m_252986_(matrix4f, 0.0f, (float) screenHeight, 0.0f).m_7421_(uMin, vMax).m_85969_(uv2).m_5752_();
        bufferbuilder.m_252986_(matrix4f, (float) screenWidth, (float) screenHeight, 0.0F).m_7421_(uMax, vMax).m_85969_(uv2).m_5752_();
        bufferbuilder.m_252986_(matrix4f, (float) screenWidth, 0.0f, 0.0F).m_7421_(uMax, vMin).m_85969_(uv2).m_5752_();
        // Finishing and drawing the buffer here uses the shader and texture set above, so those
        // calls must come before this line.
        BufferUploader.m_231202_(bufferbuilder.m_231175_());

        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        //Unbind from the lightmap as we are done with it
        lightTexture.m_109891_();
    }

    protected static void renderHighstormOverlay(GuiGraphics pGuiGraphics, float pAlpha, int screenWidth, int screenHeight, float pTick, int pLightmapUV) {
        // Both offsets grow by 48 per tick, so the texture scrolls diagonally; at tick 10 the
        // offset is 480 on each axis.
        renderTextureOverlayLightmap(pGuiGraphics, HIGHSTORM_OVERLAY, pAlpha, screenWidth, screenHeight, pTick * 48.0f, pTick * 48.0f, pLightmapUV);
    }

    protected static void renderShardhelmOverlay(GuiGraphics pGuiGraphics, int screenWidth, int screenHeight) {
        renderTextureOverlay(pGuiGraphics, SHARDHELM_OVERLAY, 1.0f, screenWidth, screenHeight, 0.0F, 0.0F);
    }

    protected static void renderTerrorOverlay(GuiGraphics pGuiGraphics, float pAlpha, int screenWidth, int screenHeight) {
        renderTextureOverlay(pGuiGraphics, TERROR_OVERLAY, pAlpha, screenWidth, screenHeight, 0.0F, 0.0F);
    }
}
