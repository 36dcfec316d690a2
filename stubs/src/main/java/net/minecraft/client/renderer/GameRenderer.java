// Stand-in for the host class net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    final net.minecraft.client.Minecraft f_109059_;
    private static ShaderInstance positionShader, positionColorShader, positionTexShader, positionTexColorShader, positionColorTexShader;
    private final Camera mainCamera = new Camera();
    private final LightTexture lightTexture = new LightTexture();

    public GameRenderer(net.minecraft.client.Minecraft mc) { this.f_109059_ = mc; }

    // What the camera entity looks at: the first block within its block reach, or an entity nearer than that block within its
    // entity reach; a living entity so picked becomes the crosshair entity.
    public void pick(float partialTick) {
        net.minecraft.world.entity.Entity camera = f_109059_.m_91288_();
        if (camera == null || f_109059_.f_91073_ == null) return;
        f_109059_.f_91076_ = null;
        net.minecraft.world.entity.player.Player player = camera instanceof net.minecraft.world.entity.player.Player p ? p : null;
        double blockReach = player != null ? player.getBlockReach() : 3.0, entityReach = player != null ? player.getEntityReach() : 3.0;
        net.minecraft.world.phys.Vec3 eye = camera.getEyePosition(partialTick), look = camera.getViewVector(partialTick);
        net.minecraft.world.phys.HitResult hit = f_109059_.f_91073_.clip(new net.minecraft.world.level.ClipContext(eye, eye.add(look.scale(blockReach)),
                net.minecraft.world.level.ClipContext.Block.OUTLINE, net.minecraft.world.level.ClipContext.Fluid.NONE, camera));
        double within = hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.MISS ? entityReach * entityReach : Math.min(entityReach * entityReach, eye.distanceToSqr(hit.m_82450_()));
        net.minecraft.world.phys.EntityHitResult entityHit = net.minecraft.world.entity.projectile.ProjectileUtil.getEntityHitResult(camera, eye, eye.add(look.scale(entityReach)),
                camera.getBoundingBox().expandTowards(look.scale(entityReach)).inflate(1.0), e -> !e.m_5833_() && e.m_6087_(), within);
        if (entityHit != null) {
            hit = entityHit;
            // Only a living entity becomes the crosshair entity here, whereas the game's pick also
            // takes an item frame.
            if (entityHit.getEntity() instanceof net.minecraft.world.entity.LivingEntity) f_109059_.f_91076_ = entityHit.getEntity();
        }
        f_109059_.f_91077_ = hit;
    }
    public void m_109087_(float partialTick) { pick(partialTick); }

    // A frame, as the game draws one after its ticks (no pixels): in a level, the pick and the level's stages (camera, FOV,
    // fog colour, sky, fog, clouds, hands) with the events they post; then the HUD, then the open screen over it.
    public void render(net.minecraft.client.gui.GuiGraphics g, float partialTick) {
        net.minecraft.client.Minecraft mc = f_109059_;
        if (mc.f_91073_ != null && mc.m_91288_() != null) {
            m_109087_(partialTick);
            renderLevel(g, partialTick);
        }
        if (mc.f_91073_ != null) mc.f_91065_.m_280421_(g, partialTick);
        if (mc.f_91080_ != null) {
            // The mouse is scaled as if the window were 854 by 480, whereas the game divides by
            // the window's actual size.
            int mouseX = (int) (mc.f_91067_.m_91589_() * mc.guiWidth() / 854), mouseY = (int) (mc.f_91067_.m_91594_() * mc.guiHeight() / 480);
            mc.f_91080_.m_88315_(g, mouseX, mouseY, partialTick);
        }
    }

    private void renderLevel(net.minecraft.client.gui.GuiGraphics g, float partialTick) {
        net.minecraft.client.Minecraft mc = f_109059_;
        net.minecraft.client.multiplayer.ClientLevel level = mc.f_91073_;
        net.minecraft.world.entity.Entity entity = mc.m_91288_();
        // In third person the camera stands four blocks behind the eyes.
        boolean detached = mc.f_91066_.thirdPerson;
        net.minecraft.world.phys.Vec3 eyes = entity.getEyePosition(partialTick);
        // The camera always sits the full four blocks back here, whereas the game pulls it in
        // where blocks are in the way.
        mainCamera.setup(entity, detached ? eyes.subtract(entity.getViewVector(partialTick).scale(4.0)) : eyes, entity.m_5686_(partialTick), entity.m_5675_(partialTick), detached);
        net.minecraft.core.BlockPos eye = net.minecraft.core.BlockPos.m_274446_(mainCamera.m_90583_());
        net.minecraft.world.level.material.FluidState fluid = level.getFluidState(eye);
        mainCamera.setFluidInCamera(fluid.is(net.minecraft.tags.FluidTags.WATER) ? net.minecraft.world.level.material.FogType.WATER
                : fluid.is(net.minecraft.tags.FluidTags.LAVA) ? net.minecraft.world.level.material.FogType.LAVA
                : level.getBlockState(eye).is(net.minecraft.world.level.block.Blocks.f_152499_) ? net.minecraft.world.level.material.FogType.POWDER_SNOW
                : net.minecraft.world.level.material.FogType.NONE);
        float fovModifier = 1.0F;
        if (entity instanceof net.minecraft.world.entity.player.Player player) {
            net.minecraftforge.client.event.ComputeFovModifierEvent fov = new net.minecraftforge.client.event.ComputeFovModifierEvent(player, 1.0F);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(fov);
            fovModifier = fov.getNewFovModifier();
        }
        DimensionSpecialEffects effects = DimensionSpecialEffects.forType(level.dimensionType().effectsLocation());
        // Render distance is fixed at twelve chunks here, whereas the game reads it from the
        // options.
        float renderDistance = 12 * 16;
        boolean foggy = effects != null && effects.m_5781_(eye.getX(), eye.getZ());
        FogRenderer.setupColor(mainCamera, partialTick, level, effects);
        com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();
        // The aspect ratio is fixed at 16:9 here, whereas the game uses the window's width over
        // its height.
        org.joml.Matrix4f projection = new org.joml.Matrix4f().perspective((float) Math.toRadians(mc.f_91066_.m_231837_().m_231551_() * fovModifier), 16.0F / 9.0F, 0.05F, renderDistance * 4);
        int ticks = (int) level.getGameTime();
        if (effects == null || !effects.renderSky(level, ticks, partialTick, pose, mainCamera, projection, foggy,
                () -> FogRenderer.setupFog(mainCamera, FogRenderer.FogMode.FOG_SKY, renderDistance, foggy, partialTick))) {
            FogRenderer.setupFog(mainCamera, FogRenderer.FogMode.FOG_SKY, renderDistance, foggy, partialTick);
        }
        FogRenderer.setupFog(mainCamera, FogRenderer.FogMode.FOG_TERRAIN, Math.max(renderDistance, 32.0F), foggy, partialTick);
        net.minecraft.world.phys.Vec3 cam = mainCamera.m_90583_();
        // Each entity within the render distance, through the renderer its type has, placed from the camera, into the frame's
        // buffers; the camera's own entity only when the camera is behind it.
        net.minecraft.client.renderer.entity.EntityRenderDispatcher entities = mc.m_91290_();
        entities.f_114358_ = mainCamera;
        entities.f_114359_ = mc.f_91076_;
        MultiBufferSource buffers = g.m_280091_() != null ? g.m_280091_() : MultiBufferSource.m_109898_(new com.mojang.blaze3d.vertex.BufferBuilder(256));
        for (net.minecraft.world.entity.Entity e : level.allEntities()) {
            // Entities are chosen here by distance from the camera alone, whereas the game also
            // culls them by the view frustum.
            if (e.isRemoved() || e == entity && !mainCamera.m_90594_() || e.distanceToSqr(cam) > renderDistance * renderDistance) continue;
            net.minecraft.world.phys.Vec3 at = e.getPosition(partialTick);
            entities.m_114384_(e, at.f_82479_ - cam.f_82479_, at.f_82480_ - cam.f_82480_, at.f_82481_ - cam.f_82481_, e.m_5675_(partialTick), partialTick,
                    pose, buffers, LevelRenderer.m_109541_(level, e.m_20183_()));
        }
        if (effects != null) effects.renderClouds(level, ticks, partialTick, pose, cam.f_82479_, cam.f_82480_, cam.f_82481_, projection);
        if (!mainCamera.m_90594_() && entity instanceof net.minecraft.client.player.LocalPlayer player && !player.isSpectator()) {
            int light = LevelRenderer.m_109541_(level, player.m_20183_());
            for (net.minecraft.world.InteractionHand hand : net.minecraft.world.InteractionHand.values()) {
                float swing = hand == (player.f_20912_ != null ? player.f_20912_ : net.minecraft.world.InteractionHand.MAIN_HAND) ? player.getAttackAnim(partialTick) : 0.0F;
                // Only the event is posted here, with no buffer source, whereas the game's
                // renderer then draws the held item unless a handler cancels.
                net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderHandEvent(hand, pose, null, light, partialTick,
                        player.m_5686_(partialTick), swing, 0.0F, player.m_21120_(hand)));
            }
        }
    }

    public Camera m_109153_() { return mainCamera; }
    public LightTexture m_109154_() { return lightTexture; }

    public static ShaderInstance m_172808_() { return positionShader; }
    public static ShaderInstance m_172811_() { return positionColorShader; }
    public static ShaderInstance m_172817_() { return positionTexShader; }
    public static ShaderInstance m_172820_() { return positionTexColorShader; }
    public static ShaderInstance m_172814_() { return positionColorTexShader; }
}
